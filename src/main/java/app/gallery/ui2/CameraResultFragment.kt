package app.gallery.ui2

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.cache.pages.model.Slot
import com.ads.sdk.core.data.result.state.AdPayload
import app.cache.pages.model.AdRequestPackage
import app.model5.Receiver
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.layout.CacheLevel
import app.binding.layout.CameraFaceDispatch
import app.actions.runner.ActionRunner
import app.image.ImageUtils
import app.image.ResourceLoader
import com.photo.editor.magiccamera.R
import com.secure.strings.codec.base.StringCipher
import com.secure.strings.codec.base.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ResetFlagAction : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        ActionRunner.runResetAction()
        CameraFaceDispatch.saveFile(
            StringDecoder.decode(byteArrayOf(), 198)
        )
    }
}

// Runs the callback only for the two handled ad states.
class StateChangeConsumer<T>(private val callback: () -> Unit) : Receiver<Slot<AdPayload>> {

    override fun accept(t: Slot<AdPayload>) {
        when (t.item) {
            AdRequestPackage.CLOSED -> callback()
            AdRequestPackage.FAILED -> callback()
            else -> {}
        }
    }

}

// -2 opens its own route; any other index sets the camera type first.
object NavigationIndexHandler : (Int) -> Unit {
    override fun invoke(index: Int) {
        navigateTo(index)
    }

    fun navigateTo(index: Int) {
        when (index) {
            -2 -> {
                ARouter.getInstance().build(
                    StringDecoder.decode(byteArrayOf(), 234)
                ).
                  navigation()
            }
            else -> {
                ResourceLoader.getResourceLoader().
                log(StringDecoder.decode(byteArrayOf(), 239)+index)
                when (index) {
                    0 -> {
                        CameraFaceDispatch.setType(CacheLevel.FIRST)
                    }
                    1 -> {
                        CameraFaceDispatch.setType(CacheLevel.SECOND)
                    }
                    2 -> {
                        CameraFaceDispatch.setType(CacheLevel.THIRD)
                    }
                    3 -> {
                        CameraFaceDispatch.setType(CacheLevel.FOURTH)
                    }
                    else -> {

                    }
                }

                ARouter.getInstance().build(
                    StringDecoder.decode(byteArrayOf(), 12)
                ).navigation()
            }
        }
    }
}

// Saves the selected result image and shows the outcome.
class SaveButtonClickListener(private val fragment: CameraResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActionRunner.runSaveAction()
        CameraFaceDispatch.saveFile(StringCipher.decode(byteArrayOf(), 199))
        val saveButton = v as AppCompatButton
        saveButton.isEnabled = false
        val bitmap = fragment.items.get(fragment.selectedIndex).result?.bitmap
        ResourceLoader.getResourceLoader().
        log(StringCipher.decode(byteArrayOf(), 223)+bitmap)
        if (bitmap != null) {
            fragment.scope.launch(Dispatchers.Main) {
                val result = ImageUtils.saveBitmap(fragment.requireContext(), bitmap)
                ResourceLoader.getResourceLoader().
                log(StringCipher.decode(byteArrayOf(), 250)+result)
                if (result) {
                    fragment.items.get(fragment.selectedIndex).isDirty = true
                    saveButton.text = StringDecoder.decode(byteArrayOf(), 45)
                    fragment.showResultDialog(fragment.getString(
                        R.string.result_save_suc_tips),
                        result)
                } else {
                    fragment.items.get(fragment.selectedIndex).isDirty = false
                    saveButton.text = StringCipher.decode(byteArrayOf(), 150)
                    fragment.showResultDialog(fragment.getString(
                        R.string.result_save_fail_tips),
                        result)
                }
            }
        }
    }
}

object ResultStateHandler : (AdRequestPackage) -> Unit {
    override fun invoke(state: AdRequestPackage) {
        handleState(state)
    }

    fun handleState(state: AdRequestPackage) {
        when (state.ordinal) {
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            else -> {

            }
        }
    }

}

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}

object NoOpIntAction : (Int) -> Unit{
    override fun invoke(p1: Int) {
    }
}

/*
 * Drives the CameraX preview and image-analysis use cases for one lifecycle owner. bindCamera
 * clears all bindings, rebuilds both use cases from the current lens flag and 720x1280 target,
 * binds them, then turns the torch off. switchCamera unbinds, flips the lens flag and rebinds. The
 * torch is a stored mode, 0 off or 1 on, that only the back camera toggles; splashTorch lights it
 * briefly when the mode is on. bindCamera must run before switchCamera or splashTorch, because
 * they use the lateinit preview.
 */
package app.camera.controller

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.log.Logger
import app.transition.shared.ActionLogger
import text.decode.PrimaryStringDecoder
import text.decode.SecondaryStringDecoder

class CameraXController(
    private val lifecycleOwner: LifecycleOwner,
    executor: Executor
) : CameraControl {

    init {
        Logger.instance.log(SecondaryStringDecoder.decode(byteArrayOf(), 28))
    }

    /**
     * Assigned only in configureUseCases, so reading either use case before the first bindCamera
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var preview: Preview
    /**
     * Released and reset to null by releaseSurfaceTexture on each unbind.
     */
    private var surfaceTexture: SurfaceTexture? = null

    // Display and target orientation:
    private var displayOrientation = 90

    override val orientation: Int
        get() = displayOrientation

    // Target resolution:
    private val defaultWidth: Int = 720
    /**
     * Portrait target of 720 by 1280, which both use-case configs receive.
     */
    private val defaultHeight: Int = 1280
    private var targetWidth: Int = defaultWidth
    private var targetHeight: Int = defaultHeight

    // Lens facing:
    private var useFrontCamera = true

    // Torch mode:
    private var defaultTorchMode: Int = 0
    /**
     * configureUseCases resets this to 0, so each rebind or camera switch turns the torch choice
     * off.
     */
    override var torchMode: Int = defaultTorchMode
        private set
    private val torchOn: Int = 1

    private var surfaceProvider: SurfaceProvider? = null
    override fun setSurfaceProvider(surfaceProvider: SurfaceProvider) {
        this.surfaceProvider = surfaceProvider
    }

    /**
     * 切换摄像头
     */
    override fun switchCamera() {
        // Turns the torch off before unbinding so a lit back torch is not left on.
        this.preview.enableTorch(false)
        unbindCamera()
        // The lens flag must flip before bindCamera, which reads it to choose FRONT or BACK.
        setFrontCamera(!isFrontCamera)
        bindCamera()
    }

    override fun splashTorch() {
        Logger.instance.log(
            PrimaryStringDecoder.decode(byteArrayOf(), 123) + useFrontCamera +
                PrimaryStringDecoder.decode(byteArrayOf(), 103) + torchMode
        )
        // Torch (flash) splash:
        if (!useFrontCamera && (torchMode == torchOn)) {
            // Only the back camera in torch mode 1 flashes; the front camera or mode 0 does
            // nothing.
            preview.enableTorch(true)

            // Waits 500 ms on the main dispatcher without blocking, then turns the torch off.
            MainScope().launch {
                delay(500)
                preview.enableTorch(false)
            }
        }
    }

    /**
     * At 90 or 270 degrees the width is targetWidth, otherwise the height is used. With the fixed
     * 90 this gives 720 wide by 1280 high.
     */
    override val displayWidth: Int
        get() = if (displayOrientation == 90 || displayOrientation == 270) {
            targetWidth
        } else {
            targetHeight
        }

    override val displayHeight: Int
        get() = if (displayOrientation == 90 || displayOrientation == 270) {
            targetHeight
        } else {
            targetWidth
        }

    /**
     * 配置case
     */
    private fun configureUseCases() {

        // A fresh configuration always starts with the torch mode off.
        torchMode = defaultTorchMode
        val previewConfig = PreviewConfig.Builder()
            .setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(targetWidth, targetHeight))
            .build()
        this.preview = Preview(previewConfig)
        this.preview.setOnPreviewOutputUpdateListener(object :Preview.OnPreviewOutputUpdateListener{
            override fun onUpdated(output: Preview.PreviewOutput?) {

            }
        })

        // ACQUIRE_LATEST_IMAGE keeps only the newest frame and drops older ones when analysis
        // falls behind.
        val imageAnalysisConfig = ImageAnalysisConfig.Builder()
            .setLensFacing(if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
            .setTargetResolution(Size(targetWidth, targetHeight))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
            .build()
        this.imageAnalysis = ImageAnalysis(imageAnalysisConfig)
    }

    private var stateCallback: CameraCallback? = null

    override fun setStateCallback(stateCallback: CameraCallback) {
        this.stateCallback = stateCallback
    }

    private var errorCallback: ErrorCallback? = null
    override fun setErrorCallback(errorCallback: ErrorCallback) {
        this.errorCallback = errorCallback
    }

    override val isFrontCamera: Boolean
        get() = useFrontCamera

    override fun setFrontCamera(value: Boolean){
        useFrontCamera = value
    }

    @SuppressLint("RestrictedApi")
    override fun unbindCamera(){
        CameraX.getCameraWithLensFacing(
            if (useFrontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK
        )
        // Unbinds every use case bound to CameraX, not only this controller's, then frees the
        // surface texture.
        CameraX.unbindAll()
        releaseSurfaceTexture()
    }

    /**
     * Front camera: logs an action and returns false with the mode unchanged. Back camera: 0
     * becomes 1 and returns true, 1 becomes 0 and returns false. This only stores the mode, which
     * splashTorch reads.
     */
    override fun toggleTorchMode(): Boolean{
        if (useFrontCamera) {
            ActionLogger.log(PrimaryStringDecoder.decode(byteArrayOf(), 233))
        } else if (torchMode == defaultTorchMode) {
            torchMode = torchOn
            return true
        } else if (torchMode == torchOn) {
            torchMode = defaultTorchMode
            return false
        }
        // Reached for the front camera or for any mode other than 0 or 1.
        return false
    }

    override fun bindCamera() {
        // Clears prior bindings before new use-case instances are built and bound.
        CameraX.unbindAll()
        configureUseCases()
        // Ties both use cases to lifecycleOwner, so CameraX starts and stops them with its
        // lifecycle.
        CameraX.bindToLifecycle(
            lifecycleOwner,
            preview,
            imageAnalysis)
        // Torch off after binding
        preview.enableTorch(false)
    }

    private fun releaseSurfaceTexture(){
        // Does nothing when no texture is held, which makes repeated unbinds harmless.
        this.surfaceTexture?.let{
            it.release()
            surfaceTexture = null
        }
    }

}

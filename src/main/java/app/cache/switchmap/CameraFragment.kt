/*
 * Runs a camera screen that ties a CameraXController, a RenderThread and a Presenter together.
 * Each resume builds a new render thread and camera controller, then requests permissions. When
 * permission is granted, it swaps in a new CustomTextureView whose surface callbacks pass the
 * texture and its size to the render thread. A shutter press disables the button, flashes the
 * torch and asks the render thread for a frame update. Bitmaps delivered to onBitmap are written
 * to a cache path, and the screen then navigates by route with that path. Open counts live in the
 * default MMKV store, one total and one per capture type.
 */
package app.cache.switchmap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import app.binding.layout.CacheLevel
import app.binding.layout.CameraFaceDispatch
import app.actions.runner.ActionRunner
import app.common.log.Logger
import app.image.PermissionRequester
import com.app.client.photo.R
import app.camera.controller.BitmapListener
import app.camera.controller.CameraCallback
import app.camera.controller.CameraControl
import app.camera.controller.CameraXController
import app.camera.controller.ErrorCallback
import app.camera.controller.Presenter
import app.camera.controller.SurfaceProvider
import app.render.gl.RenderThread
import module.photo.databinding.CameraPreviewBinding
import app.cache.storage.BitmapStore
import app.cache.storage.CacheFileNames
import app.view.texture.CustomTextureView
import app.lifecycle.queue.BindingFragment
import app.navigation.setDebouncedClickAction

/**
 * Implements the four callback interfaces so that it can pass itself to the camera controller as
 * surface provider, error callback and state callback, and to the presenter as its listener.
 */
@Route(path = "/photo/camera")
class CameraFragment : BindingFragment<CameraPreviewBinding>(),
        SurfaceProvider,
        CameraCallback,
        ErrorCallback,
        BitmapListener {

        /**
         * Replaced on every granted permission result; being lateinit, it is checked with
         * isInitialized before the old instance is removed.
         */
        lateinit var previewView: CustomTextureView
        /**
         * Created in setupCameraComponents, so any method that touches it must run after that;
         * onResume keeps this order by calling setupCameraComponents before initCamera.
         */
        lateinit var cameraHelper: CameraControl

        /**
         * A new RenderThread is built on every resume, and the previous one is asked to stop
         * before it is replaced.
         */
        lateinit var previewController: RenderThread
        /**
         * Rebuilt in every setupCameraComponents; the seek bar writes into its params, and its
         * listener is this fragment from initCamera until onPause.
         */
        lateinit var presenter: Presenter

        /**
         * Default MMKV instance that holds the open counters written in initViews and
         * recordCaptureType.
         */
        private val kv: MMKV = MMKV.defaultMMKV()

        /**
         * Needs setupCameraComponents to have run first. The flash icon, shutter enabling and
         * presenter listener lines after requestPermissions run whatever the callback decides.
         */
        fun initCamera() {
                cameraHelper.setFrontCamera(true)

                PermissionRequester.requestPermissions(
                        activity = this@CameraFragment,
                        basePermissions = arrayOf(),
                        callback = { allGranted ->
                                ActionRunner.onPermissionResult()
                                if (allGranted) {
                                        // On grant, the camera is bound and sized before a new
                                        // preview view is attached.
                                        ActionRunner.onPermissionGranted()


                                        closeCamera()


                                        // Removing the old view first means repeated resumes leave
                                        // only one CustomTextureView in measureFrame; on the first
                                        // grant there is nothing to remove.
                                        if (::previewView.isInitialized) binding.measureFrame.removeView(previewView)
                                        previewView = CustomTextureView(requireContext())
                                        binding.measureFrame.addView(previewView)
                                        // From here on, surface callbacks drive the render thread
                                        // through surfaceListener.
                                        previewView.setSurfaceTextureListener(surfaceListener)


                                } else {
                                        // On denial, a short toast is shown and the host activity
                                        // is finished, so the screen is not usable without the
                                        // permissions.
                                        ActionRunner.onPermissionDenied()
                                        Toast.makeText(
                                                requireContext(),
                                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 123),
                                                Toast.LENGTH_SHORT
                                        ).show()
                                        requireActivity().finish()
                                }
                        }
                )
                updateFlashIcon()
                binding.shutterButton2.isEnabled = true
                presenter.listener = this
        }

        /**
         * Reads previewController when each callback fires, so callbacks reach whichever
         * RenderThread is current after a resume replaces it.
         */
        private val surfaceListener = object : TextureView.SurfaceTextureListener {

                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        // The texture is posted before its size, so the render thread gets the
                        // surface before the draw dimensions that apply to it.
                        previewController.postSurfaceTexture(surface)
                        previewController.postDrawSize(width, height)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                        // Only the draw size is posted; the render thread keeps the texture it
                        // already has.
                        previewController.postDrawSize(width, height)
                }

                // Returning true lets the TextureView release the SurfaceTexture itself after this
                // callback, once the render thread's release has been posted.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        previewController.postRelease()
                        Logger.instance.log(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 249)
                        )
                        return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

        /**
         * Despite the name, this binds the camera and then sets the preview size from the
         * controller's orientation and display size.
         */
        private fun closeCamera() {
                Logger.instance.log(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 129)
                )
                cameraHelper.bindCamera()
                adjustPreviewSize()

        }

        /**
         * For orientation 90 or 270 the display width and height are passed as they are; for any
         * other value they are swapped. For example, with displayWidth 1080 and displayHeight
         * 1920, orientation 90 gives setViewSize(1080, 1920) and orientation 0 gives
         * setViewSize(1920, 1080).
         */
        fun adjustPreviewSize() {
                var w: Int
                var h: Int
                if (cameraHelper.orientation == 90 || cameraHelper.orientation == 270) {
                        w = cameraHelper.displayWidth
                        h = cameraHelper.displayHeight
                } else {
                        w = cameraHelper.displayHeight
                        h = cameraHelper.displayWidth
                }
                previewController.setViewSize(w, h)
        }

        /**
         * Called from onPause; the camera is bound again through initCamera on the next resume.
         */
        fun pausePreview() {
                cameraHelper.unbindCamera()
        }

        private fun updateFlashIcon() {
                // A torchMode of 1 shows the open icon, and any other value shows the close icon.
                if (cameraHelper.torchMode == 1) {
                        binding.closeButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
                } else {
                        binding.closeButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
                }
        }

        /**
         * Must run before initCamera and before any button that uses cameraHelper or presenter.
         * The old render thread is stopped before a new one is started, and camera callbacks are
         * dispatched on the main executor.
         */
        fun setupCameraComponents() {
                presenter = Presenter.create()
                if (::previewController.isInitialized) previewController.requestStop()
                previewController = RenderThread(requireContext())
                previewController.startThread()

                cameraHelper = CameraXController(
                        this,
                        ContextCompat.getMainExecutor(requireContext())
                )
                cameraHelper.setSurfaceProvider(this)
                cameraHelper.setErrorCallback(this)
                cameraHelper.setStateCallback(this)
        }

        /**
         * Sets up the counters, the hint text and every click and seek handler; the handlers read
         * the camera and presenter fields only when they fire.
         */
        @SuppressLint("RestrictedApi")
        override fun initViews() {
                super.initViews()

                //打开次数统计
                val openNum = kv.decodeInt(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 159),
                        1
                ) + 1
                // The count is read with a default of 1 and then incremented, so with nothing
                // stored the value written is 2.
                kv.encode(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 15), openNum)

                //每种类型打开次数
                recordCaptureType()

                // The hint shows the label of the current CameraFaceDispatch type.
                binding.hintText.setText(
                        CameraFaceDispatch.type.label
                )

                // Records the action and saves through CameraFaceDispatch before finishing;
                // activity is null-safe in case the fragment is already detached.
                binding.backButton2.setDebouncedClickAction {
                        ActionRunner.onBackButtonClick()
                        CameraFaceDispatch.saveFile(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 202)
                        )
                        activity?.finish()
                }

                binding.closeButton.setDebouncedClickAction {
                        ActionRunner.onCloseButtonClick()
                        // The new torch state is logged, then the icon is refreshed from
                        // torchMode.
                        val isEnabled = cameraHelper.toggleTorchMode()
                        Logger.instance.log(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 77) + isEnabled
                        )
                        updateFlashIcon()
                }

                binding.switchButton.setDebouncedClickAction {
                        ActionRunner.onSwitchButtonClick()
                        // Re-enables the shutter, since switching camera is one of the two places
                        // that undo the disable done by a shutter press.
                        binding.shutterButton2.isEnabled = true
                        cameraHelper.switchCamera()
                }


                binding.galleryButton.setDebouncedClickAction {
                        ActionRunner.onGalleryButtonClick()
                        val permissions = arrayOf<String>(
                        )
                        // The gallery permission result goes to PermissionResultHandler rather
                        // than to this fragment.
                        PermissionRequester.requestPermissions(
                                activity = this,
                                basePermissions = permissions,
                                callback = PermissionResultHandler
                        )
                }


                binding.shutterButton2.setDebouncedClickAction {
                        ActionRunner.onShutterButtonClick()
                        // The shutter stays disabled until initCamera runs on the next resume or
                        // the switch button is pressed, which blocks repeated frame requests.
                        binding.shutterButton2.isEnabled = false
                        Logger.instance.log(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 226) + cameraHelper.isFrontCamera
                        )
                        cameraHelper.splashTorch()
                        previewController.requestFrameUpdate()
                }


                binding.flashButton.setOnClickListener {
                        ActionRunner.onFlashButtonClick()
                        // Toggles between VISIBLE and INVISIBLE, so the seek bar keeps its layout
                        // space while hidden.
                        if (binding.seekBar.visibility == View.VISIBLE) {
                                binding.seekBar.visibility = View.INVISIBLE
                        } else {
                                binding.seekBar.visibility = View.VISIBLE
                        }
                }


                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                // Maps progress to a fraction. For example, progress 45 gives
                                // 0.45, which is written to both firstStrength and lastStrength of
                                // the presenter current at that moment.
                                val progressFloat = progress / 100f
                                presenter.params.firstStrength = progressFloat
                                presenter.params.lastStrength = progressFloat
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}
                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })


        }

        override fun onAttach(context: Context) {
                super.onAttach(context)
        }


        override fun onDestroy() {
                super.onDestroy()
        }

        /**
         * Only logs before the default detach.
         */
        override fun onDetach() {
                Logger.instance.log(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 17)
                )
                super.onDetach()
        }

        /**
         * Clears the texture reference, unbinds the camera, then detaches the presenter listener
         * until initCamera sets it again.
         */
        override fun onPause() {
                super.onPause()
                Logger.instance.log(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 85)
                )

                previewController.clearTextureRef()
                pausePreview()
                presenter.listener = null
        }

        /**
         * This is the only place the camera pipeline is built: a save through CameraFaceDispatch,
         * then new components, then the permission request and camera binding.
         */
        override fun onResume() {
                super.onResume()
                ActionRunner.onPageResume()
                Logger.instance.log(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 73)
                )
                CameraFaceDispatch.saveFile(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 43)
                )



                setupCameraComponents()
                initCamera()

        }

        /**
         * Asks the render thread to stop; setupCameraComponents calls requestStop again on this
         * same instance before replacing it at the next resume.
         */
        override fun onStop() {
                super.onStop()
                Logger.instance.log(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 60)
                )
                previewController.requestStop()
        }


        /**
         * The save runs before navigation on the calling thread, so the next page receives a path
         * whose write has already been attempted.
         */
        override fun onBitmap(bitmap: Bitmap) {

                val imagePath = CacheFileNames.getCachePath(requireContext())
                Logger.instance.log(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 135) + imagePath
                )
                BitmapStore.saveBitmap(
                        imagePath,
                        bitmap
                )

                // Navigates by route with the cache path as a string extra.
                ARouter.getInstance()
                        .build(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 69)
                        )
                        .withString(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 26),
                                imagePath
                        )
                        .navigation()
        }

        override fun createBinding(
                inflater: LayoutInflater,
                container: ViewGroup?
        ): CameraPreviewBinding {
                // Inflates the layout without attaching it to the container.
                return CameraPreviewBinding.inflate(inflater, container, false)
        }


        /**
         * Increments only the counter of the current type, using the same read-default-1, add-one
         * pattern as the total; any other type leaves all per-type counts unchanged.
         */
        fun recordCaptureType() {
                when (CameraFaceDispatch.type) {
                        CacheLevel.FIRST -> {
                                val openNum1 = kv.decodeInt(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 254),
                                        1
                                ) + 1
                                kv.encode(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 135),
                                        openNum1
                                )
                        }

                        CacheLevel.SECOND -> {
                                val openNum2 = kv.decodeInt(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 211),
                                        1
                                ) + 1
                                kv.encode(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 236),
                                        openNum2
                                )
                        }

                        CacheLevel.THIRD -> {
                                val openNum3 = kv.decodeInt(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 160),
                                        1
                                ) + 1
                                kv.encode(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 104),
                                        openNum3
                                )

                        }

                        CacheLevel.FOURTH -> {
                                val openNum4 = kv.decodeInt(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 54),
                                        1
                                ) + 1
                                kv.encode(
                                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 83),
                                        openNum4
                                )
                        }

                        else -> {}
                }
        }

        override fun onDestroyView() {
                super.onDestroyView()
        }
}

/*
 * Switches the device flashlight on and off, choosing the path by OS level:
 * CameraManager.setTorchMode on Android M and later, otherwise flash-mode parameters on the camera
 * plus a started preview. The singleton holds the shared state: the camera manager from the app
 * context, the camera used on the older path, and a flag that turnOnTorch sets at its end and
 * turnOffTorch clears. turnOnTorch always calls initCameraManager first, and turnOffTorch does
 * nothing unless the flag is set.
 */
package app.camera

import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.core.util.text.decoding.StringDecoder
import app.core.util.text.decoding.StringDecoder2
import app.context.AppContext

object TorchController {
    // camera instance
    lateinit var camera: Camera
    lateinit var cameraManager: CameraManager
    var torchAvailable = false

    fun initCameraManager() {
        torchAvailable = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only fetched on Lollipop and later; below that cameraManager stays unset, but only
            // the M-and-later branches read it.
            val cameraService = AppContext.getContext().getSystemService(StringDecoder2.decode(byteArrayOf(), 253))
            cameraManager = cameraService as CameraManager
        }
    }

    fun turnOnTorch() {
        initCameraManager()
        if (torchAvailable) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(StringDecoder2.decode(byteArrayOf(), 48), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val packageManager: PackageManager = AppContext.getContext().getPackageManager()

            // get all available device features
            val deviceFeatures: Array<FeatureInfo> = packageManager.getSystemAvailableFeatures()

            var numOfAvailableFeatures = deviceFeatures.size
            for (index in 0 until numOfAvailableFeatures) {
                val deviceFeature = deviceFeatures[index]
                // The camera property must already be assigned here, or reading the lateinit
                // throws; flash is set once per matching feature.
                if (StringDecoder.decode(byteArrayOf(), 111) == deviceFeature.name) {
                    // get camera parameters
                    val camParameters: Camera.Parameters = camera.getParameters()
                    camParameters.setFlashMode(StringDecoder2.decode(byteArrayOf(), 176))

                    // update turch-camera-parameters
                    camera.setParameters(camParameters)

                    // camera starts light
                    camera.startPreview()
                }
            }
        }

        // Reached even when the torch call failed or no feature matched, because the M branch
        // catches every Exception.
        torchAvailable = true
    }

    fun turnOffTorch() {
        if (!torchAvailable) {
            return
        }

        // Only CameraAccessException is caught, so any other failure skips clearing the flag.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cameraManager.setTorchMode(StringDecoder2.decode(byteArrayOf(), 239), false)
            } else {
                // no torch API on this OS version: stop the preview and release the camera
                camera.stopPreview()
                camera.release()
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        torchAvailable = false
    }
}

/*
 * Declares camera operations: binding and unbinding, lens choice and switching, torch toggling and
 * flashing, callback registration, and the reported orientation and display size.
 */
package app.camera.controller

interface CameraControl {
    val orientation: Int
    val displayWidth: Int
    val displayHeight: Int
    val isFrontCamera: Boolean
    val torchMode: Int
    fun setSurfaceProvider(surfaceProvider: SurfaceProvider)
    fun unbindCamera()
    fun bindCamera()
    fun setStateCallback(stateCallback: CameraCallback)
    fun setErrorCallback(errorCallback: ErrorCallback)
    fun setFrontCamera(frontCamera: Boolean)
    fun switchCamera()
    fun toggleTorchMode(): Boolean
    fun splashTorch()
}

/*
 * Declares an empty interface used as the type of the camera state callback.
 */
package app.camera.controller

interface CameraCallback

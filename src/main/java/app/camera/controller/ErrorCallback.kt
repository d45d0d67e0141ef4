/*
 * Declares an empty interface used as the type of the camera error callback.
 */
package app.camera.controller

interface ErrorCallback

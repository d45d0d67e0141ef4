/*
 * Declares an empty interface, which camera controls accept through setSurfaceProvider.
 */
package app.camera.controller

interface SurfaceProvider

/*
 * Describes an animation by name, image directory and optional zip path.
 */
package app.lottie.anim

data class LottieAnim(val name: String, val imageDir: String, val zipPath: String = "")

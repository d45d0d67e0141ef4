package app.transition.shared

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/** The short sound of a finished spin: a beep on the music stream, released with the page. */
object SoundPlayer {

    private var tone: ToneGenerator? = null

    fun play(context: Context) {
        val player = tone ?: ToneGenerator(AudioManager.STREAM_MUSIC, 60).also { tone = it }
        player.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
    }

    fun release() {
        tone?.release()
        tone = null
    }
}

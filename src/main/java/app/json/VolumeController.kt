/*
 * Tracks and changes the music stream volume and reports changes to a callback as a whole percent.
 * As a lifecycle observer it registers a content observer on the system settings in onStart and
 * unregisters it in onDestroy. The owner must add it to a lifecycle for those hooks to run.
 * setVolumePercent writes the level directly, and callers can supply a callback through
 * setVolumeCallback.
 */
package app.json

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.strings.codec.decoder.StringDecoder
import app.util.strings.codec.decoder.StringDecoder2
import kotlin.math.roundToInt

/**
 * 音量控制器
 */
@Suppress("DEPRECATION")
class VolumeController(val context: Context) : DefaultLifecycleObserver {
    val audioManager = context.getSystemService(StringDecoder2.decode(byteArrayOf(), 158)) as AudioManager
    /**
     * Lazy, so onStart and onDestroy register and unregister the same observer instance.
     */
    private val observerLazy = lazy { VolumeObserver() }
    /**
     * Until setVolumeCallback is called, changes go to the no-op default.
     */
    private var callback: (Int) -> Unit = DefaultVolumeCallback
    /**
     * The maximum is read once, at construction.
     */
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    val volume get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val maxVolume2 get() = maxVolume.toFloat()
    val observer get() = observerLazy.value

    fun setVolumeCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * percent is a fraction of the maximum, with 1f meaning the maximum. For example, a maximum of
     * 15 at 0.5 gives 7.5, which rounds to index 8.
     */
    fun setVolumePercent(percent: Float = 1f) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (maxVolume * percent).roundToInt(), 8)
        Log.d(
            StringDecoder2.decode(byteArrayOf(), 198),
            StringDecoder2.decode(byteArrayOf(), 158) + maxVolume +
                StringDecoder2.decode(byteArrayOf(), 244) + maxVolume * percent +
                StringDecoder2.decode(byteArrayOf(), 7) + (maxVolume * percent).roundToInt()
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.contentResolver.unregisterContentObserver(observer)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // With descendants set to true, a change to any system setting triggers onChange, not only
        // a volume change.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }


    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }


    /**
     * Its handler runs on the main looper, so onChange and the callback run on the main thread.
     */
    inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // For example, a volume of 7 with a maximum of 15 gives 46.67, which is passed to the
            // callback as 47.
            val percentVolume: Float = volume / maxVolume2 * 100f
            callback.invoke(percentVolume.roundToInt())
            Log.d(
                StringDecoder2.decode(byteArrayOf(), 32),
                StringDecoder.decode(byteArrayOf(), 77) + selfChange +
                    StringDecoder2.decode(byteArrayOf(), 197) + maxVolume +
                    StringDecoder2.decode(byteArrayOf(), 92) + volume +
                    StringDecoder2.decode(byteArrayOf(), 94) + percentVolume
            )
        }
    }

    companion object {
        /**
         * Runs two decodes when the class is first loaded and discards their results.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 33)
            StringDecoder.decode(byteArrayOf(), 130)
        }
    }
}

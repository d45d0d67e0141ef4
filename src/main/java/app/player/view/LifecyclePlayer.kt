/*
 * Wraps a SimpleExoPlayer and its player view so a caller can play one looping video from a URL
 * inside a FrameLayout it supplies, with playback following a LifecycleOwner. loadVideo sets the
 * container, detaches the view from any earlier parent and prepares the media. The view is added
 * to the container only once the player reports STATE_READY. Player state changes and the start,
 * pause and release calls each post a StateHolder with an AdDataCallback value to events, which
 * loadVideo hands to the caller. Lifecycle resume, pause and destroy drive startPlayback,
 * pausePlayback and release.
 */
package app.player.view

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.lifecycle.LifecycleStateObserver
import app.common.lifecycle.addStateObserver
import app.main.client.mobile.log.Logger2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoListener
import o0ooo.ooooO0oO.o0Oo0Oo
import oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0OoOOO.oO0O000_2
import oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0oo00o0.o00OO_2
import oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0oo0ooo.ooO0ooO_2

class LifecyclePlayer(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {
    /**
     * Set only by loadVideo, and attachPlayerView reads it. loadVideo must run before the player
     * first reaches STATE_READY, or the lateinit access throws.
     */
    lateinit var container: FrameLayout
    private lateinit var playerView: o00OO_2
    lateinit var player: SimpleExoPlayer
    /**
     * True while playerView sits in container after attachPlayerView. detachView clears it, so the
     * next STATE_READY adds the view to the new container.
     */
    private var attached: Boolean = false
    /**
     * A single channel for every StateHolder this class posts, whether from player callbacks or
     * from the start, pause and release methods.
     */
    val events = o0Oo0Oo<StateHolder>()

    private val videoListener = object : VideoListener {

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            val aspectRatio = (width / height)
            Log.i(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 103),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 40) + width +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 44) + height +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 73) + aspectRatio
            )
            Log.i(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 67),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 46) + context.resources.displayMetrics.widthPixels +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 190) + context.resources.displayMetrics.heightPixels
            )
            // Landscape video fixes the width and lets the height follow the ratio, while square
            // or portrait video fixes the height. For example, 1920x1080 takes
            // RESIZE_MODE_FIXED_WIDTH, while 1080x1080 and 1080x1920 take
            // RESIZE_MODE_FIXED_HEIGHT.
            if (width > height) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            } else {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            }
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun o0Oo00o(state: Int) {
            super.o0Oo00o(state)
            Log.i(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 7),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 255) + state
            )
            when (state) {
                // no media loaded
                Player.STATE_IDLE -> {
                    events.oo0O0000(StateHolder(AdDataCallback.IDLE))
                }

                // buffering
                Player.STATE_BUFFERING -> {
                    events.oo0O0000(StateHolder(AdDataCallback.BUFFERING))
                }

                // media is ready to be played at the position from getCurrentPosition
                Player.STATE_READY -> {
                    // Adding the view waits until the media is ready. The flag keeps repeated
                    // READY states, such as those after buffering, from adding the same view
                    // twice.
                    if (!attached) {
                        attachPlayerView()
                    }
                    events.oo0O0000(StateHolder(AdDataCallback.READY))
                }

                // end of the playback reached
                Player.STATE_ENDED -> {
                    events.oo0O0000(StateHolder(AdDataCallback.ENDED))
                }
            }
        }

        override fun oo0o0O(playWhenReady: Boolean, reason: Int) {
            super.oo0o0O(playWhenReady, reason)
            Log.i(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 20),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 217) + playWhenReady
            )
        }
    }

    /**
     * The player view is built and bound to the player before the listeners are added. The
     * lifecycle observer is registered last, so any lifecycle callback finds the player and view
     * already set.
     */
    init {
        playerView = o00OO_2(context)
        player = SimpleExoPlayer.Builder(context).build()
        playerView.setUseController(false)
        playerView.player = player

        player.ooo00000(videoListener)
        player.o0o00OOO(playerListener)
        // Forward lifecycle events to the player view and the player
        observeLifecycle()
    }

    // Attach PlayerView to the container
    private fun attachPlayerView() {
        Logger2.getInstance().log(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 5))
        container.addView(playerView)
        attached = true
    }

    // Ensure the PlayerView is detached from any previous parent
    private fun detachView(view: o00OO_2) {
        Logger2.getInstance().log(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 37))
        // Nothing to detach without a parent
        if (view.parent == null) {
            return
        }
        // Uses the view's actual parent rather than container, so the view is removed even from an
        // earlier container passed to a previous loadVideo.
        val container = view.parent as ViewGroup
        val index = container.indexOfChild(view)
        if (index >= 0) {
            // detach only when it's a child
            container.removeViewAt(index)
            attached = false
        }
    }

    private fun observeLifecycle() {
        lifecycleOwner.lifecycle.addStateObserver(object : LifecycleStateObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                // Each handled event first calls the player view and then the matching playback
                // method, so PLAYING, PAUSED and ENDED follow the screen's lifecycle. Other events
                // are ignored.
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        playerView.oOO00O0O()
                        startPlayback()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.ooOoOOoO()
                        pausePlayback()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        playerView.getOverlayFrameLayout()?.removeAllViews()
                        release()
                    }

                    else -> Unit
                }
            }
        })
    }


    // Start playback and notify about state
    fun startPlayback() {
        Log.i(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 126),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 123)
        )
        player.o0OooOoo()
        events.oo0O0000(StateHolder(AdDataCallback.PLAYING))
    }

    // Pause playback and notify about state
    fun pausePlayback() {
        player.oOoooOO0()
        events.oo0O0000(StateHolder(AdDataCallback.PAUSED))
    }

    // Release the player and notify about state
    fun release() {
        // Posts ENDED just as STATE_ENDED does, so subscribers see the same value for release and
        // for reaching the end of the media.
        player.oo0OoOoO()
        events.oo0O0000(StateHolder(AdDataCallback.ENDED))
    }

    fun loadVideo(
        gameContainer: FrameLayout,
        url: String,
        onEvent: (o0Oo0Oo<StateHolder>.() -> Unit)
    ) {
        // Keep a fresh reference to container and reset view state
        container = gameContainer
        // Detaching first lets the same LifecyclePlayer be reused with a new container: attached
        // becomes false, and the next STATE_READY adds the view to gameContainer.
        detachView(playerView)
        playerView.player = player
        val dataSourceFactory = ooO0ooO_2(context)

        val mediaSource: oO0O000_2 = oO0O000_2.ooOOooo(dataSourceFactory)
            .o0oOOOoo(Uri.parse(url))
        player.oooO00o(mediaSource)
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.oO0O000(true)
        // REPEAT_MODE_ONE loops the single media item, so playback restarts at the end instead of
        // stopping.
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
        player.prepare()
        // The caller's block runs with events as its receiver after prepare, so it can subscribe
        // to state updates there.
        onEvent(events)
    }

    companion object
}

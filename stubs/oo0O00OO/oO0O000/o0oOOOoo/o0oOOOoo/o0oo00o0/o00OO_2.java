// Stand-in for ExoPlayer's PlayerView (ExoPlayer is not served) under this app's name for it: a frame
// that holds its player and resize mode; the player draws no picture into it.
package oo0O00OO.oO0O000.o0oOOOoo.o0oOOOoo.o0oo00o0;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class o00OO_2 extends FrameLayout {
    private final FrameLayout overlayFrameLayout;
    private Player player;
    private boolean useController = true;
    private int resizeMode;

    public o00OO_2(Context context) {
        super(context);
        overlayFrameLayout = new FrameLayout(context);
        addView(overlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    /** onResume (the real view resumes its spherical GL surface; this one has none) */
    public void oOO00O0O() {
    }

    /** onPause */
    public void ooOoOOoO() {
    }
}

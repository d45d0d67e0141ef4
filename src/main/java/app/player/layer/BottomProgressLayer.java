/*
 * Thin progress bar layer for the player. It inflates a bar, starts hidden and fills the bar from
 * the player's position, duration and buffered percentage whenever updateProgress or refresh runs.
 * Dispatched events of type 21 and 22 hide or show it directly. The hide, show and refresh calls
 * go through the hidden flag instead.
 */
package app.player.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.bytedance.sdk.dp.R;

import app.solvevik.event.AdCallbackDispatcher;

/**
 *  底部 进度UI
 */
public class BottomProgressLayer extends BaseLayer {

    public ProgressBar progressBar;
    /**
     * Set only by hide; show and refresh make the layer visible again only while this is true, and
     * event-driven visibility changes leave it untouched.
     */
    public boolean hidden = false;

    public BottomProgressLayer(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
       View view = layoutInflater.inflate(R.layout.ttdp_layer_bottom_progress, this, true);
        progressBar= view.findViewById(R.id.ttdp_layer_bottom_pg);
        // Starts GONE, so the bar appears only after a type 22 event or after show or refresh
        // follows a hide call.
        setVisibility(GONE);

    }

    @Override
    public void onStateChanged(int playbackState, int playWhenReady) {

    }

    @Override
    public void onEvent(AdCallbackDispatcher event) {
        // Type 21 hides and type 22 shows without touching hidden, so a later show call does
        // nothing unless hide ran first.
        if(event.getType()==21){
            setVisibility(GONE);
        }else if(event.getType()==22){
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateProgress(long progress) {
        applyProgress(progress);
    }

    @Override
    public void refresh() {
        // Reads the position from the player itself instead of waiting for the next updateProgress
        // value.
        applyProgress(player.getCurrentPosition());
        if (hidden) {
            hidden = false;
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSize(int w, int h) {

    }

    @Override
    public void show() {
        if (hidden) {
            hidden = false;
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        hidden = true;
        setVisibility(GONE);
    }

    @Override
    public void log(int code, String msg, Throwable throwable) {

    }

    @Override
    public View getView() {
        return this;
    }

    public final void applyProgress(long progress) {
        if (progressBar != null) {
            if (player.getDuration() > 0) {
                // Max is reset only for a positive duration, so a zero or unknown duration keeps
                // the previous max; the long-to-int narrowing truncates values above
                // Integer.MAX_VALUE.
                progressBar.setMax(Long.valueOf(player.getDuration()).intValue());
            }
            progressBar.setProgress(Long.valueOf(progress).intValue());
            // Buffered progress scales max by the percentage with integer division; for example,
            // max 60000 and 45 percent give 60000 * 45 / 100 = 27000.
            progressBar.setSecondaryProgress(progressBar.getMax() * player.getBufferedPercentage() / 100);
        }
    }
}

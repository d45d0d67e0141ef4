/*
 * Playback view contract: loads items by index with clear and autoplay flags, sets looping and
 * mute, and reports position, duration and items.
 */
package app.ads.widget;

import java.util.List;

import app.ui.presenter.MvpView;

public interface VideoEngine extends MvpView {

    void load(int index, boolean shouldClear, boolean autoPlay, List data);

    void setLooping(boolean looping);

    long getPosition();

    void setMuted(boolean mute);

    int getDuration();

    Object getItem(int index);

}

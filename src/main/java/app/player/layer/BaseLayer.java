package app.player.layer;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.ILayer;

/** The base of the video layers: a frame over the video with its host and the player it reads. */
public abstract class BaseLayer extends FrameLayout implements ILayer {

    public ILayer.Dispatcher dispatcher;
    public ILayer.Player player;

    public BaseLayer(Context context) {
        super(context);
    }
}

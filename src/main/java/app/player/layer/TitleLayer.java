/*
 * Title bar with a back button, shown only in fullscreen while the controls are visible. Events of
 * type 31 and 32 set the fullscreen flag, and types 21 and 22 set controlsVisible. Each event
 * updates its flag and recomputes visibility, and the layer is visible only when both flags are
 * true. The back button dispatches an event of type 5001 through the shared dispatcher, and
 * setTitle fills in the text.
 */
package app.player.layer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.solvevik.event.AdCallbackDispatcher;

/**
 *   视频标题
 */
public class TitleLayer extends BaseLayer {
    public ImageView backButton;
    public TextView titleView;
    /**
     * 是否是全屏
     */
    public boolean fullscreen = false;
    /**
     * 控制器是否可见
     */
    public boolean controlsVisible = true;
    public TitleLayer(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ttdp_layer_fullscreen_title, this, true);
        backButton = findViewById(R.id.ttdp_layer_fullscreen_title_back);
        titleView = findViewById(R.id.ttdp_layer_fullscreen_title_title);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatcher.dispatch(AdCallbackDispatcher.obtain(5001));
            }
        });
        // Starts GONE even though controlsVisible starts true, because fullscreen starts false.
        setVisibility(GONE);
    }

    @Override
    public void onEvent(AdCallbackDispatcher event) {
        // Each branch changes one flag and checks the other; for example, a type 31 event while
        // controls are hidden stays GONE until a type 21 event arrives.
        if (event.getType() == 31) {
            fullscreen = true;
            if (controlsVisible) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }
        } else if (event.getType() == 32) {
            fullscreen = false;
            setVisibility(View.GONE);

        } else if (event.getType() == 21) {
            controlsVisible = true;
            if (fullscreen) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }

        } else if (event.getType() == 22) {
            controlsVisible = false;
            setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored and leave the previous text showing.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(String.valueOf(title));
        }
    }

    @Override
    public void updateProgress(long progress) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setSize(int w, int h) {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int playbackState, int playWhenReady) {

    }

    @Override
    public void log(int code, String msg, Throwable throwable) {

    }
}

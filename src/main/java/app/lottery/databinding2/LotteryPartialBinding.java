/*
 * Abstract base for a small lottery layout binding. Its constructor forwards the component, root
 * and local field count to ViewDataBinding and keeps none of the four views it receives.
 */
package app.lottery.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryPartialBinding extends ViewDataBinding {

    public LotteryPartialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView activityTipTitle, FrameLayout adContainer, AppCompatImageView listImage, AppCompatImageView redPacketTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding for the weather card layout. It exposes eight of the layout's views as final
 * fields, plus a mutable ClockWidget viewModel, and has static inflate factories for
 * LayoutIds.lsc__layout_bat_cha_kl_container. WeatherCardBinding extends it: it reads text from
 * the view model and writes it into these views when bindings run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.launch.LayoutIds;
import app.clock.ClockWidget;
import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class AbstractWeatherCardBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final TextView titleText;
    public final ShimmerTextView shimmerText;
    public final ImageView iconImage;

    public final TextView summaryText;
    public final ImageView arrowImage;
    public final LinearLayout contentLayout;
    public final TextView tempText;
    public final TextView detailText;

    /**
     * Assigning this field directly skips the dirty bit and rebind request that
     * WeatherCardBinding.setViewModel adds.
     */
    public ClockWidget viewModel;

    public AbstractWeatherCardBinding(Object component, View root, int localFieldCount,
            EmptyStatusBarView autoInset, FrameLayout container, TextView titleText,
            View guideTopBottom, ShimmerTextView shimmerText, ImageView iconImage,
            TextView summaryText, ImageView arrowImage, LinearLayout contentLayout,
            TextView tempText, TextView detailText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.shimmerText = shimmerText;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.tempText = tempText;
        this.detailText = detailText;
    }

    /**
     * WeatherCardBinding's implementation stores the model, sets dirty bit 0x8 and requests a
     * rebind, so every text is reread from the new model.
     */
    public abstract void setViewModel(ClockWidget viewModel);

    public static AbstractWeatherCardBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractWeatherCardBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if the binding inflated for this layout is not an
        // AbstractWeatherCardBinding.
        return ((AbstractWeatherCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                LayoutIds.lsc__layout_bat_cha_kl_container, viewGroup, attachToParent,
                component));
    }
}

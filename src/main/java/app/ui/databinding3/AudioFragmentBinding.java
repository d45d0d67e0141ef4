/*
 * Base binding for the audio tool page: it keeps eight of the page's views in final fields, set
 * once by the constructor after the base is built. Its static inflate builds the concrete binding
 * from the audio_fragment layout with the default component and returns it as this type.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding4.LayoutIds;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

/** The audio tool page: title bar, volume animation and text, the max-volume button and the list. */
public abstract class AudioFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final RecyclerView recycler;
    public final LottieAnimationView lottieView;
    public final NewTitleBar titleBar;
    public final TextView contentText;
    public final TextView descText;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public AudioFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recycler, LottieAnimationView lottieView, NewTitleBar titleBar,
            TextView contentText, TextView descText, ImageView imageView, LinearLayout linearLayout,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.lottieView = lottieView;
        this.titleBar = titleBar;
        this.contentText = contentText;
        this.descText = descText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    public static AudioFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding class that data binding has for audio_fragment; the
        // cast assumes that class extends this one and throws ClassCastException otherwise.
        // attachToRoot is passed through unchanged.
        return (AudioFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.audio_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

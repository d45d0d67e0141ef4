package app.binding.mapper3.databinding;

import android.view.View;

import app.dialog.common.binding.databinding.RootBinding;
import o0ooo.o00OO.o0ooo_2;

/** open_fragment_about, as LayoutBinderMapper binds it: no file reads its views, so it keeps its root. */
public class AboutFragmentBinding extends RootBinding {

    public AboutFragmentBinding(o0ooo_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

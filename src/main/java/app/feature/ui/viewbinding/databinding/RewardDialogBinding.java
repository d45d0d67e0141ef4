package app.feature.ui.viewbinding.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import o0ooo.o00OO.o00OO0oo_2;

/** magic_dialog_get_reward, as viewbinding.ViewBinderMapper binds it: no file reads its views, so it keeps its root
 * (bound at slot 0, its hidden layout tag cleared) and has no variables. */
public class RewardDialogBinding extends o00OO0oo_2 {

    public RewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        oO0oOooO(root);
    }
}

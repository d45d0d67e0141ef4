/*
 * Holds the dialog's ten views, the two constraint Groups among them, as final fields set once in
 * the constructor after the super call. inflate creates the layout through inflateInternal, and
 * the overrides turn the library's calls into the standard data-binding steps.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import o0ooo.o00OO.o00OO0oo_2;

/**
 * The album guide dialog: the animation group, the recycle-bin group, their buttons and texts.
 * Its binding implements the library's names; the renamed members hand on to them.
 */
public abstract class RewardDialogBinding extends o00OO0oo_2 {
    public final Group alternateView;
    public final LottieAnimationView animationView;
    public final RelativeLayout finishButton;
    public final TextView hintText;
    public final TextView countButton;
    public final Group contentView;
    public final RelativeLayout doneButton;
    public final ConstraintLayout rootLayout;
    public final TextView rewardText;
    public final RelativeLayout tipLayout;

    protected RewardDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Group alternateView, LottieAnimationView animationView, RelativeLayout finishButton,
            TextView hintText, TextView countButton, Group contentView, RelativeLayout doneButton,
            ConstraintLayout rootLayout, TextView rewardText, RelativeLayout tipLayout) {
        super(bindingComponent, root, localFieldCount);
        this.alternateView = alternateView;
        this.animationView = animationView;
        this.finishButton = finishButton;
        this.hintText = hintText;
        this.countButton = countButton;
        this.contentView = contentView;
        this.doneButton = doneButton;
        this.rootLayout = rootLayout;
        this.rewardText = rewardText;
        this.tipLayout = tipLayout;
    }

    /**
     * Inflates drarerio_dialog_album_guide with the component that o0ooo.o00OO.o0OOO0O0_2.o0ooo()
     * returns, attaching to parent only when attachToParent is true.
     */
    public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, android.hctsdhq.cdyctsclean.R.layout.drarerio_dialog_album_guide,
                parent, attachToParent, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    /**
     * Calls executeBindings, so values waiting to be bound are written to the views now.
     */
    @Override
    public void o0O00000() {
        executeBindings();
    }

    /**
     * Reports whether any bindings are still pending, straight from hasPendingBindings.
     */
    @Override
    public boolean ooOo0oo() {
        return hasPendingBindings();
    }

    /**
     * Calls invalidateAll, so every bound expression is evaluated again on the next pass.
     */
    @Override
    public void oooOOooO() {
        invalidateAll();
    }

    /**
     * Passes the local field id, the object and the field id to onFieldChange and returns its
     * verdict on whether to rebind.
     */
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }
}

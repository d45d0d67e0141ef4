/*
 * Inflates libcommon_dialog_gold_reward and resolves its gold text, countdown text, close icon and
 * gold counter by id once, in the constructor. Outside code creates it through inflate.
 */
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import o0ooo.o00OO.o00OO0oo_2;

/** The views of GoldRewardDialog (libcommon_dialog_gold_reward): the gold text, countdown/close text, close icon and gold counter. */
public class GoldRewardDialogBinding extends o00OO0oo_2 {

    public final AppCompatTextView goldText;
    public final AppCompatTextView countdownText;
    public final AppCompatImageView closeView;
    public final MySelfGoldView goldView;

    /**
     * A field is null if the inflated layout has no view with that id. A view of another widget
     * type throws ClassCastException on assignment.
     */
    protected GoldRewardDialogBinding(View root) {
        super(null, root, 0);
        goldText = root.findViewById(android.hctsdhq.cdyctsclean.R.id.gold_reward_text);
        countdownText = root.findViewById(android.hctsdhq.cdyctsclean.R.id.gold_reward_countdown);
        closeView = root.findViewById(android.hctsdhq.cdyctsclean.R.id.gold_reward_close);
        goldView = root.findViewById(android.hctsdhq.cdyctsclean.R.id.gold_reward_gold);
    }

    public static GoldRewardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Follows the same steps as AwardDialogBinding2.inflate. Parent may be null only when
        // attachToRoot is false.
        View root = inflater.inflate(android.hctsdhq.cdyctsclean.R.layout.libcommon_dialog_gold_reward, parent, false);
        if (attachToRoot) parent.addView(root);
        return new GoldRewardDialogBinding(root);
    }
}

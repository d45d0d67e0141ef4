/*
 * Dialog tied to an Activity that skips showing once that Activity is finishing.
 */
package solvevik.core.impl.base.view.ui.dislike;

import android.app.Activity;
import android.app.Dialog;

public class BaseDialog extends Dialog {

    public Activity activity;

    /**
     * 构造方法
     *
     * @param context 需要继承的Activity
     */
    public BaseDialog(Activity context, int style) {
        super(context, style);
        this.activity = context;
    }

    public boolean isActivityAlive() {
        if (activity.isFinishing()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Not calling super.show() for a finishing Activity means no window is shown for it;
     * subclasses that call super.show() get the same check.
     */
    @Override
    public void show() {
        if(!isActivityAlive()) return;
        super.show();
    }
}

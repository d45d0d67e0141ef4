/*
 * Abstract base for the cash progress binding. It stores three icons, two labels, two progress
 * bars and a bottom label, all set once by the subclass constructor. It also carries a
 * CashProgressLayout variable that subclasses receive through setProgressLayout.
 */
package app.dialog.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import o0ooo.o00OO.o00OO0oo_2;

/** The cash progress bar's binding base: its views, and the CashProgressLayout that it shows. */
public abstract class CashProgressBaseBinding extends o00OO0oo_2 {

    public final AppCompatImageView iconFirst;
    public final AppCompatTextView labelFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatTextView labelSecond;
    public final AppCompatImageView iconThird;
    public final ProgressBar progressBarFirst;
    public final ProgressBar progressBarSecond;
    public final TextView labelBottom;

    /**
     * Unlike the final views, this is replaceable and stays null until it is set.
     */
    protected CashProgressLayout progressLayout;

    /**
     * Takes views that the caller has already resolved. The base does no lookups and stores null
     * arguments as given.
     */
    protected CashProgressBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconFirst, AppCompatTextView labelFirst, AppCompatImageView iconSecond,
            AppCompatTextView labelSecond, AppCompatImageView iconThird, ProgressBar progressBarFirst,
            ProgressBar progressBarSecond, TextView labelBottom) {
        super(bindingComponent, root, localFieldCount);
        this.iconFirst = iconFirst;
        this.labelFirst = labelFirst;
        this.iconSecond = iconSecond;
        this.labelSecond = labelSecond;
        this.iconThird = iconThird;
        this.progressBarFirst = progressBarFirst;
        this.progressBarSecond = progressBarSecond;
        this.labelBottom = labelBottom;
    }

    /**
     * Each concrete binding implements this and decides how the new value reaches its views.
     */
    public abstract void setProgressLayout(CashProgressLayout progressLayout);
}

/*
 * Declares the base holder for an account screen layout: a subclass constructor hands in the views
 * and nine of them are kept in final fields, while a mutable ProductStats model is filled in
 * through setViewModel by a subclass.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.magnifier.viewmodel.ProductStats;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class AccountFragmentBinding extends o00OO0oo_2 {

    /**
     * Not final: it is set after construction through setViewModel, and AccountFragmentBindingImpl
     * re-reads it on every update pass.
     */
    public ProductStats viewModel;
    public final ImageView accountAdd;
    public final ConstraintLayout contentLayout;
    public final RecyclerView accountMonthData;
    public final TextView accountMore;
    public final TextView accountNoData;
    public final TextView dateText;
    public final TextView monthText;
    public final TextView titleText;
    public final RecyclerView accountYearData;

    /**
     * localFieldCount goes unchanged to o00OO0oo_2; AccountFragmentBindingImpl passes 3, one for
     * each value holder it observes.
     */
    public AccountFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final ImageView accountAdd, final ConstraintLayout contentLayout, final RecyclerView accountMonthData,
                                final TextView accountMore, final TextView accountNoData, final TextView dateText,
                                final TextView monthText, final TextView titleText, final RecyclerView accountYearData,
                                final ImageView scenesImageview11, final ImageView scenesImageview12, final TextView scenesTextview11) {
        super(bindingComponent, root, localFieldCount);
        this.accountAdd = accountAdd;
        this.contentLayout = contentLayout;
        this.accountMonthData = accountMonthData;
        this.accountMore = accountMore;
        this.accountNoData = accountNoData;
        this.dateText = dateText;
        this.monthText = monthText;
        this.titleText = titleText;
        this.accountYearData = accountYearData;
    }

    /**
     * AccountFragmentBindingImpl stores the model and raises dirty bit 8, which lies in every view
     * mask, so all bound views are recomputed on the next pass.
     */
    public abstract void setViewModel(ProductStats viewModel);

}

/*
 * Abstract binding base over a card layout with headers, footers, icons and nested cards; of all
 * the views its constructor receives, only the linear cardContainer is kept as a field, while the
 * component, root and field count go to the o00OO0oo_2 superclass.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends o00OO0oo_2 {

    /**
     * The one view subclasses and callers can reach through this base.
     */
    public final LinearLayout cardContainer;

    public CardListBinding(Object bindingComponent, View root, int localFieldCount, CardView card , ConstraintLayout headerLayout , CardView iconCard , TextView titleView , CardView cardView1 , ConstraintLayout contentLayout , LinearLayout cardContainer , ConstraintLayout footerLayout , ImageView iconView , ImageView iconView1 , ImageView iconView2 , ImageView iconView3 , ImageView iconView4 , ImageView iconView5 , TextView tvFooter , TextView tvFooter1 , TextView tvFooter2 , TextView tvFooter3 , TextView tvFooter4 , TextView tvHeader , TextView tvHeader1 , TextView tvHeader2 , TextView tvHeader3 , TextView tvHeader4 , TextView tvHeader5 , TextView tvHeader6 , TextView tvHeader7 ) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
    }
}

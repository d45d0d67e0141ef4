/*
 * Abstract base binding for the open red packet layout, whose constructor takes the component,
 * root view and local field count plus the layout's views, and hands the first three to
 * o00OO0oo_2.
 */
package app.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class OpenRedPacketBinding extends o00OO0oo_2 {
  /**
   * A subclass must supply the views in this order: close button, ad container, card, count texts
   * and gold icon, spacer, then award texts and container.
   */
  public OpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivClose, FrameLayout includeAd, CardView cvIntercept, AppCompatTextView tvCount,
      AppCompatTextView tvCountText, AppCompatImageView ivCountGold, Space bottomSpace,
      AppCompatTextView tvAwardMoney, LinearLayoutCompat containerRedPacket,
      AppCompatTextView awardDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

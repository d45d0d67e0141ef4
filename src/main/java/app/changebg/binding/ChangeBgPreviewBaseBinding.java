/*
 * Accepts the preview screen's back button, card, header and preview texts, image, middle frame
 * and save button. It forwards the binding component, root and local field count to o00OO0oo_2 and
 * declares no fields of its own.
 */
package app.changebg.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ChangeBgPreviewBaseBinding extends o00OO0oo_2 {

  public ChangeBgPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RadiusCardView cardView2, AppCompatTextView headerText,
      AppCompatImageView ivPreview, FrameLayout middleFrame, AppCompatTextView previewText,
      AppCompatTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);

  }


}

/*
 * Abstract base for the camera list binding: the constructor receives the root view, a local field
 * count and the list's image, text and recycler views, and passes only the first three to
 * o00OO0oo_2.
 */
package app.ui.databinding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class CameraListBindingBase extends o00OO0oo_2 {

    public CameraListBindingBase(Object bindingComponent, android.view.View root, int localFieldCount, ImageView bottomList0, ImageView bottomList1, ImageView bottomList2, TextView bottomList3, TextView bottomList4, TextView str, TextView topList0, TextView topList1, RecyclerView viewList) {
        super(bindingComponent, root, localFieldCount);
    }
}

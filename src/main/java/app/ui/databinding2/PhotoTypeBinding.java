/*
 * Looks up the five views of the camera's effect suggestion dialog once by id and keeps them in
 * final fields; inflate creates the view and wraps it.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

import android.hctsdhq.cdyctsclean.R;

/** The binding of magic_dialog_photo_type (the camera's effect suggestion): its views found by id. No expressions. */
public class PhotoTypeBinding extends o00OO0oo_2 {
    public final ImageView imageView;
    public final TextView title;
    public final TextView description;
    /**
     * Typed as View, so only View methods such as click listeners are reachable without a cast.
     */
    public final View closeButton;
    public final View confirmButton;

    public PhotoTypeBinding(View root) {
        super(null, root, 0);
        // Each lookup yields null if the inflated layout lacks that id.
        imageView = root.findViewById(R.id.image_view);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        closeButton = root.findViewById(R.id.close_button);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static PhotoTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_dialog_photo_type, parent, false);
        // Attaching after inflating keeps parent's layout params; parent must be non-null when
        // attachToParent is true.
        if (attachToParent) parent.addView(root);
        return new PhotoTypeBinding(root);
    }
}

/*
 * Looks up its four views by id once, in the constructor, and offers an inflate that creates the
 * layout and wraps its root; the super call passes no component and no observed fields.
 */
package app.ui.databinding;

import android.hctsdhq.cdyctsclean.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import o0ooo.o00OO.o00OO0oo_2;

/** The binding of ui_dialog_wallpaper (WallpaperDialog: set as lock, home or both screens): its views found by id. No expressions. */
public class WallpaperDialogBinding extends o00OO0oo_2 {
    public final View closeButton;
    public final TextView lockText;
    public final TextView homeText;
    public final TextView bothText;

    public WallpaperDialogBinding(View root) {
        super(null, root, 0);
        // findViewById returns null for an id the layout lacks, so a renamed id shows up later as
        // a null field rather than here.
        closeButton = root.findViewById(R.id.wallpaper_dialog_close);
        lockText = root.findViewById(R.id.wallpaper_dialog_lock);
        homeText = root.findViewById(R.id.wallpaper_dialog_home);
        bothText = root.findViewById(R.id.wallpaper_dialog_both);
    }

    public static WallpaperDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so root is the layout's own top
        // view and not the parent.
        View root = inflater.inflate(R.layout.ui_dialog_wallpaper, parent, false);
        if (attachToParent) parent.addView(root);
        return new WallpaperDialogBinding(root);
    }
}

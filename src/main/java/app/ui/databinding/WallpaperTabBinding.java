/*
 * Wraps the inflated wallpaper_fragment_tab layout and keeps its RecyclerView, found once by id
 * when the binding is built; no variables or expressions are bound.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o0ooo.o00OO.o00OO0oo_2;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.binding.R;

/** The binding of wallpaper_fragment_tab (one wallpaper category's grid): its list found by id. No expressions. */
public class WallpaperTabBinding extends o00OO0oo_2 {
    public final RecyclerView recyclerView;

    public WallpaperTabBinding(View root) {
        super(null, root, 0);
        // The field is null if the layout has no view with this id.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static WallpaperTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, if asked for, happens on the
        // next line.
        View root = inflater.inflate(R.layout.wallpaper_fragment_tab, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) parent.addView(root);
        return new WallpaperTabBinding(root);
    }
}

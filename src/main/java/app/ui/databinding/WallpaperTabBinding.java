package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.binding.R;

/** The binding of wallpaper_fragment_tab (one wallpaper category's grid): its list found by id. No expressions. */
public class WallpaperTabBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public WallpaperTabBinding(View root) {
        super(null, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static WallpaperTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WallpaperTabBinding(inflater.inflate(R.layout.wallpaper_fragment_tab, parent, attachToParent));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

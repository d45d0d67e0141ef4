/*
 * Abstract base for the magic camera binding; it keeps seven of the nine views it receives as
 * public final fields that callers read directly.
 */
package app.ui.databinding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class MagicCameraBindingBase extends o00OO0oo_2 {

    /**
     * Each field takes its matching constructor argument, e.g. hongBaoImage from
     * magicCameraHongBao and listView from magicCameraList.
     */
    public final ImageView  hongBaoImage;

    public final RecyclerView  listView;

    public final TextView  moreText;

    public final ConstraintLayout  rootLayout;

    public final ImageView  settingImage;

    public final TextView  titleText;

    public final Toolbar  toolbar;


    public MagicCameraBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , AutoInsetView   magicCameraAutoInsetView
        , ImageView   magicCameraHongBao
        , RecyclerView   magicCameraList
        , TextView   magicCameraMore
        , ConstraintLayout   rootLayout
        , ImageView   magicCameraSetting
        , TextView   magicCameraTitle
        , Toolbar   magicCameraToolbar
        , TextView   magicCameraTv
    ) {
        // super runs first, so these final fields are still unset while the o00OO0oo_2 constructor
        // executes.
        super(bindingComponent, root, localFieldCount);

        this.hongBaoImage = magicCameraHongBao;

        this.listView = magicCameraList;

        this.moreText = magicCameraMore;

        // This must be assigned here because MagicCameraBinding reads rootLayout right after
        // calling this constructor.
        this.rootLayout = rootLayout;

        this.settingImage = magicCameraSetting;

        this.titleText = magicCameraTitle;

        this.toolbar = magicCameraToolbar;

    }
}

/*
 * Re-exports id values from app.ui.R under this package so that the module's binding code can name
 * them locally. Each field copies the matching R.id value, so a view added to the module's layouts
 * needs its id added here too before code that goes through ViewIds can refer to it.
 */
package app.ui.magic.camera;

/** The id resources that this module's bindings use. */
public final class ViewIds {
    public static final int cameraResultInsetView = app.ui.R.id.cameraResultInsetView;
    public static final int guildBtn = app.ui.R.id.guildBtn;
    public static final int guildCloseBtn = app.ui.R.id.guildCloseBtn;
    public static final int guildPercentText = app.ui.R.id.guildPercentText;
    public static final int guildTips = app.ui.R.id.guildTips;
    public static final int guildTips2 = app.ui.R.id.guildTips2;
    public static final int magicCameraAutoInsetView = app.ui.R.id.magicCameraAutoInsetView;
    public static final int magicCameraHongBao = app.ui.R.id.magicCameraHongBao;
    public static final int magicCameraList = app.ui.R.id.magicCameraList;
    public static final int magicCameraMore = app.ui.R.id.magicCameraMore;
    public static final int magicCameraSetting = app.ui.R.id.magicCameraSetting;
    public static final int magicCameraTitle = app.ui.R.id.magicCameraTitle;
    public static final int magicCameraToolbar = app.ui.R.id.magicCameraToolbar;
    public static final int magicCameraTv = app.ui.R.id.magicCameraTv;
}

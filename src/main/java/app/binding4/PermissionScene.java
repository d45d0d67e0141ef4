package app.binding4;

// The strings of the scenes' permission prompt: their resource ids.
public final class PermissionScene {
    public static final int scenes_write_phone_permission = R.string.scenes_write_phone_permission;
    public static final int scenes_clean_need_permiss = R.string.scenes_clean_need_permiss;

    private PermissionScene() {
    }
}

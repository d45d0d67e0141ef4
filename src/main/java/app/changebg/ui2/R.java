package app.changebg.ui2;

/**
 * The layouts that this package's mapper names as R.layout, looked up by name in
 * android.hctsdhq.cdyctsclean.R.layout (0 for one that the resources do not hold).
 */
final class R {

    static final class layout {
        static final int change_bg_activity_edit = find("change_bg_activity_edit");
        static final int change_bg_activity_main = find("change_bg_activity_main");
        static final int change_bg_dialog_share = find("change_bg_dialog_share");
        static final int change_bg_fragment_gallery = find("change_bg_fragment_gallery");
        static final int change_bg_fragment_model_show = find("change_bg_fragment_model_show");
        static final int change_bg_fragment_tab = find("change_bg_fragment_tab");
        static final int change_bg_gallery_render_banner_native = find("change_bg_gallery_render_banner_native");
        static final int change_bg_layout_edit_image_part1 = find("change_bg_layout_edit_image_part1");
        static final int change_bg_layout_edit_image_part2 = find("change_bg_layout_edit_image_part2");
        static final int change_bg_layout_edit_image_part3 = find("change_bg_layout_edit_image_part3");
        static final int change_bg_thumbnail_fragment = find("change_bg_thumbnail_fragment");

        private layout() {
        }
    }

    private R() {
    }

    private static int find(String name) {
        try {
            return android.hctsdhq.cdyctsclean.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}

package app.binding4;

import android.util.SparseIntArray;

import core.binding.BaseLayoutMap;

// Static table that maps layout ids to numeric codes.
public class LayoutBinderMapper extends BaseLayoutMap {
    /**
     * Each layout id maps to a distinct code from 1 to 86 with no gaps. SparseIntArray.get(int)
     * returns 0 for a key that was never put, so 0 is never a valid code and always means the
     * layout is not in this table.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // The initial capacity of 86 equals the number of entries below, so filling the table
        // never has to grow its backing arrays. When entries are added, raise this number to
        // match.
        layoutCodes = new SparseIntArray(86);
        // Entries are listed alphabetically by layout name and numbered in that order.
        // SparseIntArray keeps its keys sorted internally, so this order does not affect lookups.
        // If two LayoutIds constants ever share a value, the later put overwrites the earlier one
        // and that code becomes unreachable.
        layoutCodes.put(LayoutIds.account_adapter_item, 1);
        layoutCodes.put(LayoutIds.account_day_adapter_item, 2);
        layoutCodes.put(LayoutIds.account_fragment, 3);
        layoutCodes.put(LayoutIds.account_info_adapter_item, 4);
        layoutCodes.put(LayoutIds.account_record_fragment, 5);
        layoutCodes.put(LayoutIds.account_year_adapter_item, 6);
        layoutCodes.put(LayoutIds.audio_adapter_item, 7);
        layoutCodes.put(LayoutIds.audio_fragment, 8);
        layoutCodes.put(LayoutIds.cleanup_fragment_junk_detail, 9);
        layoutCodes.put(LayoutIds.cleanup_item_junk_detail_child, 10);
        layoutCodes.put(LayoutIds.cleanup_item_junk_detail_parent, 11);
        layoutCodes.put(LayoutIds.drarerio_fragment_tools, 12);
        layoutCodes.put(LayoutIds.drarerio_item_gallery_preview, 13);
        layoutCodes.put(LayoutIds.drarerio_tools_item_menu, 14);
        layoutCodes.put(LayoutIds.days_dialog_event, 15);
        layoutCodes.put(LayoutIds.days_dialog_time, 16);
        layoutCodes.put(LayoutIds.days_fragment, 17);
        layoutCodes.put(LayoutIds.dust_fragment, 18);
        layoutCodes.put(LayoutIds.dust_fragment_head, 19);
        layoutCodes.put(LayoutIds.font_adapter_rv_item, 20);
        layoutCodes.put(LayoutIds.font_dialog_set, 21);
        layoutCodes.put(LayoutIds.font_dialog_success, 22);
        layoutCodes.put(LayoutIds.font_scale_fragment, 23);
        layoutCodes.put(LayoutIds.layout_new_title_bar, 24);
        layoutCodes.put(LayoutIds.layout_new_title_bar2, 25);
        layoutCodes.put(LayoutIds.magnifier_fragment, 26);
        layoutCodes.put(LayoutIds.network_adapter_item, 27);
        layoutCodes.put(LayoutIds.network_fragment, 28);
        layoutCodes.put(LayoutIds.notify_adapter_item_app, 29);
        layoutCodes.put(LayoutIds.notify_adapter_item_content, 30);
        layoutCodes.put(LayoutIds.notify_dialog_permission, 31);
        layoutCodes.put(LayoutIds.notify_fragment_app, 32);
        layoutCodes.put(LayoutIds.notify_fragment_content, 33);
        layoutCodes.put(LayoutIds.notify_fragment_cover, 34);
        layoutCodes.put(LayoutIds.notify_fragment_head, 35);
        layoutCodes.put(LayoutIds.picture_magnifier_activity, 36);
        layoutCodes.put(LayoutIds.picture_magnifier_fragment, 37);
        layoutCodes.put(LayoutIds.scenes_activity_envelope_test, 38);
        layoutCodes.put(LayoutIds.scenes_activity_scenes_container, 39);
        layoutCodes.put(LayoutIds.scenes_common_include_watch_tip, 40);
        layoutCodes.put(LayoutIds.scenes_fragment_cool_down, 41);
        layoutCodes.put(LayoutIds.scenes_fragment_envelope_test, 42);
        layoutCodes.put(LayoutIds.scenes_fragment_file_menu, 43);
        layoutCodes.put(LayoutIds.scenes_fragment_junk, 44);
        layoutCodes.put(LayoutIds.scenes_fragment_landing, 45);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_card, 46);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_default, 47);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_news, 48);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_one_key_clean, 49);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_one_news, 50);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_report, 51);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_content_speed, 52);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_clean, 53);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_default, 54);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_envelope, 55);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_network_check, 56);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_news, 57);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_one_key_clean, 58);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_report, 59);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_header_speed, 60);
        layoutCodes.put(LayoutIds.scenes_fragment_landing_news, 61);
        layoutCodes.put(LayoutIds.scenes_fragment_network_check, 62);
        layoutCodes.put(LayoutIds.scenes_fragment_network_check_detail, 63);
        layoutCodes.put(LayoutIds.scenes_fragment_network_test, 64);
        layoutCodes.put(LayoutIds.scenes_fragment_scenes_anim, 65);
        layoutCodes.put(LayoutIds.scenes_fragment_security_check, 66);
        layoutCodes.put(LayoutIds.scenes_fragment_signal_boost, 67);
        layoutCodes.put(LayoutIds.scenes_fragment_task, 68);
        layoutCodes.put(LayoutIds.scenes_item_file_menu, 69);
        layoutCodes.put(LayoutIds.scenes_item_home_footer, 70);
        layoutCodes.put(LayoutIds.scenes_item_host_delay, 71);
        layoutCodes.put(LayoutIds.scenes_item_landing_guide, 72);
        layoutCodes.put(LayoutIds.scenes_item_landing_guide_card, 73);
        layoutCodes.put(LayoutIds.scenes_item_landing_warning, 74);
        layoutCodes.put(LayoutIds.scenes_item_menu_business, 75);
        layoutCodes.put(LayoutIds.scenes_item_menu_home, 76);
        layoutCodes.put(LayoutIds.scenes_item_menu_jump, 77);
        layoutCodes.put(LayoutIds.scenes_item_menu_title, 78);
        layoutCodes.put(LayoutIds.scenes_item_security_check, 79);
        layoutCodes.put(LayoutIds.scenes_item_task, 80);
        layoutCodes.put(LayoutIds.scenes_item_wifi_device, 81);
        layoutCodes.put(LayoutIds.scenes_item_wifi_device_detail, 82);
        layoutCodes.put(LayoutIds.scenes_layout_ap_share, 83);
        layoutCodes.put(LayoutIds.scenes_layout_header_ap, 84);
        layoutCodes.put(LayoutIds.scenes_layout_setting_per_require, 85);
        // New layouts take the next unused code here. Renumbering existing entries changes the
        // code that every lookup for those layouts returns.
        layoutCodes.put(LayoutIds.scenes_permission_dialog, 86);
    }
}

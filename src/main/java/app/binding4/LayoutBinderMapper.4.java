package app.binding4;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import app.common.encoding.strings.cipher.ByteStringDecoder;
import app.common.encoding.strings.cipher.StringDecoder;
import java.util.HashMap;

public class LayoutBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutCodes = new SparseIntArray(86);

    public static class LayoutIds {
        // Layout resource ids keyed by their encoded layout tag
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(86);

        static {
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 65), R.layout.account_adapter_item);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 63), R.layout.account_day_adapter_item);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 33), R.layout.account_fragment);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 255), R.layout.account_info_adapter_item);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 130), R.layout.account_record_fragment);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 188), R.layout.account_year_adapter_item);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 4), R.layout.audio_adapter_item);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 120), R.layout.audio_fragment);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 208), R.layout.cleanup_fragment_junk_detail);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 228), R.layout.cleanup_item_junk_detail_child);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 115), R.layout.cleanup_item_junk_detail_parent);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 83), R.layout.drarerio_fragment_tools);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 20), R.layout.drarerio_item_gallery_preview);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 219), R.layout.drarerio_tools_item_menu);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 61), R.layout.days_dialog_event);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 32), R.layout.days_dialog_time);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 27), R.layout.days_fragment);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 84), R.layout.dust_fragment);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 13), R.layout.dust_fragment_head);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 213), R.layout.font_adapter_rv_item);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 211), R.layout.font_dialog_set);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 219), R.layout.font_dialog_success);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 38), R.layout.font_scale_fragment);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 24), R.layout.layout_new_title_bar);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 183), R.layout.layout_new_title_bar2);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 27), R.layout.magnifier_fragment);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 49), R.layout.network_adapter_item);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 173), R.layout.network_fragment);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 206), R.layout.notify_adapter_item_app);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 107), R.layout.notify_adapter_item_content);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 208), R.layout.notify_dialog_permission);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 93), R.layout.notify_fragment_app);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 186), R.layout.notify_fragment_content);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 80), R.layout.notify_fragment_cover);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 27), R.layout.notify_fragment_head);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 17), R.layout.picture_magnifier_activity);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.picture_magnifier_fragment);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 194), R.layout.scenes_activity_envelope_test);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 211), R.layout.scenes_activity_scenes_container);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 159), R.layout.scenes_common_include_watch_tip);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 113), R.layout.scenes_fragment_cool_down);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 231), R.layout.scenes_fragment_envelope_test);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 202), R.layout.scenes_fragment_file_menu);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 228), R.layout.scenes_fragment_junk);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 95), R.layout.scenes_fragment_landing);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 168), R.layout.scenes_fragment_landing_content_card);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 141), R.layout.scenes_fragment_landing_content_default);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 35), R.layout.scenes_fragment_landing_content_news);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 98), R.layout.scenes_fragment_landing_content_one_key_clean);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 255), R.layout.scenes_fragment_landing_content_one_news);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 253), R.layout.scenes_fragment_landing_content_report);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 254), R.layout.scenes_fragment_landing_content_speed);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 211), R.layout.scenes_fragment_landing_header_clean);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 120), R.layout.scenes_fragment_landing_header_default);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 128), R.layout.scenes_fragment_landing_header_envelope);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 90), R.layout.scenes_fragment_landing_header_network_check);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 104), R.layout.scenes_fragment_landing_header_news);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 233), R.layout.scenes_fragment_landing_header_one_key_clean);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 67), R.layout.scenes_fragment_landing_header_report);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 38), R.layout.scenes_fragment_landing_header_speed);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 161), R.layout.scenes_fragment_landing_news);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 13), R.layout.scenes_fragment_network_check);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 214), R.layout.scenes_fragment_network_check_detail);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 11), R.layout.scenes_fragment_network_test);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 96), R.layout.scenes_fragment_scenes_anim);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 133), R.layout.scenes_fragment_security_check);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 171), R.layout.scenes_fragment_signal_boost);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 108), R.layout.scenes_fragment_task);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 94), R.layout.scenes_item_file_menu);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 80), R.layout.scenes_item_home_footer);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 208), R.layout.scenes_item_host_delay);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 114), R.layout.scenes_item_landing_guide);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 155), R.layout.scenes_item_landing_guide_card);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 83), R.layout.scenes_item_landing_warning);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 22), R.layout.scenes_item_menu_business);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 46), R.layout.scenes_item_menu_home);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 41), R.layout.scenes_item_menu_jump);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 242), R.layout.scenes_item_menu_title);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 65), R.layout.scenes_item_security_check);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 216), R.layout.scenes_item_task);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 32), R.layout.scenes_item_wifi_device);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 153), R.layout.scenes_item_wifi_device_detail);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 227), R.layout.scenes_layout_ap_share);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 134), R.layout.scenes_layout_header_ap);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 80), R.layout.scenes_layout_setting_per_require);
            layoutIdsByTag.put(ByteStringDecoder.decode(new byte[]{}, 124), R.layout.scenes_permission_dialog);
        }
    }

}

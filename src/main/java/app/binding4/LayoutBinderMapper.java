/*
 * Turns an Android layout resource id and its inflated root view into the matching generated
 * data-binding object for the androidx data-binding runtime. A static SparseIntArray gives each
 * known layout id a code from 1 to 86. getDataBinder reads that code, requires a non-null tag on
 * the root view, and sends codes 1 to 50 to createBindingFirstGroup and 51 to 86 to createBinding.
 * Each of those switch methods compares the view tag with a string from a decoder call, then
 * builds one concrete binding class or throws IllegalArgumentException. getLayoutId resolves tags
 * through LayoutIds.layoutIdsByTag, and the multi-view and BR-name overrides always return null.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o0ooo.o00OO.o0ooo_2;

import app.support.strings.codec.decoders.StringDecoder;
import app.support.strings.codec.decoders.StringUnscrambler;
import app.ui.databinding.layouts.ItemTitleBinding;
import app.ui.databinding.layouts.MainPageBinding;
import app.ui.databinding.layouts.SingleLineBinding;
import app.ui.databinding3.AcDayBinding;
import app.ui.databinding3.AcMonthBinding;
import app.ui.databinding3.AccountBinding;
import app.ui.databinding3.AccountFragmentBindingImpl;
import app.ui.databinding3.AccountRecordBinding;
import app.ui.databinding3.AdTipsBinding;
import app.ui.databinding3.ApStatusBinding;
import app.ui.databinding3.AppBarIncludeBinding;
import app.ui.databinding3.AppSelectItemBindingImpl;
import app.ui.databinding3.AudioBinding;
import app.ui.databinding3.CleanupHeaderBinding;
import app.ui.databinding3.CleanupItemBinding;
import app.ui.databinding3.ConfirmDialogBindingImpl;
import app.ui.databinding3.ConstraintTextBinding;
import app.ui.databinding3.ContentDetailBinding;
import app.ui.databinding3.CoolDownBinding;
import app.ui.databinding3.DaysBindingImpl;
import app.ui.databinding3.DetailBindingImpl;
import app.ui.databinding3.DetailItemBinding;
import app.ui.databinding3.DoneItemBindingImpl;
import app.ui.databinding3.DustProgressBinding;
import app.ui.databinding3.FileListBinding;
import app.ui.databinding3.FontScaleFullBinding;
import app.ui.databinding3.FontSureBinding;
import app.ui.databinding3.FragmentAudioBinding;
import app.ui.databinding3.FragmentNetworkBinding;
import app.ui.databinding3.FrameContainerBinding2;
import app.ui.databinding3.FrameItemBinding;
import app.ui.databinding3.IncludeHeaderBinding;
import app.ui.databinding3.ItemAdLayoutBinding;
import app.ui.databinding3.ItemBusinessBinding;
import app.ui.databinding3.ItemCardBinding;
import app.ui.databinding3.ItemConstraintBinding;
import app.ui.databinding3.ItemIconTextBinding;
import app.ui.databinding3.ItemIconTitleBinding;
import app.ui.databinding3.ItemJumpBindingImpl;
import app.ui.databinding3.ItemRecyclerBinding;
import app.ui.databinding3.ItemWarningBinding;
import app.ui.databinding3.JunkCleanBindingImpl;
import app.ui.databinding3.JunkDetailBinding;
import app.ui.databinding3.LandingContentBinding;
import app.ui.databinding3.LandingHeaderBinding2;
import app.ui.databinding3.LandingHeaderBinding3;
import app.ui.databinding3.LandingHeaderBinding;
import app.ui.databinding3.LandingHeaderBindingImpl2;
import app.ui.databinding3.LandingHeaderBindingImpl;
import app.ui.databinding3.LinearBinding;
import app.ui.databinding3.MagnifierBinding;
import app.ui.databinding3.MenuCardBinding;
import app.ui.databinding3.MenuItemBinding;
import app.ui.databinding3.NameItemBinding;
import app.ui.databinding3.NetworkCheckBinding;
import app.ui.databinding3.NetworkSpeedBinding;
import app.ui.databinding3.NotifyAppBinding;
import app.ui.databinding3.NotifyContentBinding;
import app.ui.databinding3.NotifyCoverBinding;
import app.ui.databinding3.NotifyFinishBinding;
import app.ui.databinding3.NotifyPageBinding;
import app.ui.databinding3.PermissionDialogBinding;
import app.ui.databinding3.PicturePreviewBinding;
import app.ui.databinding3.RvListBinding;
import app.ui.databinding3.FontScaleBinding;
import app.ui.databinding3.SceneBindingImpl;
import app.ui.databinding3.SceneDetailBinding;
import app.ui.databinding3.ScenesFragmentBinding;
import app.ui.databinding3.SecurityCheckBinding2;
import app.ui.databinding3.SecurityCheckBinding;
import app.ui.databinding3.SettingsBindingImpl;
import app.ui.databinding3.SignalBoostBinding;
import app.ui.databinding3.SimpleItemBinding;
import app.ui.databinding3.SingleFrameBinding;
import app.ui.databinding3.SingleLayoutBinding;
import app.ui.databinding3.TextBinding;
import app.ui.databinding3.SpeedRecommendBinding;
import app.ui.databinding3.TaskDetailBinding;
import app.ui.databinding3.TaskItemBinding2;
import app.ui.databinding3.TaskItemBinding;
import app.ui.databinding3.TaskListBinding;
import app.ui.databinding3.TitleBarBinding;
import app.ui.databinding3.TitleBarBindingImpl;
import app.ui.databinding3.ToolsIncludeBinding;
import app.ui.databinding3.TypeEditBinding;
import app.ui.databinding3.VideoPreviewBinding;

// Static table that maps layout ids to numeric codes.
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids from LayoutIds and values are the codes 1 to 86, each code used
     * once. SparseIntArray.get returns 0 for an absent key, so 0 stands for an unknown layout, and
     * getDataBinder only acts on codes above 0. A new layout needs a put here and a case with the
     * same code in one of the two create methods; otherwise getDataBinder returns null for it.
     */
    public static final SparseIntArray layoutCodes;

    static {
        // The capacity of 86 equals the number of puts below, so the array does not have to grow
        // while the block runs. The block runs once at class initialization, before any
        // getDataBinder call can read the table.
        layoutCodes = new SparseIntArray(86);
        // Codes follow the order of these puts, not the numeric order of the resource ids. Code 1
        // is the value that selects case 1 in createBindingFirstGroup.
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
        // Code 51 starts the second group. In getDataBinder, (51 - 1) / 50 = 1, so this layout and
        // every later one are built by createBinding.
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
        // Code 86 is the highest. Since (86 - 1) / 50 = 1, it stays in createBinding's range.
        layoutCodes.put(LayoutIds.scenes_permission_dialog, 86);
    }

    /**
     * Builds the binding for codes 1 to 50. Each case decodes the tag string its layout expects
     * and checks it against the view's tag, throwing IllegalArgumentException on a mismatch. On a
     * match, it constructs that layout's binding class from the component and the view. Any code
     * outside 1 to 50 matches no case and falls through to null.
     */
    public final ViewDataBinding createBindingFirstGroup(o0ooo_2 bindingComponent, View view, int layoutIndex, Object tag) {
        // The switch is on the code from layoutCodes, not on the resource id, so a caller must
        // translate the id through that table first.
        switch(layoutIndex) {
            // Code 1 is LayoutIds.account_adapter_item. The binding is built only after the view's
            // tag passes the check below.
            case 1: {
                // equals is called on the decoded string with the tag as its argument, so this is
                // String.equals. Any tag that is not a String fails, even one whose toString text
                // matches.
                if (!StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                    // String concatenation uses the tag's toString, so the rejected value ends up
                    // in the exception message after the decoded prefix.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 244) + tag);
                }
                // The component is passed through unchanged. getDataBinder sets it to null when
                // the supplied DataBindingComponent is not an o0ooo_2.
                return new AccountRecordBinding(bindingComponent, view);
            }
            // Code 2 is LayoutIds.account_day_adapter_item; a matching tag yields AcDayBinding.
            case 2: {
                if (!StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 66) + tag);
                }
                return new AcDayBinding(bindingComponent, view);
            }
            // Code 3 is LayoutIds.account_fragment. The expected tag comes from StringUnscrambler
            // but the message prefix from StringDecoder; each case picks its own pair, so keep
            // both calls as they are when editing.
            case 3: {
                if (!StringUnscrambler.decode(new byte[]{}, 73).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 3) + tag);
                }
                return new AccountFragmentBindingImpl(bindingComponent, view);
            }
            // Code 4 is LayoutIds.account_info_adapter_item and builds AccountBinding.
            case 4: {
                if (!StringUnscrambler.decode(new byte[]{}, 65).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 128) + tag);
                }
                return new AccountBinding(bindingComponent, view);
            }
            // Code 5 is LayoutIds.account_record_fragment and builds TypeEditBinding. Binding
            // class names do not follow layout names, so trace a layout by its code.
            case 5: {
                if (!StringUnscrambler.decode(new byte[]{}, 78).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 162) + tag);
                }
                return new TypeEditBinding(bindingComponent, view);
            }
            // Code 6 is LayoutIds.account_year_adapter_item and builds AcMonthBinding.
            case 6: {
                if (!StringUnscrambler.decode(new byte[]{}, 12).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 25) + tag);
                }
                return new AcMonthBinding(bindingComponent, view);
            }
            // Code 7 is LayoutIds.audio_adapter_item and builds AudioBinding.
            case 7: {
                if (!StringUnscrambler.decode(new byte[]{}, 167).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 160) + tag);
                }
                return new AudioBinding(bindingComponent, view);
            }
            // Code 8 is LayoutIds.audio_fragment and builds FragmentAudioBinding.
            case 8: {
                if (!StringUnscrambler.decode(new byte[]{}, 114).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 7) + tag);
                }
                return new FragmentAudioBinding(bindingComponent, view);
            }
            // Code 9 is LayoutIds.cleanup_fragment_junk_detail and builds JunkDetailBinding.
            case 9: {
                if (!StringUnscrambler.decode(new byte[]{}, 234).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 244) + tag);
                }
                return new JunkDetailBinding(bindingComponent, view);
            }
            // Code 10 is LayoutIds.cleanup_item_junk_detail_child and builds CleanupItemBinding.
            case 10: {
                if (!StringUnscrambler.decode(new byte[]{}, 90).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 71) + tag);
                }
                return new CleanupItemBinding(bindingComponent, view);
            }
            // Code 11 is LayoutIds.cleanup_item_junk_detail_parent and builds
            // CleanupHeaderBinding.
            case 11: {
                if (!StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 47) + tag);
                }
                return new CleanupHeaderBinding(bindingComponent, view);
            }
            // Code 12 is LayoutIds.drarerio_fragment_tools and builds ToolsIncludeBinding.
            case 12: {
                if (!StringUnscrambler.decode(new byte[]{}, 83).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 30) + tag);
                }
                return new ToolsIncludeBinding(bindingComponent, view);
            }
            // Code 13 is LayoutIds.drarerio_item_gallery_preview and builds VideoPreviewBinding.
            case 13: {
                if (!StringUnscrambler.decode(new byte[]{}, 234).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 72) + tag);
                }
                return new VideoPreviewBinding(bindingComponent, view);
            }
            // Code 14 is LayoutIds.drarerio_tools_item_menu and builds MenuCardBinding.
            case 14: {
                if (!StringUnscrambler.decode(new byte[]{}, 221).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 155) + tag);
                }
                return new MenuCardBinding(bindingComponent, view);
            }
            // Code 15 is LayoutIds.days_dialog_event and builds ItemTitleBinding, a class imported
            // from app.ui.databinding.layouts.
            case 15: {
                if (!StringUnscrambler.decode(new byte[]{}, 82).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 1) + tag);
                }
                return new ItemTitleBinding(bindingComponent, view);
            }
            // Code 16 is LayoutIds.days_dialog_time and builds MainPageBinding, also from
            // app.ui.databinding.layouts.
            case 16: {
                if (!StringUnscrambler.decode(new byte[]{}, 212).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 216) + tag);
                }
                return new MainPageBinding(bindingComponent, view);
            }
            // Code 17 is LayoutIds.days_fragment and builds DaysBindingImpl.
            case 17: {
                if (!StringUnscrambler.decode(new byte[]{}, 198).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 3) + tag);
                }
                return new DaysBindingImpl(bindingComponent, view);
            }
            // Code 18 is LayoutIds.dust_fragment and builds DustProgressBinding.
            case 18: {
                if (!StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 67) + tag);
                }
                return new DustProgressBinding(bindingComponent, view);
            }
            // Code 19 is LayoutIds.dust_fragment_head and builds ConstraintTextBinding.
            case 19: {
                if (!StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 204) + tag);
                }
                return new ConstraintTextBinding(bindingComponent, view);
            }
            // Code 20 is LayoutIds.font_adapter_rv_item and builds FontScaleBinding.
            case 20: {
                if (!StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 24) + tag);
                }
                return new FontScaleBinding(bindingComponent, view);
            }
            // Code 21 is LayoutIds.font_dialog_set and builds SingleLineBinding.
            case 21: {
                if (!StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 209) + tag);
                }
                return new SingleLineBinding(bindingComponent, view);
            }
            // Code 22 is LayoutIds.font_dialog_success and builds FontSureBinding.
            case 22: {
                if (!StringUnscrambler.decode(new byte[]{}, 84).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 55) + tag);
                }
                return new FontSureBinding(bindingComponent, view);
            }
            // Code 23 is LayoutIds.font_scale_fragment and builds FontScaleFullBinding.
            case 23: {
                if (!StringUnscrambler.decode(new byte[]{}, 54).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 11) + tag);
                }
                return new FontScaleFullBinding(bindingComponent, view);
            }
            // Code 24 is LayoutIds.layout_new_title_bar and builds TitleBarBindingImpl.
            case 24: {
                if (!StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 97) + tag);
                }
                return new TitleBarBindingImpl(bindingComponent, view);
            }
            // Code 25 is LayoutIds.layout_new_title_bar2 and builds TitleBarBinding, not the Impl
            // class used for code 24.
            case 25: {
                if (!StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 105) + tag);
                }
                return new TitleBarBinding(bindingComponent, view);
            }
            // Code 26 is LayoutIds.magnifier_fragment and builds MagnifierBinding.
            case 26: {
                if (!StringUnscrambler.decode(new byte[]{}, 49).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 60) + tag);
                }
                return new MagnifierBinding(bindingComponent, view);
            }
            // Code 27 is LayoutIds.network_adapter_item and builds SceneDetailBinding.
            case 27: {
                if (!StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 185) + tag);
                }
                return new SceneDetailBinding(bindingComponent, view);
            }
            // Code 28 is LayoutIds.network_fragment and builds NetworkSpeedBinding.
            case 28: {
                if (!StringUnscrambler.decode(new byte[]{}, 178).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 249) + tag);
                }
                return new NetworkSpeedBinding(bindingComponent, view);
            }
            // Code 29 is LayoutIds.notify_adapter_item_app and builds AppSelectItemBindingImpl.
            case 29: {
                if (!StringUnscrambler.decode(new byte[]{}, 25).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 208) + tag);
                }
                return new AppSelectItemBindingImpl(bindingComponent, view);
            }
            // Code 30 is LayoutIds.notify_adapter_item_content and builds NotifyContentBinding.
            case 30: {
                if (!StringUnscrambler.decode(new byte[]{}, 115).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 31) + tag);
                }
                return new NotifyContentBinding(bindingComponent, view);
            }
            // Code 31 is LayoutIds.notify_dialog_permission and builds PermissionDialogBinding.
            case 31: {
                if (!StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 42) + tag);
                }
                return new PermissionDialogBinding(bindingComponent, view);
            }
            // Code 32 is LayoutIds.notify_fragment_app and builds NotifyAppBinding.
            case 32: {
                if (!StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 241) + tag);
                }
                return new NotifyAppBinding(bindingComponent, view);
            }
            // Code 33 is LayoutIds.notify_fragment_content and builds NotifyPageBinding.
            case 33: {
                if (!StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 62) + tag);
                }
                return new NotifyPageBinding(bindingComponent, view);
            }
            // Code 34 is LayoutIds.notify_fragment_cover and builds NotifyCoverBinding.
            case 34: {
                if (!StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 202) + tag);
                }
                return new NotifyCoverBinding(bindingComponent, view);
            }
            // Code 35 is LayoutIds.notify_fragment_head and builds NotifyFinishBinding.
            case 35: {
                if (!StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 90) + tag);
                }
                return new NotifyFinishBinding(bindingComponent, view);
            }
            // Code 36 is LayoutIds.picture_magnifier_activity and builds PicturePreviewBinding.
            case 36: {
                if (!StringUnscrambler.decode(new byte[]{}, 195).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 76) + tag);
                }
                return new PicturePreviewBinding(bindingComponent, view);
            }
            // Code 37 is LayoutIds.picture_magnifier_fragment and builds SimpleItemBinding.
            case 37: {
                if (!StringUnscrambler.decode(new byte[]{}, 143).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 93) + tag);
                }
                return new SimpleItemBinding(bindingComponent, view);
            }
            // Code 38 is LayoutIds.scenes_activity_envelope_test and builds
            // FrameContainerBinding2.
            case 38: {
                if (!StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 169) + tag);
                }
                return new FrameContainerBinding2(bindingComponent, view);
            }
            // Code 39 is LayoutIds.scenes_activity_scenes_container and builds SingleFrameBinding.
            case 39: {
                if (!StringUnscrambler.decode(new byte[]{}, 38).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 98) + tag);
                }
                return new SingleFrameBinding(bindingComponent, view);
            }
            // Code 40 is LayoutIds.scenes_common_include_watch_tip and builds AdTipsBinding.
            case 40: {
                if (!StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 143) + tag);
                }
                return new AdTipsBinding(bindingComponent, view);
            }
            // Code 41 is LayoutIds.scenes_fragment_cool_down and builds CoolDownBinding.
            case 41: {
                if (!StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 192) + tag);
                }
                return new CoolDownBinding(bindingComponent, view);
            }
            // Code 42 is LayoutIds.scenes_fragment_envelope_test and builds ScenesFragmentBinding.
            case 42: {
                if (!StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 116) + tag);
                }
                return new ScenesFragmentBinding(bindingComponent, view);
            }
            // Code 43 is LayoutIds.scenes_fragment_file_menu and builds FileListBinding.
            case 43: {
                if (!StringUnscrambler.decode(new byte[]{}, 173).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 97) + tag);
                }
                return new FileListBinding(bindingComponent, view);
            }
            // Code 44 is LayoutIds.scenes_fragment_junk and builds JunkCleanBindingImpl.
            case 44: {
                if (!StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 29) + tag);
                }
                return new JunkCleanBindingImpl(bindingComponent, view);
            }
            // Code 45 is LayoutIds.scenes_fragment_landing and builds IncludeHeaderBinding.
            case 45: {
                if (!StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 115) + tag);
                }
                return new IncludeHeaderBinding(bindingComponent, view);
            }
            // Code 46 is LayoutIds.scenes_fragment_landing_content_card and builds
            // ItemRecyclerBinding.
            case 46: {
                if (!StringUnscrambler.decode(new byte[]{}, 71).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 213) + tag);
                }
                return new ItemRecyclerBinding(bindingComponent, view);
            }
            // Code 47 is LayoutIds.scenes_fragment_landing_content_default and builds
            // LinearBinding.
            case 47: {
                if (!StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 117) + tag);
                }
                return new LinearBinding(bindingComponent, view);
            }
            // Code 48 is LayoutIds.scenes_fragment_landing_content_news and builds
            // FrameItemBinding.
            case 48: {
                if (!StringUnscrambler.decode(new byte[]{}, 13).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 132) + tag);
                }
                return new FrameItemBinding(bindingComponent, view);
            }
            // Code 49 is LayoutIds.scenes_fragment_landing_content_one_key_clean and builds
            // LandingHeaderBinding3.
            case 49: {
                if (!StringUnscrambler.decode(new byte[]{}, 75).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 20) + tag);
                }
                return new LandingHeaderBinding3(bindingComponent, view);
            }
            // Code 50 is LayoutIds.scenes_fragment_landing_content_one_news and builds
            // LandingContentBinding. It is the last code this method handles, since (50 - 1) / 50
            // = 0.
            case 50: {
                if (!StringUnscrambler.decode(new byte[]{}, 213).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 205) + tag);
                }
                return new LandingContentBinding(bindingComponent, view);
            }
        }
        // Reached only when layoutIndex is not 1 to 50. Every matched case either returns or
        // throws.
        return null;
    }

    // Creates the binding for internal layout ids 51 to 86, after checking the view's tag.
    public final ViewDataBinding createBinding(o0ooo_2 component,
                                          View view, int layoutId, Object tag) {
          // The switch takes the table code as is, not an offset within the group, so the cases
          // run from 51 to 86. Unlike the first group, it has an explicit default.
          switch (layoutId) {
            // Code 51 is LayoutIds.scenes_fragment_landing_content_report and builds
            // ItemConstraintBinding.
            case 51: {
              // This group calls the decoder classes in app.common.text.decoder.strings by full
              // name. They are separate classes from the imported StringDecoder and
              // StringUnscrambler, so keep the qualified names when editing.
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 114) + tag);
              }
              return new ItemConstraintBinding(component, view);
            }
            // Code 52 is LayoutIds.scenes_fragment_landing_content_speed and builds
            // SpeedRecommendBinding.
            case 52: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 3).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 149) + tag);
              }
              return new SpeedRecommendBinding(component, view);
            }
            // Code 53 is LayoutIds.scenes_fragment_landing_header_clean and builds
            // LandingHeaderBindingImpl.
            case 53: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 145).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 2) + tag);
              }
              return new LandingHeaderBindingImpl(component, view);
            }
            // Code 54 is LayoutIds.scenes_fragment_landing_header_default and builds
            // LandingHeaderBinding.
            case 54: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 19).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 130) + tag);
              }
              return new LandingHeaderBinding(component, view);
            }
            // Code 55 is LayoutIds.scenes_fragment_landing_header_envelope and builds
            // RvListBinding.
            case 55: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 147) + tag);
              }
              return new RvListBinding(component, view);
            }
            // Code 56 is LayoutIds.scenes_fragment_landing_header_network_check and builds
            // ContentDetailBinding.
            case 56: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 67).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 26) + tag);
              }
              return new ContentDetailBinding(component, view);
            }
            // Code 57 is LayoutIds.scenes_fragment_landing_header_news and builds
            // LandingHeaderBinding2.
            case 57: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 111) + tag);
              }
              return new LandingHeaderBinding2(component, view);
            }
            // Code 58 is LayoutIds.scenes_fragment_landing_header_one_key_clean and builds
            // SingleLayoutBinding.
            case 58: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                      22).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 121) + tag);
              }
              return new SingleLayoutBinding(component, view);
            }
            // Code 59 is LayoutIds.scenes_fragment_landing_header_report and builds
            // SceneBindingImpl.
            case 59: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 156) + tag);
              }
              return new SceneBindingImpl(component, view);
            }
            // Code 60 is LayoutIds.scenes_fragment_landing_header_speed and builds
            // LandingHeaderBindingImpl2.
            case 60: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 127).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 4) + tag);
              }
              return new LandingHeaderBindingImpl2(component, view);
            }
            // Code 61 is LayoutIds.scenes_fragment_landing_news and builds AppBarIncludeBinding.
            case 61: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 50) + tag);
              }
              return new AppBarIncludeBinding(component, view);
            }
            // Code 62 is LayoutIds.scenes_fragment_network_check and builds NetworkCheckBinding.
            case 62: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 162).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 74) + tag);
              }
              return new NetworkCheckBinding(component, view);
            }
            // Code 63 is LayoutIds.scenes_fragment_network_check_detail and builds
            // DetailBindingImpl.
            case 63: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 250).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 4) + tag);
              }
              return new DetailBindingImpl(component, view);
            }
            // Code 64 is LayoutIds.scenes_fragment_network_test and builds FragmentNetworkBinding.
            case 64: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 40).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 224) + tag);
              }
              return new FragmentNetworkBinding(component, view);
            }
            // Code 65 is LayoutIds.scenes_fragment_scenes_anim and builds TaskDetailBinding.
            case 65: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                      85).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                        219) + tag);
              }
              return new TaskDetailBinding(component, view);
            }
            // Code 66 is LayoutIds.scenes_fragment_security_check and builds SecurityCheckBinding.
            case 66: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 185)
                      .equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 124)
                        + tag);
              }
              return new SecurityCheckBinding(component, view);
            }
            // Code 67 is LayoutIds.scenes_fragment_signal_boost and builds SignalBoostBinding.
            case 67: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 137).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                        58) + tag);
              }
              return new SignalBoostBinding(component, view);
            }
            // Code 68 is LayoutIds.scenes_fragment_task and builds TaskListBinding.
            case 68: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{},
                      121).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 161) + tag);
              }
              return new TaskListBinding(component, view);
            }
            // Code 69 is LayoutIds.scenes_item_file_menu and builds ItemIconTitleBinding.
            case 69: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 253) + tag);
              }
              return new ItemIconTitleBinding(component, view);
            }
            // Code 70 is LayoutIds.scenes_item_home_footer and builds TextBinding.
            case 70: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 222)
                      .equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 194) + tag);
              }
              return new TextBinding(component, view);
            }
            // Code 71 is LayoutIds.scenes_item_host_delay and builds TaskItemBinding2.
            case 71: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 99) + tag);
              }
              return new TaskItemBinding2(component, view);
            }
            // Code 72 is LayoutIds.scenes_item_landing_guide and builds ItemCardBinding.
            case 72: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 186).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 160) + tag);
              }
              return new ItemCardBinding(component, view);
            }
            // Code 73 is LayoutIds.scenes_item_landing_guide_card and builds ItemWarningBinding.
            case 73: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 250) + tag);
              }
              return new ItemWarningBinding(component, view);
            }
            // Code 74 is LayoutIds.scenes_item_landing_warning and builds ItemIconTextBinding.
            case 74: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 207).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 93) + tag);
              }
              return new ItemIconTextBinding(component, view);
            }
            // Code 75 is LayoutIds.scenes_item_menu_business and builds ItemBusinessBinding.
            case 75: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 109)
                      .equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 117) + tag);
              }
              return new ItemBusinessBinding(component, view);
            }
            // Code 76 is LayoutIds.scenes_item_menu_home and builds MenuItemBinding.
            case 76: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 16).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 255) + tag);
              }
              return new MenuItemBinding(component, view);
            }
            // Code 77 is LayoutIds.scenes_item_menu_jump and builds ItemJumpBindingImpl.
            case 77: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 232) + tag);
              }
              return new ItemJumpBindingImpl(component, view);
            }
            // Code 78 is LayoutIds.scenes_item_menu_title and builds ItemAdLayoutBinding.
            case 78: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 226).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 132) + tag);
              }
              return new ItemAdLayoutBinding(component, view);
            }
            // Code 79 is LayoutIds.scenes_item_security_check and builds SecurityCheckBinding2,
            // not the class used for code 66.
            case 79: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 148).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 195) + tag);
              }
              return new SecurityCheckBinding2(component, view);
            }
            // Code 80 is LayoutIds.scenes_item_task and builds TaskItemBinding, not the class used
            // for code 71.
            case 80: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 248).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 193) + tag);
              }
              return new TaskItemBinding(component, view);
            }
            // Code 81 is LayoutIds.scenes_item_wifi_device and builds NameItemBinding.
            case 81: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 184).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 130) + tag);
              }
              return new NameItemBinding(component, view);
            }
            // Code 82 is LayoutIds.scenes_item_wifi_device_detail and builds DetailItemBinding.
            case 82: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 63).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 169) + tag);
              }
              return new DetailItemBinding(component, view);
            }
            // Code 83 is LayoutIds.scenes_layout_ap_share and builds ApStatusBinding.
            case 83: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 35).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 199) + tag);
              }
              return new ApStatusBinding(component, view);
            }
            // Code 84 is LayoutIds.scenes_layout_header_ap and builds DoneItemBindingImpl.
            case 84: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 229).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 49) + tag);
              }
              return new DoneItemBindingImpl(component, view);
            }
            // Code 85 is LayoutIds.scenes_layout_setting_per_require and builds
            // ConfirmDialogBindingImpl.
            case 85: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 32) + tag);
              }
              return new ConfirmDialogBindingImpl(component, view);
            }
            // Code 86 is LayoutIds.scenes_permission_dialog and builds SettingsBindingImpl, the
            // highest code in the table.
            case 86: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 157).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 75) + tag);
              }
              return new SettingsBindingImpl(component, view);
            }
            // Any code outside 51 to 86 lands here, including codes from the first group if this
            // method is called directly with them.
            default:
              return null;
          }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // A miss in the map gives a null Integer. The ternary below turns that into 0 before
        // unboxing, so an unknown tag cannot cause a NullPointerException.
        Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any component that is not an o0ooo_2, including null, becomes null here. The binding
        // constructors then receive that null, not the original object.
        o0ooo_2 bindingComponent = component instanceof o0ooo_2 ? (o0ooo_2) component : null;
        // A layout id missing from the table reads as 0, so unknown layouts skip the whole block
        // and reach the final return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here because every case in both create methods compares against
            // it.
            final Object tag = view.getTag();
            if(tag == null) {
                // A root view with no tag is rejected with a RuntimeException carrying a decoded
                // message, before any binding class is chosen.
                throw new RuntimeException(StringUnscrambler.decode(new byte[]{}, 194));
            }
            // bindings are created in groups of 50 layouts each
            switch((localizedLayoutId - 1) / 50) {
                // For example, code 50 gives (50 - 1) / 50 = 0 and goes here. Code 51 gives 50 /
                // 50 = 1 and goes to the next case, and code 86 gives 85 / 50 = 1. A code above
                // 100 would give 2, match neither case, and fall through to null.
                case 0: {
                    return createBindingFirstGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Codes 51 to 86 arrive here unchanged, which is why createBinding's cases are
                // numbered from 51.
                case 1: {
                    return createBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts and for any group index other than 0 or 1. In both cases the
        // caller gets null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the single-view overload builds bindings. For an array of root views, this mapper
        // returns null whatever the layoutId.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id is given a name here; every localId yields null.
        return null;
    }
}

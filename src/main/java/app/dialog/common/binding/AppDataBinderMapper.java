/*
 * Maps data-binding layout resource ids and root-view tags to the binding classes for this
 * module's dialog, ad and wallet layouts. A layout resource id is first turned into a dense index
 * from 1 to 27 through layoutIds. ooOOooo switches on that index, checks the root view's tag
 * against the tag expected for that layout, and builds the matching binding from the given
 * component and view. oo0o0oOO goes the other way, from a tag string to a layout resource id,
 * through TagIdLookup. o0oOOOoo builds, by reflection, the list of further mappers to consult.
 * Both lookup tables are filled once in static initializers, and the code here only reads them
 * afterwards.
 */
package app.dialog.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;

import app.util.text.codec.impl.StringDecoder;
import app.util.text.codec.impl.StringUnpacker;

/**
 * Extends the base mapper type whose three overridden methods the binding framework calls: one
 * inflates a single root view, one inflates several root views, and one looks up a layout id by
 * tag.
 */
public class AppDataBinderMapper extends o0ooo.o00OO.oo0o0oOO {

  /**
   * Each LAYOUT_ constant copies a layout resource id from AdCallbackDispatcher, so the switch
   * below can be keyed on plain ints. Adding a layout takes four steps: a constant here, a put
   * into layoutIds with the next index, a matching case in ooOOooo, and a tag entry in
   * TagIdLookup.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = AdCallbackDispatcher.libcommon_ad_render_banner_native;
  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = AdCallbackDispatcher.libcommon_dialog_award;
  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = AdCallbackDispatcher.libcommon_dialog_award_double_red_packet;
  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = AdCallbackDispatcher.libcommon_dialog_award_red_packet;
  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = AdCallbackDispatcher.libcommon_dialog_card_reissue;
  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = AdCallbackDispatcher.libcommon_dialog_money_task;
  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = AdCallbackDispatcher.libcommon_dialog_more_gold;
  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = AdCallbackDispatcher.libcommon_dialog_red_packet;
  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = AdCallbackDispatcher.libcommon_dialog_un_red_packet;
  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = AdCallbackDispatcher.libcommon_dialog_withdraw_cash;
  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = AdCallbackDispatcher.libcommon_fragment_cornucopia_rule_dialog;
  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = AdCallbackDispatcher.libcommon_fragment_dial_suc_dialog;
  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = AdCallbackDispatcher.libcommon_fragment_game_guide_dialog;
  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = AdCallbackDispatcher.libcommon_fragment_gift_big_dialog;
  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = AdCallbackDispatcher.libcommon_fragment_header;
  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = AdCallbackDispatcher.libcommon_fragment_loading_dialog;
  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = AdCallbackDispatcher.libcommon_fragment_lottery_red_packet;
  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = AdCallbackDispatcher.libcommon_fragment_lottery_red_packet_suc;
  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = AdCallbackDispatcher.libcommon_fragment_open_red_packet;
  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = AdCallbackDispatcher.libcommon_fragment_phrase_wrong_tips_dialog;
  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = AdCallbackDispatcher.libcommon_fragment_stage_dialolg;
  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = AdCallbackDispatcher.libcommon_intro_guide_dialog;
  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = AdCallbackDispatcher.libcommon_layout_cash_progress;
  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = AdCallbackDispatcher.libcommon_render_inner_native;
  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = AdCallbackDispatcher.libcommon_view_dialog_page_template;
  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = AdCallbackDispatcher.libcommon_view_toolbar;
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = AdCallbackDispatcher.libcommon_view_user_wallet;

  /**
   * Maps a layout resource id to its case index, from 1 to 27. The initial capacity of 27 equals
   * the number of puts below. A key that was never put reads back as 0, which is how unknown
   * layouts are told apart.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // The indexes run 1 to 27 in the same order as the constants, and each one is a case label in
    // ooOOooo. Renumbering one entry without its case would send a layout to the wrong binding
    // class.
    layoutIds.put(LAYOUT_LIBCOMMONADRENDERBANNERNATIVE, 1);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGAWARD, 2);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET, 3);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET, 4);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGCARDREISSUE, 5);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGMONEYTASK, 6);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGMOREGOLD, 7);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGREDPACKET, 8);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGUNREDPACKET, 9);
    layoutIds.put(LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH, 10);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG, 11);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG, 12);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG, 13);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG, 14);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTHEADER, 15);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG, 16);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET, 17);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC, 18);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET, 19);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG, 20);
    layoutIds.put(LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG, 21);
    layoutIds.put(LAYOUT_LIBCOMMONINTROGUIDEDIALOG, 22);
    layoutIds.put(LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS, 23);
    layoutIds.put(LAYOUT_LIBCOMMONRENDERINNERNATIVE, 24);
    layoutIds.put(LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE, 25);
    layoutIds.put(LAYOUT_LIBCOMMONVIEWTOOLBAR, 26);
    layoutIds.put(LAYOUT_LIBCOMMONVIEWUSERWALLET, 27);
  }

  /**
   * Builds the binding for a single inflated root view. For example, a layoutId equal to
   * LAYOUT_LIBCOMMONDIALOGAWARD gives index 2 from layoutIds, which selects case 2, which returns
   * an AwardDialogBinding if the view's tag matches.
   */
  @Override
  public o00OO0oo_2 ooOOooo(o0ooo.o00OO.o0ooo_2 component, View view, int layoutId) {
    // For a layout id this mapper does not own, get returns the default 0, so the test below fails
    // and the method returns null. That null lets the caller try another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper owns, so views from other modules never reach
      // the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 194));
      }
      // Each case calls equals on the expected string and passes the tag as the argument. A tag
      // that is not a String therefore never matches, and it falls through to the
      // IllegalArgumentException rather than causing a ClassCastException.
      switch(localizedLayoutId) {
        case 1: {
          if (StringUnpacker.decode(new byte[]{}, 4).equals(tag)) {
            return new app.dialog.common.binding.databinding.AdRenderBannerNativeBinding(component, view);
          }
          // The message text ends with the tag, so the failure names the tag that was actually
          // found.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 149) + tag);
        }
        case 2: {
          if (StringUnpacker.decode(new byte[]{}, 53).equals(tag)) {
            return new app.dialog.common.binding.databinding.AwardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 71) + tag);
        }
        // Some cases build classes from app.dialog.databinding and others from
        // app.dialog.common.binding.databinding. The package in each case must match where that
        // binding class actually lives.
        case 3: {
          if (StringUnpacker.decode(new byte[]{}, 116).equals(tag)) {
            return new app.dialog.databinding.AwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 192) + tag);
        }
        case 4: {
          if (StringUnpacker.decode(new byte[]{}, 204).equals(tag)) {
            return new app.dialog.common.binding.databinding.AwardRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 92) + tag);
        }
        case 5: {
          if (StringUnpacker.decode(new byte[]{}, 77).equals(tag)) {
            return new app.dialog.common.binding.databinding.CardReissueDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 122) + tag);
        }
        case 6: {
          if (StringDecoder.decode(new byte[]{}, 27).equals(tag)) {
            return new app.dialog.databinding.MoneyTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 16) + tag);
        }
        case 7: {
          if (StringUnpacker.decode(new byte[]{}, 163).equals(tag)) {
            return new app.dialog.databinding.DialogMoreBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 69) + tag);
        }
        case 8: {
          if (StringUnpacker.decode(new byte[]{}, 89).equals(tag)) {
            return new app.dialog.databinding.RedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 59) + tag);
        }
        case 9: {
          if (StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
            return new app.dialog.common.binding.databinding.UnRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 63) + tag);
        }
        case 10: {
          if (StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new app.dialog.databinding.WithdrawCashDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 188) + tag);
        }
        case 11: {
          if (StringUnpacker.decode(new byte[]{}, 179).equals(tag)) {
            return new app.dialog.databinding.RuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 169) + tag);
        }
        case 12: {
          if (StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
            return new app.dialog.databinding.DialSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 245) + tag);
        }
        case 13: {
          if (StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
            return new app.dialog.databinding.GuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 180) + tag);
        }
        case 14: {
          if (StringUnpacker.decode(new byte[]{}, 164).equals(tag)) {
            return new app.dialog.common.binding.databinding.frontFacing(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 88) + tag);
        }
        case 15: {
          if (StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
            return new app.dialog.common.binding.databinding.LiveEventChannel(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 252) + tag);
        }
        case 16: {
          if (StringUnpacker.decode(new byte[]{}, 158).equals(tag)) {
            return new app.dialog.common.binding.databinding.getBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 20) + tag);
        }
        case 17: {
          if (StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
            return new app.dialog.common.binding.databinding.getImageAnalysis(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 91) + tag);
        }
        case 18: {
          if (StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            return new app.dialog.common.binding.databinding.getLogTag(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 245) + tag);
        }
        // Case 19 checks the same decode call and arguments as case 4. The result is still
        // unambiguous, because the case is chosen by the layout index and not by the tag.
        case 19: {
          if (StringUnpacker.decode(new byte[]{}, 204).equals(tag)) {
            return new app.dialog.databinding.OpenRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 121) + tag);
        }
        case 20: {
          if (StringUnpacker.decode(new byte[]{}, 97).equals(tag)) {
            return new app.dialog.databinding.WrongTipsBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 106) + tag);
        }
        case 21: {
          if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new app.dialog.common.binding.databinding.callTakePicture(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 61) + tag);
        }
        // Cases 21 and 22 also use identical tag checks. Here too the layout index alone decides
        // which binding is built.
        case 22: {
          if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new app.dialog.databinding.PopupCloseBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 16) + tag);
        }
        case 23: {
          if (StringUnpacker.decode(new byte[]{}, 66).equals(tag)) {
            return new app.dialog.databinding.CashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringUnpacker.decode(new byte[]{}, 53) + tag);
        }
        case 24: {
          if (StringUnpacker.decode(new byte[]{}, 107).equals(tag)) {
            return new app.dialog.databinding.AdCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 5) + tag);
        }
        case 25: {
          if (StringUnpacker.decode(new byte[]{}, 145).equals(tag)) {
            return new app.dialog.common.binding.databinding.isFlashOn(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 108) + tag);
        }
        case 26: {
          if (StringUnpacker.decode(new byte[]{}, 186).equals(tag)) {
            return new app.dialog.common.binding.databinding.setCamera(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 174) + tag);
        }
        // This is the last index put into layoutIds. A new layout needs case 28 here and a put
        // with 28 above.
        case 27: {
          if (StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
            return new app.dialog.common.binding.databinding.setFlashOn(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 30) + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId. Every owned index returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Converts a root-view tag into a layout resource id. It returns 0 when the tag is null or
   * unknown, and 0 is the value callers treat as "not found".
   */
  @Override
  public int oo0o0oOO(String tag) {
    // Checked first so that a null tag returns 0 without ever being used as a map key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagIdLookup.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag is turned into
    // 0 here instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binder mappers of the modules this mapper depends on.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
    // The capacity of 14 equals the number of add calls below. The list can end up shorter than
    // that, because a class that fails to load is skipped.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(14);
    // The names are tried in this order and kept in this order, so the resulting list matches this
    // sequence minus any names that failed.
    add(result, "o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo");
    add(result, "app.content.binding.ContentDataBinderMapper");
    add(result, "app.image.request.AdTextProvider");
    add(result, "app.sdk.provider.view.image.AdImageProvider");
    add(result, "app.binding.extra.BasicBindingMapper");
    add(result, "app.dialog.common.mapper.AppDataBinderMapper");
    add(result, "app.binding.generated.AppBindingMapper");
    add(result, "app.ad.template.TemplateViewFactory");
    add(result, "app.autosize.BindingFactory");
    add(result, "app.binding.mapper3.LayoutBinderMapper");
    add(result, "app.draw.binding.DrawBinderMapper");
    add(result, "app.databinding.internal.layout.LayoutDataBinderMapper");
    add(result, "app.ui.tabs.TabViewFactory");
    add(result, "app.intent.util.WebDataBinderMapper");
    return result;
  }

  /** Adds a module's mapper by name: one whose files are not in the build yet is left out. */
  private static void add(List<androidx.databinding.DataBinderMapper> result, String name) {
    // The named class must have an accessible no-argument constructor and must be a
    // DataBinderMapper. A missing class, a failing constructor, a link error or a wrong type each
    // land in the catch, and the list is left unchanged.
    try {
      result.add((androidx.databinding.DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
      // not built
    }
  }

  /**
   * Handles layouts inflated with several root views. It never returns a binding: it either throws
   * or returns null.
   */
  @Override
  public o00OO0oo_2 o000000O(o0ooo.o00OO.o0ooo_2 component, View[] views, int layoutId) {
    // A known layout whose first root view carries no tag is rejected.
    if(!(views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)) {
      // Thrown only when views has at least one element, layoutId is owned by this mapper, and
      // views[0] has no tag. If views[0] itself is null, the getTag call throws a
      // NullPointerException first.
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 48));
    }
    // Also returned for an owned layout whose first root view is tagged. Multi-root layouts are
    // therefore never bound by this mapper.
    return null;
  }

  /**
   * Holds the reverse table that oo0o0oOO reads. Keeping it in a nested class means it is only
   * filled when that class is first used.
   */
  public static class TagIdLookup {
    /**
     * Maps a tag string to a layout resource id from AdCallbackDispatcher. The initial capacity of
     * 27 equals the number of puts.
     */
    public final static HashMap<String, Integer> tagToLayoutId = new HashMap<>(27);

    static {
      // The keys here are separate decode calls from the ones in ooOOooo's cases. For a layout's
      // tag to round-trip, the string put here must equal the one its case compares against.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 17), AdCallbackDispatcher.libcommon_ad_render_banner_native);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 4), AdCallbackDispatcher.libcommon_dialog_award);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 209), AdCallbackDispatcher.libcommon_dialog_award_double_red_packet);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 25), AdCallbackDispatcher.libcommon_dialog_award_red_packet);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 11), AdCallbackDispatcher.libcommon_dialog_card_reissue);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 160), AdCallbackDispatcher.libcommon_dialog_money_task);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 70), AdCallbackDispatcher.libcommon_dialog_more_gold);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 170), AdCallbackDispatcher.libcommon_dialog_red_packet);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 16), AdCallbackDispatcher.libcommon_dialog_un_red_packet);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 215), AdCallbackDispatcher.libcommon_dialog_withdraw_cash);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 41), AdCallbackDispatcher.libcommon_fragment_cornucopia_rule_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 109), AdCallbackDispatcher.libcommon_fragment_dial_suc_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 108), AdCallbackDispatcher.libcommon_fragment_game_guide_dialog);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 44), AdCallbackDispatcher.libcommon_fragment_gift_big_dialog);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 79), AdCallbackDispatcher.libcommon_fragment_header);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 110), AdCallbackDispatcher.libcommon_fragment_loading_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 64), AdCallbackDispatcher.libcommon_fragment_lottery_red_packet);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 120), AdCallbackDispatcher.libcommon_fragment_lottery_red_packet_suc);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 105), AdCallbackDispatcher.libcommon_fragment_open_red_packet);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 140), AdCallbackDispatcher.libcommon_fragment_phrase_wrong_tips_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 237), AdCallbackDispatcher.libcommon_fragment_stage_dialolg);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 77), AdCallbackDispatcher.libcommon_intro_guide_dialog);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 75), AdCallbackDispatcher.libcommon_layout_cash_progress);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 198), AdCallbackDispatcher.libcommon_render_inner_native);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 97), AdCallbackDispatcher.libcommon_view_dialog_page_template);
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 73), AdCallbackDispatcher.libcommon_view_toolbar);
      // A HashMap keeps one value per key. This put repeats the decode call used for
      // libcommon_intro_guide_dialog above, so the later value, libcommon_view_user_wallet,
      // replaces the earlier one for that tag.
      tagToLayoutId.put(StringUnpacker.decode(new byte[]{}, 77), AdCallbackDispatcher.libcommon_view_user_wallet);
    }
  }
}

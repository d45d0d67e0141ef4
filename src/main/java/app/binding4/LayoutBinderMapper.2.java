package app.binding4;
import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;
import app.ui.databinding3.NetworkCheckBinding;
import app.ui.databinding3.ApStatusBinding;
import app.ui.databinding3.NameItemBinding;
import app.ui.databinding3.LandingHeaderBinding;
import app.ui.databinding3.DoneItemBindingImpl;
import app.ui.databinding3.ItemJumpBindingImpl;
import app.ui.databinding3.SettingsBindingImpl;
import app.ui.databinding3.ConfirmDialogBindingImpl;
import app.ui.databinding3.SceneBindingImpl;
import app.ui.databinding3.LandingHeaderBindingImpl;
import app.ui.databinding3.DetailBindingImpl;
import app.ui.databinding3.LandingHeaderBindingImpl2;
import app.ui.databinding3.DetailItemBinding;
import app.ui.databinding3.MenuItemBinding;
import app.ui.databinding3.SecurityCheckBinding;
import app.ui.databinding3.ItemCardBinding;
import app.ui.databinding3.ItemBusinessBinding;
import app.ui.databinding3.ItemConstraintBinding;
import app.ui.databinding3.ItemWarningBinding;
import app.ui.databinding3.FragmentNetworkBinding;
import app.ui.databinding3.TaskItemBinding;
import app.ui.databinding3.SignalBoostBinding;
import app.ui.databinding3.LandingHeaderBinding2;
import app.ui.databinding3.SecurityCheckBinding2;
import app.ui.databinding3.ItemIconTitleBinding;
import app.ui.databinding3.TaskDetailBinding;
import app.ui.databinding3.SingleLayoutBinding;
import app.ui.databinding3.SingleTextBinding2;
import app.ui.databinding3.ItemIconTextBinding;
import app.ui.databinding3.ItemAdLayoutBinding;
import app.ui.databinding3.TaskListBinding;
import app.ui.databinding3.RvListBinding;
import app.ui.databinding3.TaskItemBinding2;
import app.ui.databinding3.AppBarIncludeBinding;
import app.ui.databinding3.ContentDetailBinding;
import app.ui.databinding3.SpeedRecommendBinding;

public class LayoutBinderMapper extends o0ooo.o00OO.oo0o0oOO {

    // Creates the binding for internal layout ids 51 to 86, after checking the view's tag.
    public final o00OO0oo_2 createBinding(o0ooo.o00OO.o0ooo_2 component,
                                          View view, int layoutId, Object tag) {
          switch (layoutId) {
            case 51: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 114) + tag);
              }
              return new ItemConstraintBinding(component, view);
            }
            case 52: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 3).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 149) + tag);
              }
              return new SpeedRecommendBinding(component, view);
            }
            case 53: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 145).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 2) + tag);
              }
              return new LandingHeaderBindingImpl(component, view);
            }
            case 54: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 19).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 130) + tag);
              }
              return new LandingHeaderBinding(component, view);
            }
            case 55: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 147) + tag);
              }
              return new RvListBinding(component, view);
            }
            case 56: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 67).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 26) + tag);
              }
              return new ContentDetailBinding(component, view);
            }
            case 57: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 111) + tag);
              }
              return new LandingHeaderBinding2(component, view);
            }
            case 58: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                      22).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 121) + tag);
              }
              return new SingleLayoutBinding(component, view);
            }
            case 59: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 156) + tag);
              }
              return new SceneBindingImpl(component, view);
            }
            case 60: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 127).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 4) + tag);
              }
              return new LandingHeaderBindingImpl2(component, view);
            }
            case 61: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 50) + tag);
              }
              return new AppBarIncludeBinding(component, view);
            }
            case 62: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 162).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 74) + tag);
              }
              return new NetworkCheckBinding(component, view);
            }
            case 63: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 250).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 4) + tag);
              }
              return new DetailBindingImpl(component, view);
            }
            case 64: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 40).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 224) + tag);
              }
              return new FragmentNetworkBinding(component, view);
            }
            case 65: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                      85).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                        219) + tag);
              }
              return new TaskDetailBinding(component, view);
            }
            case 66: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 185)
                      .equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 124)
                        + tag);
              }
              return new SecurityCheckBinding(component, view);
            }
            case 67: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 137).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{},
                        58) + tag);
              }
              return new SignalBoostBinding(component, view);
            }
            case 68: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{},
                      121).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 161) + tag);
              }
              return new TaskListBinding(component, view);
            }
            case 69: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 253) + tag);
              }
              return new ItemIconTitleBinding(component, view);
            }
            case 70: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 222)
                      .equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 194) + tag);
              }
              return new SingleTextBinding2(component, view);
            }
            case 71: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 99) + tag);
              }
              return new TaskItemBinding2(component, view);
            }
            case 72: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 186).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 160) + tag);
              }
              return new ItemCardBinding(component, view);
            }
            case 73: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 250) + tag);
              }
              return new ItemWarningBinding(component, view);
            }
            case 74: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 207).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 93) + tag);
              }
              return new ItemIconTextBinding(component, view);
            }
            case 75: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 109)
                      .equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 117) + tag);
              }
              return new ItemBusinessBinding(component, view);
            }
            case 76: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 16).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 255) + tag);
              }
              return new MenuItemBinding(component, view);
            }
            case 77: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 232) + tag);
              }
              return new ItemJumpBindingImpl(component, view);
            }
            case 78: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 226).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 132) + tag);
              }
              return new ItemAdLayoutBinding(component, view);
            }
            case 79: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 148).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 195) + tag);
              }
              return new SecurityCheckBinding2(component, view);
            }
            case 80: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 248).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 193) + tag);
              }
              return new TaskItemBinding(component, view);
            }
            case 81: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 184).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 130) + tag);
              }
              return new NameItemBinding(component, view);
            }
            case 82: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 63).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 169) + tag);
              }
              return new DetailItemBinding(component, view);
            }
            case 83: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 35).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 199) + tag);
              }
              return new ApStatusBinding(component, view);
            }
            case 84: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 229).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 49) + tag);
              }
              return new DoneItemBindingImpl(component, view);
            }
            case 85: {
              if (!app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 32) + tag);
              }
              return new ConfirmDialogBindingImpl(component, view);
            }
            case 86: {
              if (!app.common.text.decoder.strings.StringDecoder2.decode(new byte[]{}, 157).equals(tag)) {
                throw new java.lang.IllegalArgumentException(app.common.text.decoder.strings.StringDecoder.decode(new byte[]{}, 75) + tag);
              }
              return new SettingsBindingImpl(component, view);
            }
            default:
              return null;
          }
    }
}

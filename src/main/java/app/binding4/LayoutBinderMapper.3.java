package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import java.util.HashMap;

import lib.binding.BaseLayoutMap;
import lib.binding.DataBindingComponent;
import lib.binding.NativeAdFloatView;

import app.support.strings.codec.decoders.StringDecoder;
import app.support.strings.codec.decoders.StringUnscrambler;
import app.ui.databinding3.AccountBinding;
import app.ui.databinding3.AccountFragmentBindingImpl;
import app.ui.databinding3.AccountRecordBinding;
import app.ui.databinding3.AcDayBinding;
import app.ui.databinding3.AcMonthBinding;
import app.ui.databinding3.AppSelectItemBindingImpl;
import app.ui.databinding3.AudioBinding;
import app.ui.databinding3.CleanupHeaderBinding;
import app.ui.databinding3.CleanupItemBinding;
import app.ui.databinding3.ConstraintTextBinding;
import app.ui.databinding3.CoolDownBinding;
import app.ui.databinding3.DaysBindingImpl;
import app.ui.databinding3.DustProgressBinding;
import app.ui.databinding3.FileListBinding;
import app.ui.databinding3.FontSureBinding;
import app.ui.databinding3.FontScaleFullBinding;
import app.ui.databinding3.FragmentAudioBinding;
import app.ui.databinding3.FrameContainerBinding2;
import app.ui.databinding3.FrameItemBinding;
import app.ui.databinding3.IncludeHeaderBinding;
import app.ui.databinding3.ItemRecyclerBinding;
import app.ui.databinding.layouts.ItemTitleBinding;
import app.ui.databinding3.JunkCleanBindingImpl;
import app.ui.databinding3.JunkDetailBinding;
import app.ui.databinding3.LandingContentBinding;
import app.ui.databinding3.LandingHeaderBinding3;
import app.ui.databinding3.LinearBinding;
import app.ui.databinding3.MagnifierBinding;
import app.ui.databinding.layouts.MainPageBinding;
import app.ui.databinding3.MenuCardBinding;
import app.ui.databinding3.NetworkSpeedBinding;
import app.ui.databinding3.NotifyAppBinding;
import app.ui.databinding3.NotifyContentBinding;
import app.ui.databinding3.NotifyCoverBinding;
import app.ui.databinding3.NotifyFinishBinding;
import app.ui.databinding3.NotifyPageBinding;
import app.ui.databinding3.PermissionDialogBinding;
import app.ui.databinding3.PicturePreviewBinding;
import app.ui.databinding3.AdTipsBinding;
import app.ui.databinding3.ScaleItemBinding;
import app.ui.databinding3.SceneDetailBinding;
import app.ui.databinding3.ScenesFragmentBinding;
import app.ui.databinding3.SimpleItemBinding;
import app.ui.databinding3.SingleFrameBinding;
import app.ui.databinding.layouts.SingleLineBinding;
import app.ui.databinding3.ToolsIncludeBinding;
import app.ui.databinding3.TitleBarBinding;
import app.ui.databinding3.TitleBarBindingImpl;
import app.ui.databinding3.TypeEditBinding;
import app.ui.databinding3.VideoPreviewBinding;

public class LayoutBinderMapper extends BaseLayoutMap {

    public static final SparseIntArray layoutCodes = new SparseIntArray(86);

    public static class LayoutIds {
        public static final HashMap<String,Integer> layoutIdsByTag = new HashMap<>(86);
    }

    public final NativeAdFloatView createBindingFirstGroup(DataBindingComponent bindingComponent, View view, int layoutIndex, Object tag) {
        switch(layoutIndex) {
            case 1: {
                if (!StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 244) + tag);
                }
                return new AccountRecordBinding(bindingComponent, view);
            }
            case 2: {
                if (!StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 66) + tag);
                }
                return new AcDayBinding(bindingComponent, view);
            }
            case 3: {
                if (!StringUnscrambler.decode(new byte[]{}, 73).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 3) + tag);
                }
                return new AccountFragmentBindingImpl(bindingComponent, view);
            }
            case 4: {
                if (!StringUnscrambler.decode(new byte[]{}, 65).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 128) + tag);
                }
                return new AccountBinding(bindingComponent, view);
            }
            case 5: {
                if (!StringUnscrambler.decode(new byte[]{}, 78).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 162) + tag);
                }
                return new TypeEditBinding(bindingComponent, view);
            }
            case 6: {
                if (!StringUnscrambler.decode(new byte[]{}, 12).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 25) + tag);
                }
                return new AcMonthBinding(bindingComponent, view);
            }
            case 7: {
                if (!StringUnscrambler.decode(new byte[]{}, 167).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 160) + tag);
                }
                return new AudioBinding(bindingComponent, view);
            }
            case 8: {
                if (!StringUnscrambler.decode(new byte[]{}, 114).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 7) + tag);
                }
                return new FragmentAudioBinding(bindingComponent, view);
            }
            case 9: {
                if (!StringUnscrambler.decode(new byte[]{}, 234).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 244) + tag);
                }
                return new JunkDetailBinding(bindingComponent, view);
            }
            case 10: {
                if (!StringUnscrambler.decode(new byte[]{}, 90).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 71) + tag);
                }
                return new CleanupItemBinding(bindingComponent, view);
            }
            case 11: {
                if (!StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 47) + tag);
                }
                return new CleanupHeaderBinding(bindingComponent, view);
            }
            case 12: {
                if (!StringUnscrambler.decode(new byte[]{}, 83).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 30) + tag);
                }
                return new ToolsIncludeBinding(bindingComponent, view);
            }
            case 13: {
                if (!StringUnscrambler.decode(new byte[]{}, 234).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 72) + tag);
                }
                return new VideoPreviewBinding(bindingComponent, view);
            }
            case 14: {
                if (!StringUnscrambler.decode(new byte[]{}, 221).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 155) + tag);
                }
                return new MenuCardBinding(bindingComponent, view);
            }
            case 15: {
                if (!StringUnscrambler.decode(new byte[]{}, 82).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 1) + tag);
                }
                return new ItemTitleBinding(bindingComponent, view);
            }
            case 16: {
                if (!StringUnscrambler.decode(new byte[]{}, 212).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 216) + tag);
                }
                return new MainPageBinding(bindingComponent, view);
            }
            case 17: {
                if (!StringUnscrambler.decode(new byte[]{}, 198).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 3) + tag);
                }
                return new DaysBindingImpl(bindingComponent, view);
            }
            case 18: {
                if (!StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 67) + tag);
                }
                return new DustProgressBinding(bindingComponent, view);
            }
            case 19: {
                if (!StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 204) + tag);
                }
                return new ConstraintTextBinding(bindingComponent, view);
            }
            case 20: {
                if (!StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 24) + tag);
                }
                return new ScaleItemBinding(bindingComponent, view);
            }
            case 21: {
                if (!StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 209) + tag);
                }
                return new SingleLineBinding(bindingComponent, view);
            }
            case 22: {
                if (!StringUnscrambler.decode(new byte[]{}, 84).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 55) + tag);
                }
                return new FontSureBinding(bindingComponent, view);
            }
            case 23: {
                if (!StringUnscrambler.decode(new byte[]{}, 54).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 11) + tag);
                }
                return new FontScaleFullBinding(bindingComponent, view);
            }
            case 24: {
                if (!StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 97) + tag);
                }
                return new TitleBarBindingImpl(bindingComponent, view);
            }
            case 25: {
                if (!StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 105) + tag);
                }
                return new TitleBarBinding(bindingComponent, view);
            }
            case 26: {
                if (!StringUnscrambler.decode(new byte[]{}, 49).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 60) + tag);
                }
                return new MagnifierBinding(bindingComponent, view);
            }
            case 27: {
                if (!StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 185) + tag);
                }
                return new SceneDetailBinding(bindingComponent, view);
            }
            case 28: {
                if (!StringUnscrambler.decode(new byte[]{}, 178).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 249) + tag);
                }
                return new NetworkSpeedBinding(bindingComponent, view);
            }
            case 29: {
                if (!StringUnscrambler.decode(new byte[]{}, 25).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 208) + tag);
                }
                return new AppSelectItemBindingImpl(bindingComponent, view);
            }
            case 30: {
                if (!StringUnscrambler.decode(new byte[]{}, 115).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 31) + tag);
                }
                return new NotifyContentBinding(bindingComponent, view);
            }
            case 31: {
                if (!StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 42) + tag);
                }
                return new PermissionDialogBinding(bindingComponent, view);
            }
            case 32: {
                if (!StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 241) + tag);
                }
                return new NotifyAppBinding(bindingComponent, view);
            }
            case 33: {
                if (!StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 62) + tag);
                }
                return new NotifyPageBinding(bindingComponent, view);
            }
            case 34: {
                if (!StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 202) + tag);
                }
                return new NotifyCoverBinding(bindingComponent, view);
            }
            case 35: {
                if (!StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 90) + tag);
                }
                return new NotifyFinishBinding(bindingComponent, view);
            }
            case 36: {
                if (!StringUnscrambler.decode(new byte[]{}, 195).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 76) + tag);
                }
                return new PicturePreviewBinding(bindingComponent, view);
            }
            case 37: {
                if (!StringUnscrambler.decode(new byte[]{}, 143).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 93) + tag);
                }
                return new SimpleItemBinding(bindingComponent, view);
            }
            case 38: {
                if (!StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 169) + tag);
                }
                return new FrameContainerBinding2(bindingComponent, view);
            }
            case 39: {
                if (!StringUnscrambler.decode(new byte[]{}, 38).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 98) + tag);
                }
                return new SingleFrameBinding(bindingComponent, view);
            }
            case 40: {
                if (!StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 143) + tag);
                }
                return new AdTipsBinding(bindingComponent, view);
            }
            case 41: {
                if (!StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 192) + tag);
                }
                return new CoolDownBinding(bindingComponent, view);
            }
            case 42: {
                if (!StringDecoder.decode(new byte[]{}, 204).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 116) + tag);
                }
                return new ScenesFragmentBinding(bindingComponent, view);
            }
            case 43: {
                if (!StringUnscrambler.decode(new byte[]{}, 173).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 97) + tag);
                }
                return new FileListBinding(bindingComponent, view);
            }
            case 44: {
                if (!StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 29) + tag);
                }
                return new JunkCleanBindingImpl(bindingComponent, view);
            }
            case 45: {
                if (!StringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 115) + tag);
                }
                return new IncludeHeaderBinding(bindingComponent, view);
            }
            case 46: {
                if (!StringUnscrambler.decode(new byte[]{}, 71).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 213) + tag);
                }
                return new ItemRecyclerBinding(bindingComponent, view);
            }
            case 47: {
                if (!StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 117) + tag);
                }
                return new LinearBinding(bindingComponent, view);
            }
            case 48: {
                if (!StringUnscrambler.decode(new byte[]{}, 13).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 132) + tag);
                }
                return new FrameItemBinding(bindingComponent, view);
            }
            case 49: {
                if (!StringUnscrambler.decode(new byte[]{}, 75).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 20) + tag);
                }
                return new LandingHeaderBinding3(bindingComponent, view);
            }
            case 50: {
                if (!StringUnscrambler.decode(new byte[]{}, 213).equals(tag)) {
                    throw new IllegalArgumentException(StringUnscrambler.decode(new byte[]{}, 205) + tag);
                }
                return new LandingContentBinding(bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public NativeAdFloatView getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringUnscrambler.decode(new byte[]{}, 194));
            }
            // bindings are created in groups of 50 layouts each
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createBindingFirstGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        return null;
    }
}

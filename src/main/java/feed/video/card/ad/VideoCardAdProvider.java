/*
 * Supplies the card delegates for a short-video card list. createItems builds five delegates,
 * stores each in a field and returns them as a helper, ad item, extra item, ad wrapper and action
 * item. The constructor passes the recycler view, card parameters and card width to the helper, ad
 * item and action item. It also gives the ad slot and click listener to the ad item.
 * ItemClickListener is the callback the ad item calls when an ad reports an error.
 */
package feed.video.card.ad;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.ArrayList;
import java.util.List;

import dp.sdk.internal.widget.core.adapter.BaseCardDelegate;
import dp.sdk.internal.widget.core.multitype.BaseProvider;
import app.builder.AdSlot2;

/**
 * 小视频卡片的条目类型提供
 */
public class VideoCardAdProvider extends BaseProvider {

    public VideoCardHelper videoCardHelper;
    public VideoCardAdItem videoCardAdItem;
    public ExtraItem extraItem;
    public ActionItem actionItem;
    public AdSdkManager adWrapper;

    public VideoCardAdProvider(Context context,
                               DPWidgetVideoCardParams cardParams,
                               AdSlot2 mAdSlot,
                               ItemClickListener listener,
                               RecyclerView recyclerView, int cardWidth) {
        super(context);

        // Each delegate is configured only if its field is already set when this body runs. A
        // delegate created later by createItems gets none of these values from here.
        if (videoCardAdItem != null) {
            videoCardAdItem.setRecyclerView(recyclerView);
            videoCardAdItem.setCardParams(cardParams);
            videoCardAdItem.setCardWidth(cardWidth);
            videoCardAdItem.setItemClickListener(listener);
            videoCardAdItem.setListener(mAdSlot);
        }
        if (videoCardHelper != null) {
            videoCardHelper.setRecyclerView(recyclerView);
            videoCardHelper.setCardWidth(cardWidth);
            videoCardHelper.setCardParams(cardParams);
        }
        if (actionItem != null) {
            actionItem.setRecyclerView(recyclerView);
            actionItem.setCardWidth(cardWidth);
            actionItem.setCardParams(cardParams);
        }
    }
    
    @Override
    public List<BaseCardDelegate> createItems() {
        // Each call replaces the stored delegates with new instances, so the fields point at the
        // set most recently returned.
        videoCardHelper = new VideoCardHelper();
        videoCardAdItem = new VideoCardAdItem();
        extraItem = new ExtraItem();
        adWrapper = new AdSdkManager();
        actionItem = new ActionItem();

        List<BaseCardDelegate> list = new ArrayList<>(2);
        list.add(videoCardHelper);
        list.add(videoCardAdItem);
        list.add(extraItem);
        list.add(adWrapper);
        list.add(actionItem);
        return list;
    }

    /**
     * Receives a view and an adapter position; the ad item passes a null view when it reports an
     * ad error.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}

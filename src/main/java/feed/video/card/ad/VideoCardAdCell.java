/*
 * Wraps one short-video card as a feed element. The constructor stores the ad list, other items,
 * card parameters, position, ad slot and scene. getView builds the card view from these once and
 * caches it. reportShow logs a component show for the card's position and scene. The text
 * accessors return empty or zero values, and destroy releases the ad manager entry for the card
 * parameters.
 */
package feed.video.card.ad;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.List;

import dp.sdk.internal.widget.core.element.BaseElement;
import app.solvevik.core.ContextHolder;
import dp.sdk.internal.widget.core.report.ComponentReporter;
import app.builder.AdManager;
import app.builder.AdSlot2;
import dp.sdk.internal.widget.core.model.Feed;

/**
 * 小视频卡片
 */
public class VideoCardAdCell extends BaseElement {

    public List<Object> adList;
    public List<Object> otherList;
    public AdSlot2 listener;
    public DPWidgetVideoCardParams cardParams;
    public View cachedView;
    public String scene;

    public int position;

    public VideoCardAdCell(List<Object> adList,
                           List<Object> otherList,
                           DPWidgetVideoCardParams params,
                           int position,
                           AdSlot2 listener,
                           String scene) {
        this.adList = adList;
        this.otherList = otherList;
        this.listener = listener;
        this.position = position;
        this.cardParams = params;
        this.scene = scene;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        // The first ad entry, cast to Feed, is reported only when the list is non-empty; a null or
        // empty list reports null instead.
        ComponentReporter.reportComponentShow("video_short_card", cardParams.mComponentPosition, cardParams.mScene,
                adList != null && !adList.isEmpty() ? (Feed) adList.get(0) : null,
                null);
    }

    @Override
    public View getView() {
        // The view is built on the first call only, and later calls return the same view. Field
        // changes made after that never reach it.
        if (cachedView == null) {
            cachedView = VideoCardView.createCardView(ContextHolder.getAppContext(), cardParams, adList, otherList, position, listener, scene);
        }
        return cachedView;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public void destroy() {
        if (cardParams != null) {
            // The entry is keyed by cardParams.hashCode(); with null parameters nothing is
            // released.
            AdManager.getInstance().release(cardParams.hashCode());
        }
    }
}

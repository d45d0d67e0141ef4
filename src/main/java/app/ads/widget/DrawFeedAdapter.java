/*
 * Pages through a mixed list of feed items, ad slots and placeholder items, choosing a holder
 * class for each one and passing it the adapter's shared configuration. getItemViewType turns each
 * item into a numeric code, and onCreateHolder hands that code to createHolder, which builds the
 * matching holder with the current offset, listener, draw params, scene fields and data sources.
 * switchHolder tracks the one selected holder, which pause, resume and replaceItems then drive.
 * removeItem records a PlaybackTask for each qualifying removal in pendingTypes, and getTotalCount
 * adds those to the live item count.
 */
package app.ads.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.builder.AdSlot2;
import app.ad.model.FeedItem;
import app.ad.model.VideoInfo;
import app.util.storage.AdCodeUtils;
import ui.animation.RecyclerPagerAdapter;

public class DrawFeedAdapter extends RecyclerPagerAdapter {

    /**
     * Passed into each holder at creation, so setListener must run before holders are built for
     * them to receive it.
     */
    public Listener listener;
    /**
     * This and the configuration fields below are read only when createHolder runs, so changing
     * them later affects only holders built afterwards.
     */
    public int offset = 0;
    /**
     * -1 means nothing is selected; switchHolder skips a position equal to it, and replaceItems
     * resets it to -1 so the next switch to any real page goes through.
     */
    public int selectedPosition = -1;
    /**
     * The only holder that receives the pause, resume and switch lifecycle calls; null when
     * nothing is selected.
     */
    public BaseAdHolder currentHolder;
    public String scene;
    public DPWidgetDrawParams drawParams;
    public int sceneType;
    public String tabName;
    public Map<String, Object> params;
    /**
     * Grows by one for each removeItem call whose item matches one of its branches, and is counted
     * by getTotalCount.
     */
    public List<PlaybackTask> pendingTypes = new ArrayList<>();

    public AdSlot2 dataSource;
    public AdSlot2 pageSource;
    public AdSlot2 extraSource;

    public DrawFeedAdapter(Context context, Map<String, Object> args) {
        super(context);
        this.params = args;
    }

    /**
     * Typed binding hook that does nothing here; the ItemHolder override below forwards to it.
     */
    public void onBindHolder(BaseAdHolder holder, Object item, int position, boolean isSelected) {
    }

    public void setDrawParams(DPWidgetDrawParams params) {
        this.drawParams = params;
    }

    @Override
    public void onBindHolder(ItemHolder holder, Object item, int position, boolean isSelected) {
        // Holders from onCreateHolder come from createHolder, whose return type is BaseAdHolder,
        // so this cast matches them.
        onBindHolder((BaseAdHolder) holder, item, position, isSelected);
    }

    public int getTotalCount() {
        // For example, 8 items left after two qualifying removals gives 10.
        return getCount() + pendingTypes.size();
    }

    // Keeps only the items before the given position and returns how many were dropped
    public int truncateFrom(int position) {
        int count = getCount();
        int removeCount = 0;
        // A position at or past the last index removes nothing: with 5 items, position 4 returns
        // 0, while position 2 keeps items 0 and 1, returns 3 and reports positions 2 to 4 removed.
        if (count > 0 && position < count - 1) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                if (i < position) {
                    Object item = getItem(i);
                    // Null items among the kept ones are skipped, so the rebuilt list can be
                    // shorter than position.
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
            // Rewrites the parent's backing list directly, then markRangeRemoved reports the whole
            // dropped range in one call.
            super.items.clear();
            super.items.addAll(list);
            removeCount = count - position;
            markRangeRemoved(position, removeCount);
        }
        return Math.max(removeCount, 0);
    }

    public void switchHolder(int position, BaseAdHolder holder, boolean isShowing) {
        // Reselecting the same page is a no-op, so its lifecycle calls are not sent twice.
        if (position == selectedPosition) return;
        selectedPosition = position;
        // The outgoing holder is told it is no longer visible and gets onStart before it is
        // dropped.
        if (this.currentHolder != null) {
            this.currentHolder.onVisibilityChanged(false);
            this.currentHolder.onStart();
            this.currentHolder = null;
        }
        this.currentHolder = holder;
        // The incoming holder gets onResume, then also onPause when isShowing is true; passing a
        // null holder still updates selectedPosition but leaves no current holder.
        if (this.currentHolder != null) {
            this.currentHolder.onResume();
            if (isShowing) {
                this.currentHolder.onPause();
            }
        }
    }

    // Records a pending task for the removed item depending on its type
    @Override
    public Object removeItem(int position) {
        Object item = super.removeItem(position);
        // The branches are checked in order, so a type-two FeedItem is recorded as prepared even
        // if it is also pinned; FeedItems matching none of them, other item types and a null
        // result record nothing.
        if (item instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) item;
            if (feedItem.isTypeTwo()) {
                pendingTypes.add(PlaybackTask.createPrepared(position));
            } else if (feedItem.isPinnedType()) {
                pendingTypes.add(PlaybackTask.createStopped(position));
            } else if (feedItem.isTypeFortyNine()) {
                pendingTypes.add(PlaybackTask.createPaused(position));
            }
        } else if (item instanceof EmptyItem || item instanceof FooterItem) {
            pendingTypes.add(PlaybackTask.createPrepared(position));
        }
        return item;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public int getItemViewType(int position) {
        // These codes must match createHolder: footer 2000, empty 2001, type-two FeedItem 2002 or
        // 2003, pinned FeedItem 1001, and everything else, null included, 1000.
        Object item = getItem(position);
        if (item instanceof FooterItem) {
            return 2000;
        } else if (item instanceof EmptyItem) {
            return 2001;
        } else if (item instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) item;
            if (feedItem.isTypeTwo()) {
                // Without draw params both ad code ids are passed as null, leaving the choice
                // between 2003 and 2002 to AdCodeUtils.
                return AdCodeUtils.isAdCodeMatch(drawParams == null ? null : drawParams.mAdCodeId, drawParams == null ? null : drawParams.mNativeAdCodeId) ? 2003 : 2002;
            }
            if (feedItem.isPinnedType()) {
                return 1001;
            }
        }
        return 1000;
    }


    public void pause() {
        // Forwards to the selected holder as onStop, and does nothing when there is no selection.
        if (currentHolder != null) {
            currentHolder.onStop();
        }
    }

    @Override
    public ItemHolder onCreateHolder(ViewGroup parent, int viewType, int sceneType) {
        return createHolder(parent, viewType, sceneType);
    }

    public void setDataSources(AdSlot2 primary, AdSlot2 secondary, AdSlot2 tertiary) {
        this.dataSource = primary;
        this.pageSource = secondary;
        this.extraSource = tertiary;
    }

    public BaseAdHolder createHolder(ViewGroup parent, int viewType, int sceneType) {
        // Any code not listed here, 1000 included, falls through to DrawHolder, the only holder
        // given all three data sources; the pinned-type holder gets none and the other four get
        // only dataSource.
        if (viewType == 2000) {
            return new VideoItemHolder(this.offset, this.dataSource, this.listener, this.drawParams);
        } else if (viewType == 2001) {
            return new DrawVideoAdHolder(this.offset, this.dataSource, this.listener, this.drawParams);
        } else if (viewType == 2002) {
            return new ImageAdHolder(this.offset, this.dataSource, this.listener, this.drawParams);
        } else if (viewType == 2003) {
            return new NativeAdHolder(this.offset, this.dataSource, this.listener, this.drawParams);
        } else if (viewType == 1001) {
            return new DrawHolderLive(this.offset, this.listener, this.drawParams, this.sceneType, this.scene, this.tabName, this.params);
        } else {
            return new DrawHolder(this.offset, this.listener, this.drawParams, this.sceneType, this.scene, this.tabName, this.dataSource, this.pageSource, this.extraSource, this.params);
        }
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void resume() {
        // Forwards to the selected holder as onPause, and does nothing when there is no selection.
        if (currentHolder != null) {
            currentHolder.onPause();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void replaceItems(List<Object> newItems, Runnable callback) {
        BaseAdHolder holder = currentHolder;
        // The current holder is notified, and the callback runs, before the new list is applied.
        if (holder != null) {
            holder.onVisibilityChanged(true);
        }
        if (callback != null) {
            callback.run();
        }
        setItems(newItems);
        // Selection is cleared after the swap, so the old holder gets onStart and the next
        // switchHolder call treats any page as new.
        this.selectedPosition = -1;
        if (this.currentHolder != null) {
            this.currentHolder.onStart();
            this.currentHolder = null;
        }
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Callbacks and lookups handed to each holder from createHolder; this adapter only stores the
     * listener and passes it along.
     */
    public interface Listener {
        void onItemExposed(View view, FeedItem feedItem);

        void onItemClick(View view, FeedItem feedItem);

        void onLoadMore();

        void onItemSelected(Object item);

        void onAdUpdated(VideoInfo videoInfo);

        Context getContext();

        StateHolder getStateHolder();

        String getItemKey(FeedItem feedItem);

        void onVisibilityChanged(boolean isVisible);

        void onLoadingChanged(boolean isLoading);

        String getScene();

        long getDuration();

        int getItemCount();
    }

}

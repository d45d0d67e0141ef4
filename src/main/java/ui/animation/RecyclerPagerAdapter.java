/*
 * Adapts a list of items to a ViewPager while reusing page holders. instantiateItem takes a pooled
 * holder for the item's view type or creates one with its view, binds the item and adds the view
 * to the container. destroyItem removes the view and returns the holder to the pool of its type.
 * The list methods change items, then adjust the positions and flags of holders still on screen,
 * so getItemPosition can tell the pager which pages to keep, move or rebuild. Subclasses supply
 * view types, holder creation and binding.
 */
package ui.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 视图缓存的PagerAdapter
 */
public abstract class RecyclerPagerAdapter<VH extends RecyclerPagerAdapter.ItemHolder> extends PagerAdapter {
    /**
     * ViewHolder的实体类, 子类实现ViewHolder, 进行view的填充绑定
     * <p>
     * 必须实现{@link RecyclerPagerAdapter.ItemHolder#getLayoutRes()}, 此方法的返回类型必须为layout id或者View,
     * 如果此处为View, 将会加入到adapter中的{@link ViewGroup}中,
     *
     * @param <DT> ViewHolder持有的item数据类型
     */
    public static abstract class ItemHolder<DT> {
        /**
         * Both stay -1 while a holder sits in a pool; obtainHolder, instantiateItem and
         * setupHolder set them while it is in use.
         */
        public int viewType = -1;
        public int position = -1;
        public android.view.View itemView;

        public final int getPosition() {
            return position;
        }

        /**
         * Read by getItemPosition: needsRefresh makes the pager rebuild the page, and dataChanged
         * reports the holder's updated position; setupHolder and recycleHolder reset both.
         */
        public boolean needsRefresh = false;
        public boolean dataChanged = false;

        /**
         * 生成item的view
         *
         * @return layout id或者View
         */
        public abstract java.lang.Object getLayoutRes();

        /**
         * itemview被创建后执行该方法
         *
         * @param item      item的数据
         * @param iposition item的position
         * @param converview converview
         */
        public abstract void initItem(DT item, int iposition, android.view.View converview);


        /**
         * bind item的数据到item view上<br>
         * 此时itemView已经被创建, 其tag即为该item的ViewHolder
         *
         * @param issrolling  holder是否取自回收池
         * @param item        item的数据
         * @param iposition   item的position
         * @param converview   itemview
         */
        public abstract void bind(boolean issrolling, DT item, int iposition, android.view.View converview);

        /**
         * holder被回收或释放时执行
         */
        public abstract void onRecycle();

    }

    /**
     * Holders whose views are in the container, from instantiateItem until destroyItem; the
     * position updates walk this list.
     */
    public final java.util.ArrayList<ItemHolder> activeHolders = new java.util.ArrayList<>();
    /**
     * Idle holders keyed by view type; each pool is used last-in first-out.
     */
    public final android.util.SparseArray<java.util.ArrayList<VH>> recycledHolders = new android.util.SparseArray<>();
    /**
     * A copy-on-write list, so each change copies the array and an iteration sees the items as
     * they were when it began; getItems hands out this live list.
     */
    public final java.util.List<java.lang.Object> items = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final android.content.Context context;
    public final android.view.LayoutInflater inflater;
    /**
     * The holder last passed to setPrimaryItem, or null until then.
     */
    public VH primaryHolder;

    public RecyclerPagerAdapter(android.content.Context context) {
        this.context = context;
        this.inflater = android.view.LayoutInflater.from(context);
    }

    /**
     * 返回根据当前position的数据类型
     *
     * @param position item的position
     */
    public abstract int getItemViewType(int position);

    /**
     * 创建holder的实例
     *
     * @param parent      父控件
     * @param viewType    根据{@link RecyclerPagerAdapter#getItemViewType(int)}所返回的数据类型
     * @param iposition   item的position
     */
    public abstract VH onCreateHolder(android.view.ViewGroup parent, int viewType, int iposition);

    /**
     * 当holder被回收时执行, 用于释放引用等操作
     *
     * @param holder 回收的holder
     */
    public void onHolderRecycled(VH holder) {
    }

    @Override
    public void startUpdate(android.view.ViewGroup container) {
    }

    @Override
    public void finishUpdate(android.view.ViewGroup container) {
    }

    // 以View为参数的旧回调转交给ViewGroup版本
    @Override
    public final void startUpdate(android.view.View container) {
        startUpdate((ViewGroup) container);
    }

    @Override
    public final void finishUpdate(android.view.View container) {
        finishUpdate((ViewGroup) container);
    }

    @Override
    public final java.lang.Object instantiateItem(android.view.View container, int iposition) {
        return instantiateItem((ViewGroup) container, iposition);
    }

    @Override
    public final void destroyItem(android.view.View container, int iposition, java.lang.Object object) {
        destroyItem((ViewGroup) container, iposition, object);
    }

    @Override
    public final void setPrimaryItem(android.view.View container, int iposition, java.lang.Object object) {
        setPrimaryItem((ViewGroup) container, iposition, object);
    }

    @Override
    public int getItemPosition(java.lang.Object object) {
        // Any object not made by this adapter is reported as removed.
        if (!(object instanceof ItemHolder)) {
            return POSITION_NONE;
        }
        ItemHolder holder = (ItemHolder) object;
        if (holder.needsRefresh) {
            return POSITION_NONE;
        }
        // Returns the shifted position, so the pager moves the existing page instead of rebuilding
        // it.
        if (holder.dataChanged) {
            return holder.position;
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    /**
     * bind view和数据
     *
     * @param holder  当前要显示的holder实例
     * @param item    item数据
     * @param iposition item的位置
     * @param issrolling holder是否取自回收池
     */
    public abstract void bindHolder(VH holder, Object item, int iposition, boolean issrolling);

    @Override
    public final void notifyDataSetChanged() {
        // Marking every on-screen holder makes the pager destroy and re-create all pages; the
        // shift and removal methods call super directly to avoid this.
        for (ItemHolder holder : activeHolders) {
            if (holder == null) {
                continue;
            }
            holder.needsRefresh = true;
        }
        super.notifyDataSetChanged();
    }


    public void setItems(java.util.List<java.lang.Object> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public java.util.List<java.lang.Object> getItems() {
        return items;
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void addItems(java.util.List<java.lang.Object> newitems) {
        if (newitems == null || newitems.isEmpty()) {
            return;
        }
        // Appending to an empty list rebuilds through notifyDataSetChanged. Otherwise, for example
        // when adding 3 items to 5, insertStart is 5, no holder at positions 0 to 4 moves, and the
        // pager only learns the new count of 8.
        boolean wasEmpty = items.isEmpty();
        int insertStart = items.size();
        items.addAll(newitems);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            shiftPositionsAfter(insertStart, newitems.size());
        }
    }

    public Object removeItem(int iposition) {
        if (iposition < 0 || iposition >= items.size()) {
            return null;
        }
        // The list shrinks first, then holders are updated so that their positions match the list.
        java.lang.Object removed = items.remove(iposition);
        markItemRemoved(iposition);
        return removed;
    }

    public Object getItem(int iposition) {
        // Returns null for an empty list or an out-of-range index instead of throwing.
        return items.isEmpty() || iposition < 0 || iposition >= items.size() ? null : items.get(iposition);
    }

    public final void shiftPositionsAfter(int start, int shift) {
        if (shift <= 0) {
            return;
        }
        for (ItemHolder holder : activeHolders) {
            if (holder == null) {
                continue;
            }
            // Holders before the insertion point keep their position.
            if (holder.position < start) {
                continue;
            }
            holder.position += shift;
            holder.dataChanged = true;
        }
        super.notifyDataSetChanged();
    }

    public final void markItemRemoved(int iposition) {
        markRangeRemoved(iposition, 1);
    }

    public final void markRangeRemoved(int start, int count) {
        if (count <= 0) {
            return;
        }
        // Removing index 2 with holders at 1, 2 and 3: holder 2 is flagged for rebuild, holder 3
        // becomes 2 with dataChanged set, and holder 1 is untouched.
        int end = start + count;
        for (ItemHolder holder : activeHolders) {
            if (holder == null) {
                continue;
            }
            if (holder.position >= start && holder.position < end) {
                holder.needsRefresh = true;
                continue;
            }
            if (holder.position >= end) {
                holder.position -= count;
                holder.dataChanged = true;
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public java.lang.Object instantiateItem(android.view.ViewGroup container, int iposition) {
        int viewType = getItemViewType(iposition);
        java.util.ArrayList<VH> pool = recycledHolders.get(viewType);
        VH holder;
        boolean isRecycled = false;
        // With no pooled holder of this type, a new one is created and its view comes from
        // getLayoutRes. That is either a ready View or a layout id inflated against the container
        // without attaching it. initItem runs only for such new holders.
        if (pool == null || pool.isEmpty()) {
            holder = obtainHolder(container, viewType, iposition);

            java.lang.Object layoutres = holder.getLayoutRes();
            if (layoutres instanceof android.view.View) {
                holder.itemView = (View) layoutres;
            } else {
                holder.itemView = inflater.inflate((Integer) layoutres, container, false);
            }
            holder.initItem(items.get(iposition), iposition, holder.itemView);
        } else {
            // Reuses the last pooled holder; its existing view is kept, initItem is not called
            // again and only binding runs, with issrolling true.
            holder = pool.remove(pool.size() - 1);
            holder.viewType = viewType;
            isRecycled = true;
        }

        // The tag maps the page view back to its holder until recycleHolder clears it.
        holder.itemView.setTag(holder);
        setupHolder(holder, iposition, isRecycled);
        // A view that still has a parent, such as a View returned from getLayoutRes, is detached
        // first, since ViewGroup.addView throws for a child that already has one.
        if (holder.itemView.getParent() != null) {
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        container.addView(holder.itemView);
        activeHolders.add(holder);
        return holder;
    }

    @Override
    public void setPrimaryItem(android.view.ViewGroup container, int iposition, java.lang.Object object) {
        if (!(object instanceof ItemHolder)) {
            return;
        }
        VH holder = (VH) object;
        // onPrimaryHolderChanged fires only when the primary holder actually changes; the old
        // holder is null the first time.
        if (primaryHolder == holder) {
            return;
        }
        VH old = primaryHolder;
        primaryHolder = holder;
        onPrimaryHolderChanged(old, primaryHolder);
    }

    public void onPrimaryHolderChanged(VH oldHolder, VH newHolder) {
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int iposition, java.lang.Object object) {
        if (!(object instanceof ItemHolder)) {
            return;
        }
        VH holder = (VH) object;
        // Removes the page view, stops tracking the holder and pools it for the next
        // instantiateItem of the same type.
        container.removeView(holder.itemView);
        activeHolders.remove(holder);
        recycleHolder(holder);
    }

    @Override
    public boolean isViewFromObject(android.view.View view, java.lang.Object object) {
        if (!(object instanceof ItemHolder)) {
            return false;
        }
        ItemHolder holder = (ItemHolder) object;
        return view == holder.itemView;
    }

    /**
     * Clears the tag of each child in viewGroup and calls onRecycle on every active holder,
     * ignoring any Throwable; the active list and the pools are left as they are.
     */
    public void releaseViews(android.view.ViewGroup viewGroup) {
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int j = 0; j < childCount; j++) {
                try {
                    android.view.View childAt = viewGroup.getChildAt(j);
                    if (childAt != null) {
                        childAt.setTag(null);
                    }
                } catch (java.lang.Throwable t) {
                }
            }
        }
        try {
            if (!activeHolders.isEmpty()) {
                for (ItemHolder holder : activeHolders) {
                    if (holder != null) {
                        holder.onRecycle();
                    }
                }
            }
        } catch (java.lang.Throwable t) {
        }
    }

    public final VH obtainHolder(android.view.ViewGroup container, int viewType, int iposition) {
        VH holder = onCreateHolder(container, viewType, iposition);
        holder.position = iposition;
        holder.viewType = viewType;
        return holder;
    }

    public final void recycleHolder(VH holder) {
        // The type is read before the reset to -1 because it selects the pool.
        int viewType = holder.viewType;
        holder.viewType = -1;
        holder.position = -1;
        holder.needsRefresh = false;
        holder.dataChanged = false;

        if (holder.itemView != null) {
            holder.itemView.setTag(null);
        }

        java.util.ArrayList<VH> pool = recycledHolders.get(viewType);
        if (pool == null) {
            pool = new java.util.ArrayList<>();
            recycledHolders.put(viewType, pool);
        }
        pool.add(holder);
        // onRecycle runs after the holder is pooled, followed by the subclass hook
        // onHolderRecycled.
        holder.onRecycle();
        onHolderRecycled(holder);
    }

    public final void setupHolder(VH holder, int iposition, boolean issrolling) {
        // Clearing both flags makes getItemPosition report the page as unchanged until the list
        // changes again.
        holder.position = iposition;
        holder.needsRefresh = false;
        holder.dataChanged = false;
        // The holder's own bind runs before the adapter's bindHolder, both with the same item;
        // items.get throws if iposition is out of range.
        holder.bind(issrolling, items.get(iposition), iposition, holder.itemView);
        bindHolder(holder, items.get(iposition), iposition, issrolling);
    }
}

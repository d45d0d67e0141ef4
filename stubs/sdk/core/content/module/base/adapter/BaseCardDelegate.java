/*
 * Stand-in for the Douyin content SDK's list internals (not served; another build of the card delegate
 * that content.sdk.core.internal.lib.card stands in for): whether an item is of its kind, its layout,
 * how it shows an item (bindViews) and what a click on it does (bindItem, nothing by default).
 */
package sdk.core.content.module.base.adapter;

public abstract class BaseCardDelegate {
    public abstract boolean isForViewType(Object data, int viewType);

    public abstract Object getLayoutId();

    public abstract void bindViews(CardViewHolder holder, Object data, int viewType);

    public void bindItem(CardViewHolder holder, Object data, int viewType) {
    }
}

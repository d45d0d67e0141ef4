/*
 * Stand-in for the Douyin content SDK's list internals (not served): one kind of item of a card list:
 * whether an item is of its kind, the view that it makes, how it binds an item to that view.
 */
package content.sdk.core.internal.lib.card;

public abstract class BaseCardDelegate {
    public abstract boolean isCardType(Object item, int position);

    public abstract Object createView();

    public abstract void bindView(CardViewHolder holder, Object item, int position);
}

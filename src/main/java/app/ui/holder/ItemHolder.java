/*
 * Declares ItemHolder, adding nothing to what BaseItemHolder provides.
 */
package app.ui.holder;

import core.ui.base.item.holder.BaseItemHolder;

public class ItemHolder extends BaseItemHolder {
}

package core.ui.base.item.holder;

/** The base of app.ui.holder.ItemHolder; no file calls a member of it. */
public class BaseItemHolder {
}

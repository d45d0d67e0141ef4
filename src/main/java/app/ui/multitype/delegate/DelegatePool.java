package app.ui.multitype.delegate;

/** The delegates that a MultiTypeAdapter can show: the one for an item, null when it shows none. */
public interface DelegatePool {

    ItemViewDelegate<?> findDelegate(Object item);
}

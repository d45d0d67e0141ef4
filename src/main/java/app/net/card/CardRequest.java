package app.net.card;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import app.ad.model.FeedItem;

/**
 * One load of a card element: its presenter requests the feed and, on success, hands the visible
 * items to this element, which then goes to the callback.
 */
public class CardRequest implements IDPElement {

    private final String scene;
    private final DPWidgetUniversalParams params;
    private final IDPWidgetFactory.Callback callback;
    private final List<FeedItem> items = new ArrayList<>();

    public CardRequest(String scene, DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        this.scene = scene;
        this.params = params;
        this.callback = callback;
    }

    public void load() {
        UniversalPresenter presenter = new UniversalPresenter();
        presenter.setParams(params);
        presenter.setAdapter(this);
        presenter.load(callback);
    }

    public void setItems(List<FeedItem> list) {
        items.clear();
        items.addAll(list);
    }
}

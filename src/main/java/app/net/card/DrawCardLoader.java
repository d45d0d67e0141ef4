/*
 * Starts a card load by wrapping the widget params and factory callback in a CardRequest for the
 * open_sv_daoliu_card path and calling load.
 */
package app.net.card;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DrawCardLoader {

    public static DrawCardLoader newInstance() {
        return new DrawCardLoader();
    }

    public void openDaoliuCard(DPWidgetUniversalParams params, IDPWidgetFactory.Callback callback) {
        new CardRequest("open_sv_daoliu_card", params, callback).load();
    }

}

/*
 * Renders a search-word row for SearchWordModel data by putting its word into the layout's text
 * view.
 */
package app.dp.news.related;

import com.bytedance.sdk.dp.R;

import sdk.core.content.module.base.adapter.BaseCardDelegate;
import sdk.core.content.module.base.adapter.CardViewHolder;

public class SearchWordBinder extends BaseCardDelegate {

    @Override
    public boolean isForViewType(Object data, int viewType) {
        if (data instanceof SearchWordModel) {
            return true;
        }
        return false;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_search_word;
    }

    @Override
    public void bindViews(CardViewHolder holder, Object data, int viewType) {
        // Guards again in case the adapter hands over a null holder or other data.
        if (holder == null || !(data instanceof SearchWordModel)) {
            return;
        }

        SearchWordModel wordModel = (SearchWordModel) data;
        holder.setText(R.id.ttdp_search_word, wordModel.word);
    }
}

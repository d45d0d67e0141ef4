// Stand-in for a response model of the news-feed content SDK (not served): no response ever arrives.
// Its search words and their ids, as the callers read them.
package newsfeed.sdk.open.content.core.model;

import java.util.ArrayList;
import java.util.List;

public class RelatedModel {
    private final List<String> words = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();

    public List<String> getWords() {
        return words;
    }

    public List<String> getTips() {
        return tips;
    }
}

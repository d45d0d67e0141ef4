package app.dp.news.related;

/**
 * A search word that the related list offers, with the id that its search is reported under.
 */
public class SearchWordModel {
    public final String word;
    public final String id;

    public SearchWordModel(String word, String id) {
        this.word = word;
        this.id = id;
    }
}

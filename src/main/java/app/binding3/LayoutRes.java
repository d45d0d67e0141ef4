package app.binding3;

/** The layouts of the phrase game: its page, grid cells and answers. */
public final class LayoutRes {
    public static final int game_phrase_item_phrase = R.layout.game_phrase_item_phrase;
    public static final int game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer;
    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;
}

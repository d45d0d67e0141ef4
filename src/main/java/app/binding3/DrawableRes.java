package app.binding3;

/** The icons of the phrase game's cells and answers, chosen or not. */
public final class DrawableRes {
    public static final int phrase_icon_text_sel = R.drawable.phrase_icon_text_sel;
    public static final int phrase_icon_text_nor = R.drawable.phrase_icon_text_nor;
    public static final int phrase_icon_answer_sel = R.drawable.phrase_icon_answer_sel;
    public static final int phrase_icon_answer_nor = R.drawable.phrase_icon_answer_nor;
}

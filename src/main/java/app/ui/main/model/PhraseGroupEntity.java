package app.ui.main.model;

/** A group of phrases; its type says whether it holds poems or new words. */
public class PhraseGroupEntity {
    public enum PhraseType {
        POEM,
        NEW_WORD
    }
}

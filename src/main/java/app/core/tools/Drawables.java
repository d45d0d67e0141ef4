package app.core.tools;

import app.scenes.base.R;

/** The title bar's colour resources under the names that the days screen uses (aapt makes them from src/main/res). */
public final class Drawables {
    public static final int back = R.color.back;
    public static final int white = R.color.white;

    private Drawables() {
    }
}

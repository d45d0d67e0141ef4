package app.util.storage;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.solvevik.core.ContextHolder;

/** The SDK's application context, and the text forms of its cards (counts, durations, short titles). */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    /** The text cut to max characters, with "..." when it was longer. */
    public static String ellipsize(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() <= max ? text : text.substring(0, max) + "...";
    }

    /** The text cut to max characters. */
    public static String truncate(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() <= max ? text : text.substring(0, max);
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    /** A count as is below 10000, else in units of 10000 (万) with the given decimals, rounded down. */
    public static String formatCount(long count, int decimals) {
        if (count < 10000) {
            return String.valueOf(Math.max(count, 0));
        }
        BigDecimal value = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), decimals, RoundingMode.DOWN)
                .stripTrailingZeros();
        return value.toPlainString() + "万";
    }
}

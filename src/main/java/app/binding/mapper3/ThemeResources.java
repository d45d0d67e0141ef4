package app.binding.mapper3;

/** The styles that this package's dialogs use (android.hctsdhq.cdyctsclean.R.style under this package's name). */
public final class ThemeResources {

    public static final int OpenThemeDialog_Full = android.hctsdhq.cdyctsclean.R.style.OpenThemeDialog_Full;

    private ThemeResources() {
    }
}

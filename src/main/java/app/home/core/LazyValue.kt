/*
 * Resolves drawable resource ids by field name, through reflection on the app's R.drawable class,
 * so a missing drawable yields 0 instead of a build error.
 */
package app.home.core

/** The tool icons (drawables) by name in the app's R.drawable; 0 for one that the resources do not hold. */
object LazyValue {
    /**
     * All values are computed in declaration order the first time the object is touched; each
     * lookup is one reflective field read.
     */
    val cleanup_icon_fdj = find("cleanup_icon_fdj")
    val cleanup_icon_sbcc = find("cleanup_icon_sbcc")
    val cleanup_icon_tools_alarm = find("cleanup_icon_tools_alarm")
    val cleanup_icon_tools_album = find("cleanup_icon_tools_album")
    val cleanup_icon_tools_calendar = find("cleanup_icon_tools_calendar")
    val cleanup_icon_tools_flashlight_open = find("cleanup_icon_tools_flashlight_open")
    val cleanup_icon_tools_flow = find("cleanup_icon_tools_flow")
    val cleanup_icon_tools_font = find("cleanup_icon_tools_font")
    val cleanup_icon_tools_parameter = find("cleanup_icon_tools_parameter")
    val cleanup_icon_tools_weather = find("cleanup_icon_tools_weather")
    val cleanup_icon_tzql = find("cleanup_icon_tzql")
    val cleanup_icon_znyl = find("cleanup_icon_znyl")
    val ic_toolkit_bill = find("ic_toolkit_bill")
    val ic_toolkit_font_amplification = find("ic_toolkit_font_amplification")
    val ic_toolkit_network_detection = find("ic_toolkit_network_detection")
    val ic_toolkit_reciprocal = find("ic_toolkit_reciprocal")

    /**
     * getField throws for an unknown name and runCatching turns that, like any other failure, into
     * 0. Callers must treat 0 as "no icon", since 0 is never a valid resource id.
     */
    private fun find(name: String): Int =
        runCatching { android.hctsdhq.cdyctsclean.R.drawable::class.java.getField(name).getInt(null) }.getOrDefault(0)
}

/*
 * Supplies a fixed list of tool entries and maps each tool id to an icon value from LazyValue,
 * acting as an ItemStore. loadItems wraps ids from the private ToolDefaults constants in
 * DeviceItem objects in a set order, findPosition turns an id back into an icon, and saveItems
 * stores nothing. No state is shared between calls, and each loadItems call builds a new list.
 */
package app.home.toolbox

import app.home.core.LazyValue
import wifi.device.model.DeviceItem
import wifi.device.store.ItemStore
import app.security.strings.codec.decode.StringDecoder

/**
 * Default tool repository.
 *
 * Builds the default list of tools and maps tool ids to their icons.
 */
class DefaultToolRepository : ItemStore {

    /**
     * Runs once when the companion object is initialized; the value returned by decode is not
     * stored.
     */
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }

    /**
     * Builds a new mutable list on every call, and callers get the entries in the order of the add
     * calls below: 14 entries, from weather to font amplification. TOOL_ID_BILL and
     * TOOL_ID_NETWORK_DETECTION are not added, although findPosition maps them.
     */
    override suspend fun loadItems(): List<DeviceItem> {
        val tools = mutableListOf<DeviceItem>()

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_WEATHER))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_CALENDAR))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_DATA_USAGE))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_PARAMETER))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_FLASHLIGHT))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_FONT))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_ALARM))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_ALBUM))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_FDJ))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_SBCC))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_TZQL))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_ZNYL))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_RECIPROCAL))

        tools.add(DeviceItem(ToolDefaults.TOOL_ID_FONT_AMPLIFICATION))
        return tools
    }

    /**
     * Ignores items and returns false for any input, so this store writes nothing.
     */
    override suspend fun saveItems(items: List<DeviceItem>): Boolean{
        return false
    }

    /**
     * Holds the tool ids, which can be reached only inside this repository. Each id must stay
     * distinct so every branch in findPosition can match. The first eight follow the N11 pattern
     * (111 to 811) and the rest run from 101 to 108.
     */
    private class ToolDefaults private constructor() {
        companion object {
            const val TOOL_ID_WEATHER: Int = 111
            const val TOOL_ID_CALENDAR: Int = 211
            const val TOOL_ID_DATA_USAGE: Int = 311
            const val TOOL_ID_PARAMETER: Int = 411
            const val TOOL_ID_FLASHLIGHT: Int = 511
            const val TOOL_ID_FONT: Int = 611
            const val TOOL_ID_ALARM: Int = 711
            const val TOOL_ID_ALBUM: Int = 811
            const val TOOL_ID_FDJ: Int = 101
            const val TOOL_ID_SBCC: Int = 102
            const val TOOL_ID_TZQL: Int = 103
            const val TOOL_ID_ZNYL: Int = 104
            const val TOOL_ID_BILL: Int = 105
            const val TOOL_ID_NETWORK_DETECTION : Int = 106
            const val TOOL_ID_RECIPROCAL: Int = 107
            const val TOOL_ID_FONT_AMPLIFICATION: Int = 108
        }
    }

    /**
     * Despite the name, this returns the LazyValue icon for a tool id, not a list position. Any id
     * without a branch, such as 999, gets the weather icon, the same result as 111.
     */
    override fun findPosition(toolId: Int): Int {
        return when (toolId) {
            ToolDefaults.TOOL_ID_WEATHER -> LazyValue.cleanup_icon_tools_weather
            ToolDefaults.TOOL_ID_CALENDAR -> LazyValue.cleanup_icon_tools_calendar
            ToolDefaults.TOOL_ID_DATA_USAGE -> LazyValue.cleanup_icon_tools_flow
            ToolDefaults.TOOL_ID_PARAMETER -> LazyValue.cleanup_icon_tools_parameter
            ToolDefaults.TOOL_ID_FLASHLIGHT -> LazyValue.cleanup_icon_tools_flashlight_open
            ToolDefaults.TOOL_ID_FONT -> LazyValue.cleanup_icon_tools_font
            ToolDefaults.TOOL_ID_ALARM -> LazyValue.cleanup_icon_tools_alarm
            ToolDefaults.TOOL_ID_ALBUM -> LazyValue.cleanup_icon_tools_album
            ToolDefaults.TOOL_ID_FDJ -> LazyValue.cleanup_icon_fdj
            ToolDefaults.TOOL_ID_SBCC -> LazyValue.cleanup_icon_sbcc
            ToolDefaults.TOOL_ID_TZQL -> LazyValue.cleanup_icon_tzql
            ToolDefaults.TOOL_ID_ZNYL -> LazyValue.cleanup_icon_znyl
            ToolDefaults.TOOL_ID_RECIPROCAL -> LazyValue.ic_toolkit_reciprocal
            ToolDefaults.TOOL_ID_FONT_AMPLIFICATION -> LazyValue.ic_toolkit_font_amplification
            ToolDefaults.TOOL_ID_BILL -> LazyValue.ic_toolkit_bill
            ToolDefaults.TOOL_ID_NETWORK_DETECTION -> LazyValue.ic_toolkit_network_detection
            else -> LazyValue.cleanup_icon_tools_weather
        }
    }
}

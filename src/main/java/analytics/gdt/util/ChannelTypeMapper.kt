package analytics.gdt.util

import app.core.status.ChannelType

// Maps a channel type to its numeric index.
object ChannelTypeMapper {

    @JvmStatic
    fun toIndex(channel: ChannelType) = when (channel) {
        ChannelType.CTYPE_MM -> 0
        ChannelType.CTYPE_AD -> 1
        ChannelType.CTYPE_XYX -> 2
        ChannelType.CTYPE_GAME -> 3
    }

}

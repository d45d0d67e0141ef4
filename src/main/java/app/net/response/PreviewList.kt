package app.net.response

import app.sdk.config.Payload

class PreviewList {

    // Keeps at most the first 8 items; state becomes 2 when there are none, 3 otherwise.
    var items: List<Payload>? = null
        set(value) {
            field = if ((value?.size ?: 0) > 8) {
                value?.subList(0, 8)
            } else {
                value
            }
            state = if (field.isNullOrEmpty()) 2 else 3
            updateCover()
        }

    var cover = ""
        private set

    var title: String = ""

    var state: Int = 1

    fun updateCover() {
        val item: Payload? = items?.let { it.getOrNull(0) }
        cover = item?.title ?: ""
    }

    class Marker
}

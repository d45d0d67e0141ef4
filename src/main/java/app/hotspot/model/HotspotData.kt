/*
 * Gson payload holding the "topwords" list, which stays null when that field is absent and is
 * read-only outside the class.
 */
package app.hotspot.model

import com.google.gson.annotations.SerializedName

class HotspotData {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null
        private set
}

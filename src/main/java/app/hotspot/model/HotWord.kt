/*
 * Gson model of one hot keyword and its search count; the keyword is read-only outside the class.
 */
package app.hotspot.model

import com.google.gson.annotations.SerializedName

class HotWord {
    @SerializedName("keyword")
    var keyword: String = ""
        private set

    @SerializedName("searches")
    private var searches: Long = 0
}

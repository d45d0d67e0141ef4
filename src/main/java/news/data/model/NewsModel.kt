/*
 * Declares suspending loads of hot payloads, either in full or by keyword and page.
 */
package news.data.model

import app.model5.Tagged
import app.sdk.config.Payload

interface NewsModel {
    suspend fun loadHot(): Tagged<List<Payload>>

    suspend fun loadHotNews(keyword: String, page: Int): Tagged<List<Payload>>
}

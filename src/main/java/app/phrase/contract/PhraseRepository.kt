/*
 * Declares answer checking, a default item lookup, and text queries and single-item lookups whose
 * source is picked by a mode number.
 */
package app.phrase.contract

import app.data.model.ItemRecord

/**
 * 数据仓库
 */
interface PhraseRepository {

    /**
     * 校验答案
     */
    suspend fun checkAnswer(phraseId: String, answer: String): Boolean

    fun getPhraseDao(): ItemRecord?

    fun queryPhrases(mode: Int, query: String, limit: Int, valid: Float): List<String>

    fun findPhrase(mode: Int, key: String, value: String, valid: Float): ItemRecord?

    companion object
}

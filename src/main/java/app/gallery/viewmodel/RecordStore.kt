/*
 * Wraps a PageDao so callers can read pages as an observed list, as title-filtered lists or as a
 * plain list, and can insert or delete pages through it.
 */
package app.gallery.viewmodel

import app.common.text.codec.decoder.StringDecoder
import app.common.text.codec.decoder.StringDecoder2
import app.data.dao2.PageDao
import app.data.model2.Page

class RecordStore(val pageDao: PageDao) {
    val allRecords = pageDao.observeAllPages()
    val activeRecords = pageDao.findPagesByTitle(StringDecoder2.decode(byteArrayOf(), 154))
    val archivedRecords = pageDao.findPagesByTitle(StringDecoder.decode(byteArrayOf(), 99))

   fun getRecords(): List<Page> = pageDao.getAllPages()
    /**
     * Success means the value the DAO returns for the insert is above zero, so zero or a negative
     * result counts as failure.
     */
    fun insert(document: Page): Boolean = pageDao.insert(document) > 0L
   /**
    * Deletion goes by pageId alone, so the page's other fields are never compared.
    */
   fun delete(record: Page) {
       pageDao.deleteById(record.pageId)
   }
}

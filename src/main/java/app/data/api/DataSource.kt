/*
 * A read-only lookup contract: each query takes a string key plus a string or integer parameter
 * and returns either one nullable ItemRecord or a list of strings.
 */
package app.data.api

import app.data.model.ItemRecord

interface DataSource {
    
    fun findItem(key: String, param: String): ItemRecord?
    
    fun findIds(key: String, param: Int): List<String>
    
    fun findItemAlt(key: String, param: String): ItemRecord?
    
    fun findPaths(key: String, param: Int): List<String>
    
    fun findTitles(key: String, param: Int): List<String>
    
    fun findItemByKey(key: String, param: String): ItemRecord?
    
    fun lookupItem(key: String, param: String): ItemRecord?
    
    fun findNames(key: String, param: Int): List<String>
    
    /**
     * The only query without arguments; its nullable result means callers must handle the case
     * where no record is returned.
     */
    fun getDefaultItem(): ItemRecord?
}

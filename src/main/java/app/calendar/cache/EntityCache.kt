/*
 * Stores and reads luck and yellow-calendar objects in KvLite under keys built by prefixing the
 * caller's key, so each kind's save and load share one key space.
 */
package app.calendar.cache

import app.kv.repo.KvEntity
import app.kv.repo.KvLite

object EntityCache {
  fun saveLuck(key: String, obj: Any) {
      KvLite.putObject("api:calendar:luck:entity:$key", obj)
  }

  fun loadLuck(key: String): KvEntity? {
      return KvLite.getEntity("api:calendar:luck:entity:$key")
  }

  fun saveYellow(key: String, obj: Any) {
      KvLite.putObject("api:calendar:yellow:entity:$key", obj)
  }

  fun loadYellow(key: String): KvEntity? {
      return KvLite.getEntity("api:calendar:yellow:entity:$key")
  }

}

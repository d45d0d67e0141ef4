/*
 * Room access for the kvlite table, with save layered as an upsert over the generated insert,
 * update and key lookup. Save first fills zero timestamps with the current time, then looks up the
 * key to choose update or insert.
 */
package app.kv.repo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class KvDao {

    // 新增KV记录
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(kvEntity: KvEntity)

    // 更新KV记录
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(kvEntity: KvEntity)

    // 删除KV记录
    @Delete
    abstract fun delete(kvEntity: KvEntity): Int

    // 根据键名查询记录
    @Query("SELECT kvlite.* from kvlite WHERE kvlite.key=:key")
    abstract fun findByKey(key: String?): KvEntity?

    // 保存KV记录，自动设置创建和更新时间
    open fun save(kvEntity: KvEntity): KvEntity {
        val now = System.currentTimeMillis()
        if (kvEntity.createdAt == 0L) kvEntity.createdAt = now
        if (kvEntity.updatedAt == 0L) kvEntity.updatedAt = now
        // 判断是否已存在，存在则更新，不存在则新增
        val exist = findByKey(kvEntity.key)
        // When the row exists, its createdAt is copied over so the first-save time survives, while
        // updatedAt keeps the caller's value, or now if it was 0.
        if (exist != null) {
            kvEntity.createdAt = exist.createdAt
            update(kvEntity)
        } else {
            insert(kvEntity)
        }
        return kvEntity
    }
}

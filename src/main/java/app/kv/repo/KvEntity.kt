/*
 * Row type for the kvlite table: a unique string key, an optional text value, two numeric slots,
 * and millisecond timestamps that KvDao.save fills in when they are left at 0.
 */
package app.kv.repo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kvlite")
data class KvEntity(

        // 键名，主键
        @PrimaryKey
        val key: String,

        // 文本值
        var text: String? = null,

        // 整型1，默认0
        @ColumnInfo(defaultValue = "0")
        var int1: Int = 0,

        // 整型2，默认0
        @ColumnInfo(defaultValue = "0")
        var int2: Long = 0L,

        // 创建时间，默认0
        @ColumnInfo(defaultValue = "0")
        var createdAt: Long = 0L,

        // 更新时间，默认0
        @ColumnInfo(defaultValue = "0")
        var updatedAt: Long = 0L
)

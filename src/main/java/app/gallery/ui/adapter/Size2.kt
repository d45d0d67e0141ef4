/*
 * An immutable width and height pair that can travel in a Parcel: writeToParcel writes width then
 * height, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Equality and hashCode depend only on these two fields.
 */
package app.gallery.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import app.strings.codec.core.impl.StringDecoder
import app.strings.codec.core.impl.StringDecoder2

class Size2(val width: Int, val height: Int) : Parcelable {
    /**
     * Must read in the order writeToParcel writes, or width and height swap.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is Size2 && width == other.width && height == other.height
    }
    override fun hashCode(): Int {
        // For width 2 and height 3 this gives 31 * 2 + 3 = 65.
        return 31 * width + height
    }
    override fun toString(): String {
        val sb = StringBuilder() // 创建一个可变字符串对象的字符串构建器
        sb.append(StringDecoder.decode(byteArrayOf(),152))
        sb.append(width) // 将width添加到字符串构建器中
        sb.append(StringDecoder.decode(byteArrayOf(),193))
        sb.append(height) // 将height添加到字符串构建器中
        sb.append(StringDecoder2.decode(byteArrayOf(),140))
        val result = sb.toString() // 将字符串构建器转换为字符串
        return result // 返回生成的字符串
    }
    override fun describeContents(): Int {
        // No special objects such as file descriptors are written, so this returns 0.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Size2> {
        override fun createFromParcel(parcel: Parcel): Size2 {
            return Size2(parcel)
        }

        override fun newArray(size: Int): Array<Size2?> {
            return arrayOfNulls(size)
        }
    }

}

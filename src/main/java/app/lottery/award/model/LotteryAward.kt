/*
 * Holds an award list's settings and its items, with defaults for every field except items, and
 * gives both levels a hand-written toString built from decoded labels and field values.
 */
package app.lottery.award.model

import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo as StringDecoder2

/**
 * time is read from the clock when an instance is built; copy() keeps the source's time unless a
 * new one is passed.
 */
data class LotteryAward(
    var enabled:Boolean = true,
    val total: Int = 30,
    var type:Int = 30,
    val time: Long = System.currentTimeMillis(),
    val items:List<Item>) {

    /**
     * Replaces the generated toString; items prints through List.toString, which calls each Item's
     * own toString.
     */
    override fun toString(): String {
        return StringDecoder2.o0oOOOoo(byteArrayOf(), 176) + enabled +
            StringDecoder2.o0oOOOoo(byteArrayOf(), 96) + total +
            StringDecoder.o0oOOOoo(byteArrayOf(), 49) + type +
            StringDecoder2.o0oOOOoo(byteArrayOf(), 138) + time +
            StringDecoder2.o0oOOOoo(byteArrayOf(), 49) + items +
            StringDecoder.o0oOOOoo(byteArrayOf(), 170)
    }

    /**
     * current and claimed are var so progress and claim state can change in place; the adapter
     * compares current with total to decide completion.
     */
    data class Item(
        val id:Int,
        var current:Int,
        val total:Int,
        var claimed:Boolean,
    ) {
        override fun toString(): String {
            return StringDecoder2.o0oOOOoo(byteArrayOf(), 251) + id +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 230) + current +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 14) + total +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 15) + claimed +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 230)
        }
    }
}

/*
 * Contract that maps a float value to a zone index and a random factor, and exposes ranges.
 */
package app.dose.model

/**
 * 区间表
 */
interface ZoneTable{
    /**
     * 数值所在区间的序号
     */
    fun getZone(value:Float) : Int

    /**
     * 数值所在区间的随机因子
     */
    fun getFactor(value:Float):Int

    val ranges : List<IntRange>

}

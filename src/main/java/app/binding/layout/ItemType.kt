package app.binding.layout

/**
 * The picture effects of the magic camera (ordinal 0 to 3 in tab order: aging, childhood, cartoon
 * face, gender swap), and the kinds of edit result. The screens name the four effects by tab
 * (FIRST..FOURTH), by item (ITEM_1..4) and by what they do (AGE, CARTOON, ...): those names stand
 * for the same four values.
 */
enum class ItemType {
    BL, TN, MHL, XBZH, STYLE, EFFECT, FACE, SCENE, LOCAL, DEFAULT;

    val label: String get() = name.lowercase()

    fun key(): String = label

    companion object {
        @JvmField val FIRST = BL
        @JvmField val SECOND = TN
        @JvmField val THIRD = MHL
        @JvmField val FOURTH = XBZH
        @JvmField val ITEM_1 = BL
        @JvmField val ITEM_2 = TN
        @JvmField val ITEM_3 = MHL
        @JvmField val ITEM_4 = XBZH
        @JvmField val AGE = BL
        @JvmField val AGE_ALTERNATE = TN
        @JvmField val CARTOON = MHL
        @JvmField val GENDER_SWAP = XBZH
        @JvmField val AGING = BL
        @JvmField val BABY = TN
        @JvmField val GENDER = XBZH
        @JvmField val OLD = BL
        @JvmField val YOUNG = TN
    }
}

package animation.backend

/** The kinds of animation driver that AnimatorFactory makes. */
enum class LazyValue {
    VALUE_ANIMATOR_DRIVER,
    ANIMATOR_SET_DRIVER,
    OBJECT_ANIMATOR_DRIVER,
    OBJECT_ANIMATOR_RUNNER;

    companion object {
        /** Counts a number up or down: the value driver, whose events carry the formatted value. */
        @JvmField val GOLD_NUMBER = VALUE_ANIMATOR_DRIVER
        @JvmField val DEFAULT = VALUE_ANIMATOR_DRIVER
    }
}

package animation.backend

/** The kinds of animation driver that AnimatorFactory makes. */
enum class LazyValue {
    VALUE_ANIMATOR_DRIVER,
    ANIMATOR_SET_DRIVER,
    OBJECT_ANIMATOR_DRIVER,
    OBJECT_ANIMATOR_RUNNER
}

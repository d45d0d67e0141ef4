package app.lifecycle.kots

/** A screen that PermissionManager tells, once the permission page has ended, that it is no longer waiting on it. */
interface KotsHost {
    fun setKotsActive(active: Boolean)
}

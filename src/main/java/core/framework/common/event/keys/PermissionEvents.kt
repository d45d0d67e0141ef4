package core.framework.common.event.keys

/** The analytics events of a permission request's result. */
object PermissionEvents {
    @JvmStatic
    fun grantedEvent(): String = "permission_granted"

    @JvmStatic
    fun forbiddenEvent(): String = "permission_forbidden"
}

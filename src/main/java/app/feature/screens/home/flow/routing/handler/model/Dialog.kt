package app.feature.screens.home.flow.routing.handler.model

/**
 * A dialog that a route opens: its request code, whether it has a close button, its name, its texts
 * and the route's parameters (the pages that it reports).
 */
class Dialog(val requestCode: Int, val hasClose: Boolean, val name: String) {
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var appId: String? = null
    private var signature: String? = null
    private var params: Map<String, String> = emptyMap()
    private var enabled: Boolean = true

    fun setTitle(value: String?) { title = value }
    fun setMessage(value: String?) { message = value }
    fun setPositiveText(value: String?) { positiveText = value }
    fun setNegativeText(value: String?) { negativeText = value }
    fun setAppId(value: String?) { appId = value }
    fun setSignature(value: String?) { signature = value }
    fun setParams(value: Map<String, String>) { params = value }
    fun setEnabled(value: Boolean) { enabled = value }

    fun title(): String? = title
    fun message(): String? = message
    fun positiveText(): String? = positiveText
    fun negativeText(): String? = negativeText
    fun pages(): Map<String, String> = params
}

/*
 * Callback that receives a new float value along with a count and a PageSize.
 */
package app.dose.control

import app.dialog.award.PageSize

interface ValueCallback2 {
    fun onValueChanged(value: Float, count: Int, pageSize: PageSize)
}

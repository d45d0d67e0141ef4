/*
 * Lets callers observe a Boolean state and build Fragment2 requests.
 */
package app.nav.route

import app.model5.Receiver
import app.viewmodel.Fragment2

interface Router {
    fun observe(callback: Receiver<Boolean>)
    fun createRequest(code: Int, data: String): Fragment2?
}

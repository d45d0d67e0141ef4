/*
 * Declares a suspending network source whose shared instance comes from a factory that delegates
 * to WifiDataImpl.
 */
package app.network.data

import android.net.wifi.ScanResult
import app.scenes.network.NetworkInfo

interface NetworkSource {

    companion object {

        /**
         * Each call goes through Factory, so switching implementations only changes create.
         */
        fun getInstance(): NetworkSource {
            return Factory.create()
        }
    }

    object Factory {
        fun create(): NetworkSource = app.network.data.impl.WifiDataImpl.getInstance()
    }

    suspend fun getNetwork(): NetworkInfo

    suspend fun getScanResults(): List<ScanResult>?

}

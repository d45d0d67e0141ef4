package app.network.data.impl

import app.network.data.entity.info.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network screen's data with no network (the system services are named by hidden, empty strings here). */
@RunWith(RobolectricTestRunner::class)
class NetworkDataImpTest {
    @Test
    fun withNoNetworkTheConnectionIsNoneAndTheWifiListEmpty() = runBlocking {
        val data = NetworkDataImp()
        assertTrue(data.getWifiInfoList()!!.isEmpty())
        assertEquals(ConnectInfo.NetworkType.NONE, data.getNetwork().type)
    }
}

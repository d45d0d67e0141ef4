/*
 * Checks that ErrorMapper.mapErrorToParams turns an error into a one-entry map. An HTTP 503 yields
 * exactly "503", a StatusException with code 42 yields a value ending in 42, and an unrelated
 * exception still yields one entry.
 */
package app.config.model

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ErrorMapperTest {
    @Test
    fun httpAndStatusErrorsCarryTheirCode() {
        val http = HttpException(Response.error<Any>(503, "".toResponseBody(null)))
        assertEquals(listOf("503"), ErrorMapper.mapErrorToParams(http).values.toList())
        val status = StatusException().apply { code = 42 }
        assertTrue(ErrorMapper.mapErrorToParams(status).values.single().endsWith("42"))
    }

    @Test
    fun anyOtherErrorStillGivesOneParam() {
        assertEquals(1, ErrorMapper.mapErrorToParams(IllegalArgumentException()).size)
    }
}

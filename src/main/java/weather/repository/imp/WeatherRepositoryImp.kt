/*
 * Wraps suspend API calls in cold flows that run on the IO dispatcher: a successful response
 * carrying data becomes one Success, and a thrown error becomes a Failure whose message depends on
 * connectivity. One lazily created instance is shared.
 */
package weather.repository.imp

import app.image.request.lifecycle.Resource
import app.logging.wrapper.LogWrapper
import app.net.client.NetworkApis
import app.weather.api.ApiResponse
import app.weather.api.IpLocationEntity
import app.network.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WeatherRepositoryImp {
    val weatherService =
        NetworkApis.instance.ipInfoService

    fun getOwnIp(): Flow<Resource<IpLocationEntity>> {
        return commonBlock() {
            weatherService.getIpInfo()
        }
    }

    fun <T> commonBlock(block: suspend () -> ApiResponse<T>): Flow<Resource<T>> {
        return flow<Resource<T>> {
            block.invoke().let {
                // A response that is unsuccessful or has no data emits nothing, so collectors just
                // see the flow complete.
                if (it.hasData() && it.isSuccess()) {
                    emit(Resource.Success(it.data!!))
                }
            }
        }.catch { e ->
            e.printStackTrace()
            LogWrapper.info("commonBlock" + e.message)
            // Connectivity is checked when the failure happens, to pick which message to emit.
            if (NetworkUtils.isNetworkAvailable())
                emit(Resource.Failure("数据异常,稍后再试"))
            else
                emit(Resource.Failure("无网络连接,请检查网络"))
        }.flowOn(Dispatchers.IO)
    }

    companion object {
        val instance: WeatherRepositoryImp by lazy {
            WeatherRepositoryImp()
        }
    }
}

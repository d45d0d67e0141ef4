package network.api.client

import okhttp3.ResponseBody
import oooOo.o0oOOOoo.ooOO0O0o
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun downloadFile(@Url fileUrl: String): ooOO0O0o<ResponseBody>
}

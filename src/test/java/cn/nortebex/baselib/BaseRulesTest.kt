/*
 * Robolectric tests of the base networking rules: exception mapping in BaseViewModel, server code
 * handling in the Gson converter, and BaseRepository.request. Each test drives the real class with
 * hand-built inputs and checks the codes and messages carried by the resulting ApiException or the
 * returned data.
 */
package cn.nortebex.baselib

import android.os.Looper
import cn.nortebex.baselib.base.BaseApplication
import cn.nortebex.baselib.base.BaseRepository
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.base.ResponseData
import cn.nortebex.baselib.http.ApiException
import cn.nortebex.baselib.http.CustomGsonConverterFactory
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseRulesTest {

    /**
     * Subclass that exposes detailException so a test can call it directly.
     */
    private class ErrorViewModel : BaseViewModel() {
        fun map(e: Exception) = detailException(e)
    }

    private fun mapped(e: Exception): ApiException {
        val vm = ErrorViewModel()
        vm.map(e)
        // Runs anything queued on the main looper, so a value posted to error_2 is visible before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.error_2.value as ApiException
    }

    @Test
    fun detailExceptionMapsEveryErrorToAnApiException() {
        // A 500 response with an empty body; its message must begin with the HTTP error prefix
        // followed by the status code.
        val http = HttpException(Response.error<Any>(500, ResponseBody.create(null, "")))
        assertTrue(mapped(http).message!!.startsWith("Http请求错误：500"))
        assertTrue(mapped(JsonParseException("bad")).message!!.startsWith("JOSN解析错误"))
        val io = mapped(IOException("reset"))
        // An IOException maps to code 100086 with a fixed friendly message.
        assertEquals("100086", io.code)
        assertEquals("已断开和互联网的连接~", io.friendlyMsg)
        val api = ApiException("14000", "disabled")
        // An existing ApiException passes through as the same object, not a copy.
        assertSame(api, mapped(api))
        assertTrue(mapped(IllegalStateException("x")).message!!.startsWith("未知错误"))
    }

    private fun convert(json: String): ResponseData<List<String>> {
        val type = object : TypeToken<ResponseData<List<String>>>() {}.type
        @Suppress("UNCHECKED_CAST")
        val converter = CustomGsonConverterFactory.create().responseBodyConverter(type, arrayOf(), null)!!
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json)) as ResponseData<List<String>>
    }

    @Test
    fun converterParsesSuccessAndThrowsTheServerCode() {
        val ok = convert("""{"code":"10000","msg":"ok","friendlyMsg":"","data":["a","b"]}""")
        assertEquals(listOf("a", "b"), ok.data)
        try {
            // Code 10006 must throw, carrying the code, msg as the message, and friendlyMsg from
            // the body.
            convert("""{"code":"10006","msg":"unknown phone","friendlyMsg":"请先注册","data":null}""")
            fail()
        } catch (e: ApiException) {
            assertEquals("10006", e.code)
            assertEquals("unknown phone", e.message)
            assertEquals("请先注册", e.friendlyMsg)
        }
    }

    @Test
    fun repositoryRequestThrowsOnlyFor10001() = runBlocking {
        val repo = BaseRepository()
        // request unwraps the fourth field, the data, when the code is 10000.
        assertEquals("d", repo.request { ResponseData("10000", "", "", "d") })
        try {
            repo.request { ResponseData("10001", "expired", "请重新登录", "d") }
            fail()
        } catch (e: ApiException) {
            assertEquals("10001", e.code)
            assertEquals("请重新登录", e.friendlyMsg)
        }
    }
}

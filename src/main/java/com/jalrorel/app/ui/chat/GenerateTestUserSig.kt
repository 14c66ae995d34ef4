package com.jalrorel.app.ui.chat

import android.util.Base64
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/** 本地计算IM登录签名（TLS.sig 2.0 格式），SDKAPPID 与密钥为占位值 */
object GenerateTestUserSig {
    private const val SDKAPPID = 0
    private const val EXPIRETIME = 604800
    private const val SECRETKEY = "YOUR_IM_SECRET_KEY"

    fun genTestUserSig(userId: String?): String {
        val time = System.currentTimeMillis() / 1000
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDKAPPID\nTLS.time:$time\nTLS.expire:$EXPIRETIME\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRETKEY.toByteArray(), "HmacSHA256"))
        val sig = JSONObject()
            .put("TLS.ver", "2.0")
            .put("TLS.identifier", userId)
            .put("TLS.sdkappid", SDKAPPID)
            .put("TLS.expire", EXPIRETIME)
            .put("TLS.time", time)
            .put("TLS.sig", Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP))
            .toString().toByteArray()
        val deflater = Deflater()
        deflater.setInput(sig)
        deflater.finish()
        val buffer = ByteArray(2048)
        val length = deflater.deflate(buffer)
        deflater.end()
        return Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}

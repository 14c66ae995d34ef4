/*
 * Downloads an image through the repository, streams the response body into a local file, then
 * calls updateGallery on it and shows a success toast on the main dispatcher. The second block
 * given to launchUI shows the failure toast.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.preview

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.luck.picture.lib.tools.ToastUtils
import com.jalrorel.app.MyApplication
import com.jalrorel.app.util.getDownFilePath_Normal
import com.jalrorel.app.util.updateGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

//使用主构造器（带参数的构造方法）
class DynamicDetailsPreviewViewModel(val res: DynamicDetailsPreviewRepository) : BaseViewModel() {

    private val TAG = "DynamicDetailsPreviewViewModel"

    fun downLoadFile(url: String) = launchUI({
        // 相对路径补全为图片服务器地址
        val newUrl =
            if (url.startsWith("http")) url else "https://img.travel-app.example/$url"

        val responseBody = res.downLoadFile(newUrl)

        //如果给FileOutputStream第二个参数true表示数据追加写入，false表示覆盖写入，也就是白写了 默认false
        val file = File(getDownFilePath_Normal())
        val out = file.outputStream().buffered()
        val ins = responseBody.byteStream().buffered()
        // Each read fills up to 1,048,576 bytes, so a 3 MB body takes about three writes.
        val b = ByteArray(1024 * 1024)
        var len: Int
        ins.use { `is` ->
            out.use { os ->
                while (true) {
                    len = `is`.read(b)
                    // read returns -1 only at end of stream, which ends the copy loop.
                    if (len == -1) break
                    os.write(b, 0, len)
                    LogUtils.e(TAG, "downLoadFile write " + Thread.currentThread().name)
                }
            }
        }

        // Runs after both use blocks have closed the streams, so the gallery sees the finished
        // file.
        updateGallery(file)
        withContext(Dispatchers.Main) {
            ToastUtils.s(MyApplication.INSTANCE, "下载成功")
        }
    }, {
        ToastUtils.s(MyApplication.INSTANCE, "下载失败")
    })
}

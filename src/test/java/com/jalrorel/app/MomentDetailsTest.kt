/*
 * Plays a moment's detail screen through two logins. First u1 comments on and likes u2's moment
 * m1. Then u2, after OkHttpUtil.replaceToken, replies to that comment and deletes it, and finally
 * downloads one of the moment's images from the preview. The seeded JSON objects are kept and read
 * after the steps, so the checks depend on api changing those same objects. The Gallery provider
 * takes over the MediaStore authority just before the download and records each inserted row, so
 * the saved file's path can be matched to the row the app inserted.
 */
package com.jalrorel.app

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.DynamicDetailsPreviewActivity
import com.jalrorel.app.util.OkHttpUtil
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.vondear.rxtool.RxSPTool
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J24: another member comments on a moment (a blank comment is not sent) and likes it; its author replies and deletes the comment; an image is downloaded. */
class MomentDetailsTest : AppTest() {

    /** The device's gallery (Robolectric's own MediaStore refuses the file path an app targeting SDK 29 gives). */
    class Gallery : ContentProvider() {
        /**
         * Every inserted set of values, in insertion order.
         */
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Returns the uri with the new row count appended, so the first insert gets /1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, rows.apply { add(values!!) }.size.toString())
        /**
         * Queries return null and update and delete change nothing; only inserts are recorded.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Unlike the shared loginAs, this stores the nickname given instead of the one in api's user
     * record; it is called twice here to switch users.
     */
    private fun loginAs(userId: String, nick: String) {
        api.tokens["t-$userId"] = userId
        mapOf("SP_TOKEN" to "t-$userId", "SP_USER_ID" to userId, "SP_USER_PHONE" to api.user(userId).get("phone").asString, "SP_USER_NICK_NAME" to nick)
            .forEach { (k, v) -> RxSPTool.putString(MyApplication.INSTANCE, k, v) }
    }

    private fun open(): DynamicDetailsActivity {
        // Both logins open the same moment, m1, from a fresh intent.
        val intent = Intent(MyApplication.INSTANCE, DynamicDetailsActivity::class.java).putExtra("momentsId", "m1").putExtra("permissionUser", 2)
        return Robolectric.buildActivity(DynamicDetailsActivity::class.java, intent).setup().get()
    }

    private fun send(details: Activity, text: String) {
        val input = details.findViewById<InputLayout>(R.id.inputLayout).inputText
        input.setText(text)
        // Sends through the editor action, as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    private fun row(details: Activity, text: String): View {
        val list = details.findViewById<RecyclerView>(R.id.recyclerView)
        // Requires an itemMore button, so only rows that carry one match, even if the text appears
        // elsewhere in the list.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) && it.findViewById<View>(R.id.itemMore) != null }
    }

    @Test
    fun commentLikeReplyDeleteAndDownload() {
        // Encodes a 40 by 30 RGB JPEG; the same bytes serve both images and are compared with the
        // saved file at the end.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // Object keys are the picUrl values with a yutu/ prefix.
        api.obs.objects["yutu/wan-ya/1.jpg"] = jpeg
        api.obs.objects["yutu/wan-ya/2.jpg"] = jpeg
        val moment = JsonParser.parseString("""{"id": "m1", "userId": "u2", "scheduleId": "j2", "content": "断桥残雪", "createTime": "${System.currentTimeMillis()}",
            "images": [{"picUrl": "wan-ya/1.jpg", "ratio": 0.75}, {"picUrl": "wan-ya/2.jpg", "ratio": 0.75}], "favorites": [], "comments": []}""").asJsonObject
        api.journey("j2").add("moments", JsonParser.parseString("[]").asJsonArray.apply { add(moment) })
        // Read before the steps; the later checks rely on api adding to this same array.
        val comments = moment.getAsJsonArray("comments")

        loginAs("u1", "小林")
        val details = open()
        waitFor("the moment") { texts(details).containsAll(listOf("断桥残雪", "0条评论", "阿杰")) }
        // The blank comment must not be sent; the count of 1 after the next send shows it was
        // dropped.
        send(details, "   ")
        send(details, "真美")
        waitFor("the comment") { texts(details).containsAll(listOf("真美", "1条评论")) }
        assertEquals(1, comments.size())
        assertEquals("u1", comments[0].asJsonObject.get("userId").asString)
        details.findViewById<View>(R.id.heartBtn).performClick()
        waitFor("the like") { details.findViewById<TextView>(R.id.favoriteNum).text.toString() == "1" }
        // The like puts u1 into the moment's favorites.
        assertEquals("u1", moment.getAsJsonArray("favorites")[0].asString)

        loginAs("u2", "阿杰")
        // Makes the HTTP client use the token just stored for u2.
        OkHttpUtil.replaceToken()
        val own = open()
        waitFor("the comment for the author") { texts(own).containsAll(listOf("真美", "1条评论")) }
        // Tapping the comment's body makes the next send a reply to it.
        row(own, "真美").findViewById<View>(R.id.itemComment).performClick()
        send(own, "谢谢")
        waitFor("the reply") { texts(own).contains("谢谢") && texts(own).contains("2条评论") }
        // The reply is stored at index 0, ahead of the original comment, and names 小林 as the user
        // replied to.
        assertEquals("REPLY", comments[0].asJsonObject.get("type").asString)
        assertEquals("小林", comments[0].asJsonObject.get("replyedUserName").asString)

        row(own, "真美").findViewById<View>(R.id.itemMore).performClick()
        waitFor("the more sheet") { (own.supportFragmentManager.findFragmentByTag("more") as DialogFragment?)?.dialog?.isShowing == true }
        (own.supportFragmentManager.findFragmentByTag("more") as DialogFragment).dialog!!.findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the deletion") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // Deleting 真美 leaves only the reply in the array.
        assertEquals(1, comments.size())
        assertEquals("谢谢", comments[0].asJsonObject.get("content").asString)
        assertFalse(texts(own).contains("真美"))
        assertTrue(texts(own).contains("1条评论"))

        val pager = own.findViewById<ViewPager2>(R.id.itemImgVp)
        ((pager.getChildAt(0) as RecyclerView).getChildAt(0)).performClick()
        val preview = Robolectric.buildActivity(DynamicDetailsPreviewActivity::class.java, shadowOf(own).nextStartedActivity).setup().get()
        // Storage permission is granted before the click so the download can go ahead.
        shadowOf(MyApplication.INSTANCE).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = Gallery()
        // Registered after the preview is built and before the click, so the inserted row lands in
        // gallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery)
        preview.findViewById<View>(R.id.downLoad).performClick()
        // Waits for either result toast, so a failed download shows up as a mismatch on the next
        // line rather than as a timeout.
        waitFor("the download") { ShadowToast.getTextOfLatestToast() in listOf("下载成功", "下载失败") }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        val saved = File(MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "DYNAMIC").listFiles()!!
        // Exactly one row was inserted, and its DATA holds the saved file's path.
        assertEquals(listOf(saved[0].path), gallery.rows.map { it.getAsString(MediaStore.Images.Media.DATA) })
        // The saved file holds the downloaded bytes unchanged.
        assertArrayEquals(jpeg, saved[0].readBytes())
    }
}

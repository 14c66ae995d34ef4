/*
 * Drives the whole publish flow for one member on journey j2, with two test photos placed in the
 * app's Pictures folder beforehand. The publish screen is opened from the moments tab and first
 * refuses a text with a blocked word. A place is then chosen in a second activity, and its result
 * is handed back by hand. Leaving the screen with back and confirming keeps a draft in
 * preferences; the draft is reopened and published. The end state is checked in three places: the
 * feed on screen, the moment stored by the local API, and the uploaded objects.
 */
package com.jalrorel.app

import android.media.ExifInterface
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.DynamicPublishActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.AddressChooseActivity
import com.vondear.rxtool.RxSPTool
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J23: a member picks two photos, writes a text (one with a refused word first), picks a place, keeps a draft, then publishes it. */
class MomentPublishTest : AppTest() {

    @Test
    fun memberPublishesTwoPhotosWithTextAndPlace() {
        // The local API resolves the token "t-u1" to user u1; the same token is stored in
        // preferences below, so the app's requests are made as u1.
        api.tokens["t-u1"] = "u1"
        mapOf("SP_TOKEN" to "t-u1", "SP_USER_ID" to "u1", "SP_USER_PHONE" to "13800000001", "SP_USER_NICK_NAME" to "小林")
            .forEach { (k, v) -> RxSPTool.putString(MyApplication.INSTANCE, k, v) }
        // Two 40×30 JPEGs are written to the external Pictures folder before the publish screen
        // opens, so its photo grid has something to list.
        val pictures = MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        listOf("a.jpg", "b.jpg").forEach { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", File(pictures, it)) }
        // Only a.jpg gets GPS tags, in EXIF degree/minute/second rationals with N and E refs;
        // b.jpg has none.
        ExifInterface(File(pictures, "a.jpg").path).apply {
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "30/1,39/1,2628/100")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "104/1,4/1,4944/100")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E")
            saveAttributes()
        }

        val host = openJourneyAs("u1", "j2", 1)
        // "·0条" is the feed's moment count, so the feed has loaded with no moments yet.
        waitFor("the feed") { texts(host).contains("·0条") }
        host.momentsTab().findViewById<View>(R.id.toolbarRight).performClick()
        val publish = Robolectric.buildActivity(DynamicPublishActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The grid holds one cell beyond the photos, as the delete test's count of 3 shows, so 3 −
        // 1 = 2 photos.
        assertEquals(2, publish.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount - 1)
        assertEquals("春熙路", publish.findViewById<TextView>(R.id.address1).text.toString())

        publish.findViewById<EditText>(R.id.msgTex).setText("一起赌博吧")
        publish.findViewById<View>(R.id.publish).performClick()
        // The toast is the only sign of the refusal; the next line checks that the screen stayed
        // open.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "内容含有敏感词，请修改后再发布" }
        assertFalse(publish.isFinishing)
        publish.findViewById<EditText>(R.id.msgTex).setText("断桥边看雪")

        publish.findViewById<View>(R.id.selectAddressTex).performClick()
        // The place picker is started for a result, and the test builds it from that intent.
        val choose = shadowOf(publish).nextStartedActivityForResult
        val places = Robolectric.buildActivity(AddressChooseActivity::class.java, choose.intent).setup().get()
        waitFor("the places") { texts(places).contains("西湖") }
        val list = places.findViewById<RecyclerView>(R.id.internetList)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("西湖") }.performClick()
        places.findViewById<View>(R.id.choose).performClick()
        // Robolectric does not route a result between activities built apart, so the picker's
        // result code and intent are passed to the publish screen here.
        shadowOf(publish).receiveResult(choose.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertEquals("杭州市西湖区", publish.findViewById<TextView>(R.id.selectAddressTex).text.toString())

        publish.onBackPressed()
        // Confirming the dialog shown on back both finishes the screen and stores the draft that
        // the next line reads.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        assertTrue(publish.isFinishing)
        assertTrue(RxSPTool.getString(host, "SP_DYNAMIC_DRAFT").contains("断桥边看雪"))
        host.momentsTab().findViewById<View>(R.id.toolbarRight).performClick()
        // A new publish screen, opened from the same toolbar button, must be refilled from that
        // draft, text and address alike.
        val draft = Robolectric.buildActivity(DynamicPublishActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("断桥边看雪", draft.findViewById<EditText>(R.id.msgTex).text.toString())
        assertEquals("杭州市西湖区", draft.findViewById<TextView>(R.id.selectAddressTex).text.toString())

        draft.findViewById<View>(R.id.publish).performClick()
        waitFor("the new moment on the feed") { texts(host).contains("断桥边看雪") }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(host).contains("西湖"))
        // Index 0 is taken as the new moment, because j2 had no moments before.
        val moment = api.journey("j2").getAsJsonArray("moments")[0].asJsonObject
        assertEquals("u1", moment.get("userId").asString)
        assertEquals(2, moment.getAsJsonArray("images").size())
        assertEquals("西湖", moment.getAsJsonObject("location").get("destinationName").asString)
        assertTrue(moment.get("storePhoto").asBoolean)
        // Each image's picUrl must have a matching object stored under the "yutu/" prefix.
        moment.getAsJsonArray("images").forEach { assertTrue(api.obs.objects.containsKey("yutu/" + it.asJsonObject.get("picUrl").asString)) }
        // Publishing clears the draft.
        assertTrue(RxSPTool.getString(host, "SP_DYNAMIC_DRAFT").isNullOrEmpty())
    }
}

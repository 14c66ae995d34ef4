/*
 * Logs in as u1 before each test, grants the storage permission, then drives the album screens
 * against the journeys the ApiServer holds. The first test writes two JPEGs into the app's
 * external pictures folder and creates an album linked to a journey. It uploads both photos to the
 * server's object store, deletes one, reopens the picker for more and downloads the remaining one,
 * comparing bytes. The second test checks that only an empty album can be deleted. The third
 * checks that a tick cleared by Cancel does not join the next deletion. Rows are read from the
 * RecyclerView's attached children.
 */
package com.jalrorel.app

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity
import com.jalrorel.app.ui.album.albumphoto.AlbumPhotoActivity
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.connectionjourney.ConnectionJourneyActivity
import com.jalrorel.app.ui.album.photopreview.PhotoPreviewActivity
import com.jalrorel.app.ui.album.photoupload.PhotoUploadActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.luck.picture.lib.PictureSelector
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J33: shared albums, from the drawer's album entry. */
class AlbumTest : AppTest() {

    @Before
    fun logIn() {
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        // Granted for every test, since the download in the first test writes to external storage.
        shadowOf(MyApplication.INSTANCE).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun albumForAJourneyGetsTwoPhotosLosesOneAndTheOtherIsDownloaded() {
        val pictures = MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // Two solid 40x30 bitmaps, IMG_0 red and IMG_1 blue, saved as JPEG at quality 90. The
        // different colours keep the two files' bytes distinct for the byte comparison at the end.
        listOf(Color.RED, Color.BLUE).forEachIndexed { i, color ->
            File(pictures, "IMG_$i.jpg").outputStream().use {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.journey_photo_item_view).performClick()
        val albums = Robolectric.buildActivity(JourneyAlbumHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("the empty album list") { texts(albums).contains("还没有相册，快来创建吧") }
        albums.findViewById<View>(R.id.addAlbum).performClick()

        val link = Robolectric.buildActivity(ConnectionJourneyActivity::class.java, shadowOf(albums).nextStartedActivity).setup().get()
        waitFor("the user's journeys") { texts(link).contains("杭州周末") }
        assertTrue(texts(link).contains("云南七日环线"))
        // The link screen must list the two named journeys but not "私人出差".
        assertFalse(texts(link).contains("私人出差"))
        rows(link.findViewById(R.id.connectionJourneyListView)).first { texts(it).contains("杭州周末") }.performClick()
        link.findViewById<View>(R.id.createConJourney).performClick()
        // Creating the album finishes the link screen and starts the upload screen, which is built
        // next from the recorded intent.
        waitFor("the album and the picker") { link.isFinishing }

        val upload = Robolectric.buildActivity(PhotoUploadActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        // The upload screen finishes by itself once the uploads and its animation end. waitFor
        // advances the main looper's clock, which lets the animation complete.
        waitFor("the uploads and the end of the animation") { upload.isFinishing }
        val album = api.journey("j2").getAsJsonArray("albums")[0].asJsonObject
        val stored = album.getAsJsonArray("photos").map { it.asJsonObject }
        assertEquals(2, stored.size)
        // The object store must hold exactly the stored photo names, each prefixed with "yutu/",
        // in the same order and with no other keys.
        assertEquals(stored.map { "yutu/" + it["photoName"].asString }, api.obs.objects.keys.toList())

        val photos = Robolectric.buildActivity(AlbumPhotoActivity::class.java, shadowOf(upload).nextStartedActivity).setup().get()
        waitFor("the two photos") { cells(photos).size == 2 }
        assertTrue(texts(photos).contains("杭州周末"))
        // A long press shows the check boxes. Ticking the first cell makes the delete button read
        // "删除(1)".
        cells(photos)[0].performLongClick()
        waitFor("the check boxes") { cells(photos)[0].findViewById<View>(R.id.albumPhotoItemCheck).isShown }
        cells(photos)[0].findViewById<CheckBox>(R.id.albumPhotoItemCheck).performClick()
        assertTrue(texts(photos).contains("删除(1)"))
        // The cell's tag holds its photo bean. It is read before deletion so the expected
        // remaining ids can be worked out.
        val deleted = cells(photos)[0].tag as AlbumPhotoBean.PhotoInfoList
        photos.findViewById<View>(R.id.albumPhotoDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("one photo left") { cells(photos).size == 1 }
        val left = album.getAsJsonArray("photos").map { it.asJsonObject["photoId"].asString }
        // With stored ids [x, y] and x deleted, the album must list exactly [y].
        assertEquals(stored.map { it["photoId"].asString } - deleted.photoId, left)

        photos.findViewById<View>(R.id.right_icon).performClick()
        // right_icon starts the next screen asynchronously. The started intent must target
        // PhotoUploadActivity, carry this album's id and hold two picked files.
        waitFor("the picker, within the album's space") { shadowOf(photos).peekNextStartedActivity() != null }
        val more = shadowOf(photos).nextStartedActivity
        assertEquals(PhotoUploadActivity::class.java.name, more.component!!.className)
        assertEquals(album["albumId"].asString, more.getStringExtra("albumId"))
        assertEquals(2, PictureSelector.obtainMultipleResult(more).size)

        cells(photos)[0].performClick()
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, shadowOf(photos).nextStartedActivity).setup().get()
        // "01/01" is the preview's position counter, reading first of one because a single photo
        // is left.
        waitFor("the preview") { texts(preview).contains("01/01") }
        // Robolectric's fake media store refuses the _data column that the app (legacy storage) writes; the resolver records the insert instead.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        preview.findViewById<View>(R.id.photoPreviewDownLoad).performClick()
        waitFor("the download") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        // The download appears as exactly one recorded insert into the external images URI, and
        // its DATA column names the file written.
        val saved = shadowOf(preview.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        val file = File(saved.contentValues.getAsString(MediaStore.Images.Media.DATA))
        // The saved file must match, byte for byte, the object the server stored for the album's
        // remaining photo.
        assertArrayEquals(api.obs.objects["yutu/" + album.getAsJsonArray("photos")[0].asJsonObject["photoName"].asString], file.readBytes())
    }

    @Test
    fun anAlbumWithPhotosIsKeptAndAnEmptyOneIsDeleted() {
        // Album a1 on j1 has one photo and a2 on j2 has none. The steps below rely on a1 filling
        // the first album slot and a2 the second.
        api.journey("j1").add("albums", JsonParser.parseString("""[{"albumId": "a1", "title": "云南七日环线", "createTime": 2,
            "photos": [{"photoId": "p1", "photoName": "wan-ya/1.jpg", "size": 0.1, "uploadTime": 2, "uploaderId": "u1"}]}]"""))
        api.journey("j2").add("albums", JsonParser.parseString("""[{"albumId": "a2", "title": "杭州周末", "createTime": 1, "photos": []}]"""))
        val albums = Robolectric.buildActivity(JourneyAlbumHomeActivity::class.java).setup().get()
        waitFor("both albums") { texts(albums).containsAll(listOf("云南七日环线", "杭州周末")) }

        albums.findViewById<View>(R.id.albumItemLayout1).performLongClick()
        albums.findViewById<View>(R.id.albumItemLayout1).findViewById<View>(R.id.albumDelete).performClick()
        // Deleting an album that holds photos only shows this message. Its OK dismisses the
        // dialog, and j1 still has its album afterwards.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("只有空相册才能删除，该相册内包含照片，不可删除"))
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        assertEquals(1, api.journey("j1").getAsJsonArray("albums").size())

        albums.findViewById<View>(R.id.albumItemLayout2).performLongClick()
        albums.findViewById<View>(R.id.albumItemLayout2).findViewById<View>(R.id.albumDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the empty album gone") { !texts(albums).contains("杭州周末") }
        assertEquals(0, api.journey("j2").getAsJsonArray("albums").size())
        assertTrue(texts(albums).contains("云南七日环线"))
    }

    @Test
    fun aPhotoTickedBeforeCancelIsNotDeletedWithTheNextSelection() {
        api.journey("j1").add("albums", JsonParser.parseString("""[{"albumId": "a1", "title": "云南七日环线", "createTime": 2, "photos": [
            {"photoId": "p1", "photoName": "wan-ya/1.jpg", "size": 0.1, "uploadTime": 2, "uploaderId": "u1"},
            {"photoId": "p2", "photoName": "wan-ya/2.jpg", "size": 0.1, "uploadTime": 2, "uploaderId": "u1"}]}]"""))
        val albums = Robolectric.buildActivity(JourneyAlbumHomeActivity::class.java).setup().get()
        waitFor("the album") { texts(albums).contains("云南七日环线") }
        albums.findViewById<View>(R.id.albumItemLayout1).performClick()
        val photos = Robolectric.buildActivity(AlbumPhotoActivity::class.java, shadowOf(albums).nextStartedActivity).setup().get()
        waitFor("the two photos") { cells(photos).size == 2 }
        val kept = cells(photos)[0].tag as AlbumPhotoBean.PhotoInfoList

        cells(photos)[0].performLongClick()
        waitFor("the check boxes") { cells(photos)[0].findViewById<View>(R.id.albumPhotoItemCheck).isShown }
        cells(photos)[0].findViewById<CheckBox>(R.id.albumPhotoItemCheck).performClick()
        photos.findViewById<View>(R.id.right_icon_cancle).performClick()
        waitFor("the check boxes gone") { !cells(photos)[0].findViewById<View>(R.id.albumPhotoItemCheck).isShown }

        cells(photos)[1].performLongClick()
        waitFor("the check boxes again") { cells(photos)[1].findViewById<View>(R.id.albumPhotoItemCheck).isShown }
        cells(photos)[1].findViewById<CheckBox>(R.id.albumPhotoItemCheck).performClick()
        photos.findViewById<View>(R.id.albumPhotoDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        // Fewer than two cells also covers both being deleted; the assertion that follows tells
        // the cases apart.
        waitFor("the deletion") { cells(photos).size < 2 }
        val left = api.journey("j1").getAsJsonArray("albums")[0].asJsonObject.getAsJsonArray("photos").map { it.asJsonObject["photoId"].asString }
        assertEquals("the photo ticked before Cancel stays", listOf(kept.photoId), left)
    }

    /**
     * Only children the RecyclerView has laid out are returned. The tall w360dp-h1600dp screen set
     * on AppTest keeps every row here laid out.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The photo cells of the album's grid (the day headers left out). */
    private fun cells(photos: AlbumPhotoActivity): List<View> =
        rows(photos.findViewById(R.id.albumPhotoListView)).filter { it.findViewById<View>(R.id.albumPhotoItemImg) != null }
}

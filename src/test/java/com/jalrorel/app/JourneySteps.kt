package com.jalrorel.app

import android.view.View
import android.view.ViewGroup
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.vondear.rxtool.RxSPTool
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Steps the journey-details tests share: a seeded user's login state, and a journey opened as the app opens it. */
fun AppTest.loginAs(userId: String) {
    api.tokens["t-$userId"] = userId
    RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-$userId")
    RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", api.user(userId).get("phone").asString)
    RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", userId)
    RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_NICK_NAME", api.user(userId).get("nickName").asString)
}

/** u1 opens j1's editor as the app starts it (EdJourney2Activity.jump2EdJourney2Activity), once its two days show. */
fun AppTest.openEditorOfJ1(): ActivityController<EdJourney2Activity> {
    loginAs("u1")
    val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    EdJourney2Activity.jump2EdJourney2Activity(home, "j1")
    val editing = Robolectric.buildActivity(EdJourney2Activity::class.java, shadowOf(home).nextStartedActivity).setup()
    waitFor("the days") { editing.get().leftAdapter.data.size == 2 }
    return editing
}

/** Touches the editor's 添加 at its centre, waits for the panel, then touches that entry at its centre. */
fun AppTest.touchPanelEntry(editor: EdJourney2Activity, entryId: Int) {
    touch(editor, editor.findViewById(R.id.add_btn))
    val entry = editor.findViewById<View>(R.id.addDestinationView).findViewById<View>(entryId)
    waitFor("the panel") { entry.isShown }
    touch(editor, entry)
}

/** The shown dialog holding that view (home may open its own dialogs meanwhile). */
fun AppTest.dialogView(id: Int): View {
    waitFor("a dialog") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
    return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById(id)
}

/** BillActivity.startActivity, as Discover, home and the notices call it, then the screen it starts. */
fun openJourney(id: String, permissionUser: Int): BillActivity {
    BillActivity.startActivity(MyApplication.INSTANCE, id, permissionUser)
    val started = shadowOf(MyApplication.INSTANCE).nextStartedActivity
    return Robolectric.buildActivity(BillActivity::class.java, started).setup().get()
}

/** The views under root with that id, in layout order (rows of nested lists included). */
fun viewsWithId(root: View, id: Int): List<View> {
    val own = if (root.id == id && root.isShown) listOf(root) else emptyList()
    if (root !is ViewGroup) return own
    return own + (0 until root.childCount).flatMap { viewsWithId(root.getChildAt(it), id) }
}

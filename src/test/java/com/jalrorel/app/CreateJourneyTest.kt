/*
 * Walks a new user, u7, through creating a journey as the screens lead, building each screen from
 * the intent the previous one started. The helpers build on one another. recommendFromHome seeds
 * and logs in the user and opens the recommend screen, and basicsFor picks a destination.
 * startJourney fills the basics and creates the journey, and recommendedPlaces and
 * placesAddedToDayOne go through preferences and places. Other helpers follow the search route to
 * a custom place with its region and map point. The tests check what the screens show and what the
 * server holds, found through the scheduleId carried in the intents.
 */
package com.jalrorel.app

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity
import com.jalrorel.app.ui.journey.ed.preference.JourneyPreferenceActivity
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.perfect_information.PerfectInformationActivity
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.RecommendActivity
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceActivity
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceBean
import com.jalrorel.app.ui.recommend.theme.RecommendThemeActivity
import com.jalrorel.app.ui.search.SearchActivity
import com.jalrorel.app.ui.site.AddSelectMapResultBean
import com.jalrorel.app.ui.site.AddSiteActivity
import com.jalrorel.app.ui.site.search.SearchSiteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J9, J10, J11, J16: a user new to the app creates a journey from home, step by step, as the app leads. */
class CreateJourneyTest : AppTest() {

    /** A user with no journey yet, logged in; home as it opens, and its create button → RecommendActivity. */
    private fun recommendFromHome(): RecommendActivity {
        // The user record goes into the server's users before loginAs, so requests made with u7's
        // login find a profile with a nickname and id number.
        val me = JsonObject().apply {
            addProperty("userId", "u7"); addProperty("idNum", "100007"); addProperty("phone", "13800000007")
            addProperty("nickName", "小周"); addProperty("headPortrait", "")
        }
        api.users["u7"] = me
        loginAs("u7")
        // Location and storage permissions are granted before home is built, since the basics
        // screen later waits for a located departure city.
        shadowOf(MyApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.home_create_btn).performClick()
        val recommend = Robolectric.buildActivity(RecommendActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("hot cities") { texts(recommend).containsAll(listOf("热门城市", "昆明", "主题推荐", "山水之间")) }
        return recommend
    }

    /** J9 as the user does it: the 境内 tab, a province, its city, then start. */
    private fun basicsFor(province: String, city: String): JourneyBasicActivity {
        val recommend = recommendFromHome()
        recommend.findViewById<ViewPager>(R.id.recommend_view_pager).currentItem = 1
        // The tab first loads the first province's cities; a tap before they show would race with them.
        waitFor("provinces and 浙江's cities") {
            texts(recommend).containsAll(listOf("浙江", "云南", "四川")) && viewsWithId(recommend.window.decorView, R.id.name_tv).any { (it as TextView).text == "杭州" }
        }
        // row climbs from the matching text view up to its list row, so the click reaches the row
        // itself and not the inner label.
        row(recommend, R.id.title_tv, province).performClick()
        waitFor("its cities") { viewsWithId(recommend.window.decorView, R.id.name_tv).any { (it as TextView).text == city } }
        row(recommend, R.id.name_tv, city).performClick()
        // The bar counts as ready once the count view is shown and holds the picked city's name.
        waitFor("the bar") { recommend.findViewById<TextView>(R.id.destination_count_tv).let { it.isShown && it.text == city } }
        recommend.findViewById<View>(R.id.start_des_tv).performClick()
        return Robolectric.buildActivity(JourneyBasicActivity::class.java, shadowOf(recommend).nextStartedActivity).setup().get()
    }

    /** J10: two days from the located city, starting on 2027-05-01. */
    private fun startJourney(city: String): JourneyPreferenceActivity {
        val basic = basicsFor("云南", city)
        // The located departure city must read 成都市, while the saved journey later holds 成都 as
        // departureCity.
        waitFor("the located city") { basic.findViewById<TextView>(R.id.city).text == "成都市" }
        // One tap on dayAdd makes the stored journey's travelDays 2, as
        // startedJourneyIsKeptWithItsDays checks.
        basic.findViewById<View>(R.id.dayAdd).performClick()
        basic.findViewById<View>(R.id.time).performClick()
        // The date is typed into the picker's last EditText, and the picker's confirm view is
        // found by its 确定 text.
        viewsOf(basic.window.decorView).filterIsInstance<EditText>().last().setText("2027-05-01")
        viewsOf(basic.window.decorView).first { it is TextView && it.text == "确定" }.performClick()
        basic.findViewById<View>(R.id.createBtn).performClick()
        // The intent is saved into next inside the wait, because nextStartedActivity removes it
        // from the queue and a second read would return null.
        waitFor("the next step") { shadowOf(basic).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(JourneyPreferenceActivity::class.java, next).setup().get()
    }

    /**
     * Set inside startJourney's wait and read right after it, so it is never read unset.
     */
    private var next: android.content.Intent? = null

    /** J11: tick a preference, go on to the recommended places. */
    private fun recommendedPlaces(city: String): RecommendPlaceActivity {
        val preference = startJourney(city)
        waitFor("preferences") { texts(preference).containsAll(listOf("游玩喜好", "自然风光", "住宿偏好", "经济型")) }
        // Ticks the 自然风光 row before createBtn, so the journey moves to the place step with one
        // preference chosen.
        row(preference, R.id.title, "自然风光").performClick()
        preference.findViewById<View>(R.id.createBtn).performClick()
        return Robolectric.buildActivity(RecommendPlaceActivity::class.java, shadowOf(preference).nextStartedActivity).setup().get()
    }

    @Test
    fun startWithNoDestinationIsRefused() {
        val recommend = recommendFromHome()
        // With nothing picked, the start button only toasts; a null nextStartedActivity shows that
        // no screen opened.
        recommend.findViewById<View>(R.id.start_des_tv).performClick()
        assertEquals("已选目的地不能为0", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(recommend).nextStartedActivity)
    }

    @Test
    fun themePickReachesTheBasics() {
        val recommend = recommendFromHome()
        // A theme opens RecommendThemeActivity. Picking 大理 there puts the place's description in
        // the bar, while the basics screen shows the city name.
        row(recommend, R.id.subjectNameTv, "山水之间").performClick()
        val theme = Robolectric.buildActivity(RecommendThemeActivity::class.java, shadowOf(recommend).nextStartedActivity).setup().get()
        waitFor("the theme's places") { texts(theme).containsAll(listOf("山水之间", "寻味之旅", "大理", "丽江", "苍山洱海")) }
        row(theme, R.id.place_tv, "大理").performClick()
        waitFor("the bar") { theme.findViewById<TextView>(R.id.destination_count_tv).let { it.isShown && it.text == "苍山洱海，风花雪月" } }
        theme.findViewById<View>(R.id.start_des_tv).performClick()
        val basic = Robolectric.buildActivity(JourneyBasicActivity::class.java, shadowOf(theme).nextStartedActivity).setup().get()
        assertEquals("大理", basic.findViewById<TextView>(R.id.destinationText).text.toString())
        assertTrue(texts(basic).containsAll(listOf("出发城市", "出发日期", "游玩天数", "开始规划")))
    }

    @Test
    fun searchedCityIsPickedAndRemembered() {
        val recommend = recommendFromHome()
        recommend.findViewById<View>(R.id.search_et).performClick()
        val opened = shadowOf(recommend).nextStartedActivity
        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        // apply sets the text and returns the EditText, so the search action runs on the filled
        // field.
        search.findViewById<EditText>(R.id.search_et).apply { setText("丽江") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results") { texts(search).containsAll(listOf("丽江古城", "丽江市古城区")) }
        row(search, R.id.search_result_title, "丽江").performClick()
        waitFor("the bar") { search.findViewById<TextView>(R.id.destination_count_tv).let { it.isShown && it.text == "丽江" } }
        // a key with nothing found hides the bar; the next key with results brings it back
        search.findViewById<EditText>(R.id.search_et).setText("洱海边小院")
        // With no results the message quotes the key, and the bar is expected hidden until the
        // next key finds something.
        waitFor("nothing found") { texts(search).contains("没有找到与“洱海边小院”相关的结果") }
        search.findViewById<EditText>(R.id.search_et).setText("丽江")
        waitFor("results again") { texts(search).contains("丽江古城") }
        assertTrue("the bar with 开始规划 is back", texts(search).contains("开始规划"))
        search.findViewById<View>(R.id.start_des_tv).performClick()
        val basic = Robolectric.buildActivity(JourneyBasicActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        assertEquals("丽江", basic.findViewById<TextView>(R.id.destinationText).text.toString())
        // The first search intent is replayed into a new SearchActivity, so the history is read as
        // a freshly opened screen loads it.
        val again = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        waitFor("the history") { texts(again).containsAll(listOf("搜索历史", "丽江")) }
    }

    @Test
    fun customPlaceGoesToTheBasics() {
        val add = addSiteAfterAFruitlessSearch()
        pickRegion(add, "大理")
        val point = markMapPoint(add)
        // The tag reads 已标注 once the map point has come back from the map screen.
        assertEquals("已标注", add.findViewById<TextView>(R.id.map_select_tag_tv).text.toString())
        add.findViewById<View>(R.id.complete_tv).performClick()
        waitFor("the basics") { shadowOf(add).peekNextStartedActivity() != null }
        val basic = Robolectric.buildActivity(JourneyBasicActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        assertEquals("大理", basic.findViewById<TextView>(R.id.destinationText).text.toString())
        // Exactly one destination must reach the basics. Its id is looked up among the server's
        // places to read what was stored.
        val chosen = basic.intent.getParcelableArrayListExtra<DestinationBean>("destinationBeans")!!.single()
        assertEquals("洱海边小院", chosen.name)
        val kept = api.seed.getAsJsonArray("places").map { it.asJsonObject }.single { it.get("destinationId").asString == chosen.id }
        assertEquals(listOf("洱海边小院", "SCENIC_SPOT", "大理"), listOf("nodeName", "nodeType", "cityName").map { kept.get(it).asString })
        // The stored latitude must equal the marked point to within 1e-6.
        assertEquals(point.latitude!!, kept.get("latitude").asDouble, 1e-6)
    }

    @Test
    fun countryPickedAgainDropsTheMapPoint() {
        val add = addSiteAfterAFruitlessSearch()
        pickRegion(add, "大理")
        markMapPoint(add)
        // The stand-in offers only 中国, so the country is picked anew rather than changed.
        pickRegion(add, "昆明")
        // Picking the region again clears the mark, so the tag returns to 未标注 and the place is
        // saved at the city's centre instead.
        assertEquals("未标注", add.findViewById<TextView>(R.id.map_select_tag_tv).text.toString())
        add.findViewById<View>(R.id.complete_tv).performClick()
        waitFor("the basics") { shadowOf(add).peekNextStartedActivity() != null }
        val chosen = shadowOf(add).nextStartedActivity.getParcelableArrayListExtra<DestinationBean>("destinationBeans")!!.single()
        val kept = api.seed.getAsJsonArray("places").map { it.asJsonObject }.single { it.get("destinationId").asString == chosen.id }
        // saved at 昆明's centre (25.04, 102.71), not at the point marked in 大理
        assertEquals(listOf(25.04, 102.71), listOf("latitude", "longitude").map { kept.get(it).asDouble })
    }

    /** Search 洱海边小院, find nothing, and open the add-it-yourself page. */
    private fun addSiteAfterAFruitlessSearch(): AddSiteActivity {
        val recommend = recommendFromHome()
        recommend.findViewById<View>(R.id.search_et).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(recommend).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.search_et).apply { setText("洱海边小院") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A fruitless search is recognised by sub_title_tv views appearing; the first of them
        // opens AddSiteActivity.
        waitFor("nothing found") { viewsWithId(search.window.decorView, R.id.sub_title_tv).isNotEmpty() }
        viewsWithId(search.window.decorView, R.id.sub_title_tv)[0].performClick()
        val add = Robolectric.buildActivity(AddSiteActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // The country list must be loaded before pickRegion opens the country dialog.
        waitFor("the countries") { add.countryAdapter.data.isNotEmpty() }
        return add
    }

    /** Picks 中国, then 云南 and the city, on the add-site page. */
    private fun pickRegion(add: AddSiteActivity, city: String) {
        add.findViewById<View>(R.id.choose_country_ll).performClick()
        val countries = dialogView(R.id.recycler_view_choose_country)
        waitFor("countries shown") { viewsWithId(countries, R.id.name_iv).isNotEmpty() }
        row(countries, R.id.name_iv, "中国").performClick()
        // provinceBean fills only after a country is chosen, so the place picker is opened only
        // then.
        waitFor("the provinces") { add.viewModel.provinceBean.value != null }
        add.findViewById<View>(R.id.choose_place_ll).performClick()
        val picker = dialogView(R.id.recycler_view_choose_place)
        waitFor("provinces shown") { viewsWithId(picker, R.id.name_iv).any { (it as TextView).text == "云南" } }
        row(picker, R.id.name_iv, "云南").performClick()
        waitFor("its cities") { viewsWithId(picker, R.id.name_iv).any { (it as TextView).text == city } }
        row(picker, R.id.name_iv, city).performClick()
        // Confirming the address closes the picker, and the page then joins province and city with
        // a hyphen, for example 云南-大理.
        dialogView(R.id.btn_choose_address).performClick()
        waitFor("the region") { add.findViewById<TextView>(R.id.choose_place_tv).text == "云南-$city" }
    }

    /** Marks the centre of the add-site page's map and brings the point back to the page. */
    private fun markMapPoint(add: AddSiteActivity): AddSelectMapResultBean {
        add.findViewById<View>(R.id.choose_map_ll).performClick()
        val toMap = shadowOf(add).nextStartedActivity
        val site = Robolectric.buildActivity(SearchSiteActivity::class.java, toMap).setup().get()
        val map = site.supportFragmentManager.findFragmentById(R.id.amap)!!.requireView()
        // A width above zero means the map view has been laid out, so half its width and height
        // address its centre.
        waitFor("the map") { map.width > 0 }
        // A lone ACTION_UP at the centre is delivered as the tap; its times are zero and no
        // ACTION_DOWN comes before it.
        map.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.width / 2f, map.height / 2f, 0))
        site.findViewById<View>(R.id.left_icon).performClick()
        // Robolectric passes no result between separately built activities, so the site's result
        // code and intent are handed to the add page explicitly.
        shadowOf(add).receiveResult(toMap, shadowOf(site).resultCode, shadowOf(site).resultIntent)
        // The returned point is read from the same result intent under mapResultLatLng, so the
        // tests can compare it with what the server stored.
        return shadowOf(site).resultIntent.getParcelableExtra<AddSelectMapResultBean>("mapResultLatLng")!!
    }

    @Test
    fun startedJourneyIsKeptWithItsDays() {
        val preference = startJourney("大理")
        // The schedule id comes from the RecommendPlaceBean in the preference screen's intent, the
        // only link from these screens to the server's record.
        val id = scheduleIdOf(preference)
        val journey = api.journey(id)
        assertEquals("u7", journey.get("userId").asString)
        assertEquals(2, journey.get("travelDays").asInt)
        assertEquals("成都", journey.get("departureCity").asString)
        val days = journey.getAsJsonArray("segments").map { it.asJsonObject }
        // Each of the two days lists 大理 as its city, and day 1 starts with no places.
        assertEquals(listOf("[\"大理\"]", "[\"大理\"]"), days.map { it.getAsJsonArray("cities").toString() })
        assertEquals(0, days[0].getAsJsonArray("nodeInfos").size())
        // startTime is stored as epoch milliseconds in a string, and is formatted in the JVM's
        // default time zone to compare with the typed date.
        assertEquals("2027-05-01", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(journey.get("startTime").asString.toLong())))
    }

    /** J11 as the user does it: a sight and a hotel picked, added to day 1 (the dialog's first day). */
    private fun placesAddedToDayOne(city: String, sight: String, hotel: String): RecommendPlaceActivity {
        val place = recommendedPlaces(city)
        waitFor("sights") { texts(place).containsAll(listOf("景点", "住宿", "美食", sight)) }
        row(place, R.id.destinationName_tv, sight).performClick()
        place.findViewById<ViewPager>(R.id.recommend_view_pager).currentItem = 1
        waitFor("hotels") { texts(place).contains(hotel) }
        row(place, R.id.destinationName_tv, hotel).performClick()
        // The button text counts the picked places and must reach 2 before adding, otherwise fewer
        // would be added.
        waitFor("two picked") { texts(place).contains("添加到行程（已选择2个站点）") }
        place.findViewById<View>(R.id.add_to_journey).performClick()
        // add_tv in the dialog adds the picks to the first day it offers, day 1.
        dialogView(R.id.add_tv).performClick()
        waitFor("added") { texts(place).contains("下一步(已添加2个站点)") }
        return place
    }

    private fun scheduleIdOf(activity: Activity) = activity.intent.getParcelableExtra<RecommendPlaceBean>("bean")!!.scheduleId

    /** The editor the app opens next: the button takes one tap a second. */
    private fun editorAfter(place: RecommendPlaceActivity): android.content.Intent {
        // Each poll clicks again until an activity starts, because a click too soon after the last
        // is ignored. peek leaves the intent queued for the return line.
        waitFor("the editor") { place.findViewById<View>(R.id.add_to_journey).performClick(); shadowOf(place).peekNextStartedActivity() != null }
        return shadowOf(place).nextStartedActivity
    }

    @Test
    fun recommendedPlacesAreAddedToDayOne() {
        val place = placesAddedToDayOne("大理", "洱海", "苍山客栈")
        assertFalse(texts(place).contains("大理古城"))
        waitFor("the days shown") { texts(place).contains("已添加到D1") }
        val day1 = api.journey(scheduleIdOf(place)).getAsJsonArray("segments")[0].asJsonObject.getAsJsonArray("nodeInfos")
        // Both lists are sorted, so the order in which the server keeps the places does not
        // matter.
        assertEquals(listOf("洱海", "苍山客栈").sorted(), day1.map { it.asJsonObject.get("nodeName").asString }.sorted())
        val editor = editorAfter(place)
        assertEquals(EdJourney2Activity::class.java.name, editor.component!!.className)
        assertEquals(scheduleIdOf(place), editor.getStringExtra("scheduleId"))
        assertTrue(editor.getBooleanExtra("newJourney", false))
    }

    @Test
    fun finishedPrivateWithAWishAndShownOnHome() {
        val place = placesAddedToDayOne("大理", "洱海", "苍山客栈")
        // Only the scheduleId is taken from the editor intent. The editor is not opened, and the
        // finish screen is started directly through PerfectInformationActivity.
        val id = editorAfter(place).getStringExtra("scheduleId")!!
        // the editor's finish of a new journey
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PerfectInformationActivity.startActivity(caller, id)
        val info = Robolectric.buildActivity(PerfectInformationActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // 1 city and 2 places follow from the one destination and the two places added to day 1.
        waitFor("the summary") { texts(info).contains("这个行程计划了1个城市，2个站点") }
        // A single click on permissionChange switches the journey to private, as the 我不想公开到【发现】
        // text confirms.
        info.findViewById<View>(R.id.permissionChange).performClick()
        waitFor("private") { texts(info).contains("我不想公开到【发现】") }
        info.findViewById<EditText>(R.id.msg).setText("看一次苍山日出")
        info.findViewById<View>(R.id.right_tv).performClick()
        // The journey is read back, and the BillActivity intent taken, only after the know button
        // in the post-save dialog is clicked.
        dialogView(R.id.know).performClick()
        val journey = api.journey(id)
        assertFalse(journey.get("isPublic").asBoolean)
        assertEquals("看一次苍山日出", journey.get("wishes").asString)
        val opened = shadowOf(info).nextStartedActivity
        assertEquals(BillActivity::class.java.name, opened.component!!.className)
        val bill = Robolectric.buildActivity(BillActivity::class.java, opened).setup().get()
        waitFor("the share card") { texts(bill).contains("看一次苍山日出") }
        // one row a day: day 1 with its places, day 2 with none yet
        val day1 = journey.getAsJsonArray("segments")[0].asJsonObject.getAsJsonArray("nodeInfos").joinToString("-") { it.asJsonObject.get("nodeName").asString }
        val days = bill.findViewById<View>(R.id.mShareJourneyImgView).findViewById<View>(R.id.mRecyclerView)
        // Six texts make three per day: the day label, the city, and the places or 暂无行程 for a day
        // without any.
        waitFor("the share card's days") { texts(days).size == 6 }
        assertEquals(listOf("DAY 1 /", "大理", day1, "DAY 2 /", "大理", "暂无行程"), texts(days))
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        // Home's journey list must show the new journey named after its city, 大理之旅.
        waitFor("my journeys") { texts(home).contains("大理之旅") }
    }

    /** The list row (a RecyclerView's child) holding a view with that id and text. */
    private fun row(activity: Activity, id: Int, text: String) = row(activity.window.decorView, id, text)

    /**
     * Finds the first view with that id and text, then walks up the parents to the view whose
     * parent is a RecyclerView. It throws if no view matches, and a match outside any list fails
     * once a parent is not a View.
     */
    private fun row(root: View, id: Int, text: String): View {
        var v: View = viewsWithId(root, id).first { (it as TextView).text.toString() == text }
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun viewsOf(root: View): List<View> =
        listOf(root) + if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { viewsOf(root.getChildAt(it)) } else emptyList()
}

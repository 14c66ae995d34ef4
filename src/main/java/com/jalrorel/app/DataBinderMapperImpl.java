/*
 * Maps each of this app's 105 data-bound layouts to its binding class. A layout resource id is
 * first turned into a dense local index from 1 to 105 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder uses that index to pick one of three helper methods, and the helper checks the
 * root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId runs the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a small integer id into a name. The static tables are filled once
 * during class initialization, and collectDependencies supplies two further mappers.
 */
package com.jalrorel.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.databinding.ActivityAdboutUsBindingImpl;
import com.jalrorel.app.databinding.ActivityAddDestinationBindingImpl;
import com.jalrorel.app.databinding.ActivityAddSiteBindingImpl;
import com.jalrorel.app.databinding.ActivityAddressChooseBindingImpl;
import com.jalrorel.app.databinding.ActivityAgreementBindingImpl;
import com.jalrorel.app.databinding.ActivityAlbumPhotoBindingImpl;
import com.jalrorel.app.databinding.ActivityAllCurrencyBindingImpl;
import com.jalrorel.app.databinding.ActivityBillBindingImpl;
import com.jalrorel.app.databinding.ActivityBillBuddyInviteBindingImpl;
import com.jalrorel.app.databinding.ActivityBillDetailsBindingImpl;
import com.jalrorel.app.databinding.ActivityBillPrivacyBindingImpl;
import com.jalrorel.app.databinding.ActivityBillStatisticsBindingImpl;
import com.jalrorel.app.databinding.ActivityBudgetBindingImpl;
import com.jalrorel.app.databinding.ActivityCalendarBindingImpl;
import com.jalrorel.app.databinding.ActivityChatBindingImpl;
import com.jalrorel.app.databinding.ActivityCloseAccountBindingImpl;
import com.jalrorel.app.databinding.ActivityCommentAndLikeBindingImpl;
import com.jalrorel.app.databinding.ActivityCompanionSearchBindingImpl;
import com.jalrorel.app.databinding.ActivityConnectionJourneyBindingImpl;
import com.jalrorel.app.databinding.ActivityCopyJourneyBindingImpl;
import com.jalrorel.app.databinding.ActivityDynamicDetailsBindingImpl;
import com.jalrorel.app.databinding.ActivityDynamicDetailsPreviewBindingImpl;
import com.jalrorel.app.databinding.ActivityDynamicPublishBindingImpl;
import com.jalrorel.app.databinding.ActivityEdJourney1BindingImpl;
import com.jalrorel.app.databinding.ActivityEdJourney2BindingImpl;
import com.jalrorel.app.databinding.ActivityEdJourney2bakBindingImpl;
import com.jalrorel.app.databinding.ActivityEdNickNameBindingImpl;
import com.jalrorel.app.databinding.ActivityFanSearchBindingImpl;
import com.jalrorel.app.databinding.ActivityFoodInfoBindingImpl;
import com.jalrorel.app.databinding.ActivityHotelImageListBindingImpl;
import com.jalrorel.app.databinding.ActivityHotelInfoBindingImpl;
import com.jalrorel.app.databinding.ActivityIdentityConfirmBindingImpl;
import com.jalrorel.app.databinding.ActivityJourneyAlbumHomeActivityBindingImpl;
import com.jalrorel.app.databinding.ActivityJourneyBasicBindingImpl;
import com.jalrorel.app.databinding.ActivityJourneyInfoBindingImpl;
import com.jalrorel.app.databinding.ActivityJourneyInfoMapBindingImpl;
import com.jalrorel.app.databinding.ActivityJourneyPreferenceBindingImpl;
import com.jalrorel.app.databinding.ActivityLaunchBindingImpl;
import com.jalrorel.app.databinding.ActivityLikeJourneyListBindingImpl;
import com.jalrorel.app.databinding.ActivityLoginBindingImpl;
import com.jalrorel.app.databinding.ActivityLoginMobileBindingImpl;
import com.jalrorel.app.databinding.ActivityLogoutBindingImpl;
import com.jalrorel.app.databinding.ActivityMainBindingImpl;
import com.jalrorel.app.databinding.ActivityMessageBoardBindingImpl;
import com.jalrorel.app.databinding.ActivityMessageCenterBindingImpl;
import com.jalrorel.app.databinding.ActivityModifyRecordBindingImpl;
import com.jalrorel.app.databinding.ActivityMoreMessageBindingImpl;
import com.jalrorel.app.databinding.ActivityMyFansBindingImpl;
import com.jalrorel.app.databinding.ActivityMyJourney2BindingImpl;
import com.jalrorel.app.databinding.ActivityMyJourneyBindingImpl;
import com.jalrorel.app.databinding.ActivityNewBillBindingImpl;
import com.jalrorel.app.databinding.ActivityNewDynamicBindingImpl;
import com.jalrorel.app.databinding.ActivityNewLikeBindingImpl;
import com.jalrorel.app.databinding.ActivityNewTogetherBindingImpl;
import com.jalrorel.app.databinding.ActivityNotificationBindingImpl;
import com.jalrorel.app.databinding.ActivityPerfectInformationBindingImpl;
import com.jalrorel.app.databinding.ActivityPersonalDetailsBindingImpl;
import com.jalrorel.app.databinding.ActivityPersonalHomepageBindingImpl;
import com.jalrorel.app.databinding.ActivityPhotoPreviewBindingImpl;
import com.jalrorel.app.databinding.ActivityPhotoUploadBindingImpl;
import com.jalrorel.app.databinding.ActivityPreviewJourney2BindingImpl;
import com.jalrorel.app.databinding.ActivityRecommendBindingImpl;
import com.jalrorel.app.databinding.ActivityRecommendPlaceBindingImpl;
import com.jalrorel.app.databinding.ActivityRecommendThemeBindingImpl;
import com.jalrorel.app.databinding.ActivityRemarkInfoBindingImpl;
import com.jalrorel.app.databinding.ActivityScenicInfoBindingImpl;
import com.jalrorel.app.databinding.ActivityScenicInfoMapBindingImpl;
import com.jalrorel.app.databinding.ActivitySearchBindingImpl;
import com.jalrorel.app.databinding.ActivitySearchSiteBindingImpl;
import com.jalrorel.app.databinding.ActivitySettingBindingImpl;
import com.jalrorel.app.databinding.ActivitySuggestBindingImpl;
import com.jalrorel.app.databinding.FragmentAddAircraftBindingImpl;
import com.jalrorel.app.databinding.FragmentAddDrivingBindingImpl;
import com.jalrorel.app.databinding.FragmentAddFoodBindingImpl;
import com.jalrorel.app.databinding.FragmentAddHotelBindingImpl;
import com.jalrorel.app.databinding.FragmentAddOtherBindingImpl;
import com.jalrorel.app.databinding.FragmentAddRemarkBindingImpl;
import com.jalrorel.app.databinding.FragmentAddScenicSpotBindingImpl;
import com.jalrorel.app.databinding.FragmentAddTrafficBindingImpl;
import com.jalrorel.app.databinding.FragmentAddTrainBindingImpl;
import com.jalrorel.app.databinding.FragmentBillBindingImpl;
import com.jalrorel.app.databinding.FragmentBillDetailsBindingImpl;
import com.jalrorel.app.databinding.FragmentBillDynamicBindingImpl;
import com.jalrorel.app.databinding.FragmentBillMoreBindingImpl;
import com.jalrorel.app.databinding.FragmentBuddyFragmentBindingImpl;
import com.jalrorel.app.databinding.FragmentCompanionBindingImpl;
import com.jalrorel.app.databinding.FragmentHomeEmergencyBindingImpl;
import com.jalrorel.app.databinding.FragmentHomeFindBindingImpl;
import com.jalrorel.app.databinding.FragmentHomeJourneyBindingImpl;
import com.jalrorel.app.databinding.FragmentHomeListBindingImpl;
import com.jalrorel.app.databinding.FragmentNewCommentBindingImpl;
import com.jalrorel.app.databinding.FragmentRecommendBindingImpl;
import com.jalrorel.app.databinding.FragmentRecommendForeignBindingImpl;
import com.jalrorel.app.databinding.FragmentRecommendInlandBindingImpl;
import com.jalrorel.app.databinding.FragmentRecommendPlaceBindingImpl;
import com.jalrorel.app.databinding.FragmentSearchResultBindingImpl;
import com.jalrorel.app.databinding.FragmentSearchSelectCityDialogBindingImpl;
import com.jalrorel.app.databinding.ItemAddHotelBindingImpl;
import com.jalrorel.app.databinding.ItemAddScenicBindingImpl;
import com.jalrorel.app.databinding.ItemListAdapterBindingImpl;
import com.jalrorel.app.databinding.ItemMessageNewCommentBindingImpl;
import com.jalrorel.app.databinding.ItemMessageNewDynamicBindingImpl;
import com.jalrorel.app.databinding.ItemMessageNewLikeBindingImpl;
import com.jalrorel.app.databinding.ItemMessageNewTogetherBindingImpl;
import com.jalrorel.app.databinding.LayoutSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method answers from the private static tables below, and the class has no instance
 * fields, so every instance gives the same result for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 and run without gaps up to 105. Index 0 is left unused because
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id that was never added, and
   * getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_ACTIVITYADBOUTUS = 1;

  /**
   * The number given to a layout decides which helper method must hold its case, because (index -
   * 1) / 50 selects the helper. For index 2, 1 / 50 = 0, so this layout is handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDDESTINATION = 2;

  private static final int LAYOUT_ACTIVITYADDSITE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSCHOOSE = 4;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYALBUMPHOTO = 6;

  private static final int LAYOUT_ACTIVITYALLCURRENCY = 7;

  private static final int LAYOUT_ACTIVITYBILL = 8;

  private static final int LAYOUT_ACTIVITYBILLBUDDYINVITE = 9;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 10;

  private static final int LAYOUT_ACTIVITYBILLPRIVACY = 11;

  private static final int LAYOUT_ACTIVITYBILLSTATISTICS = 12;

  /**
   * Index 13 gives (13 - 1) / 50 = 0, which places it in the first switch along with every index
   * from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYBUDGET = 13;

  private static final int LAYOUT_ACTIVITYCALENDAR = 14;

  private static final int LAYOUT_ACTIVITYCHAT = 15;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYCOMMENTANDLIKE = 17;

  private static final int LAYOUT_ACTIVITYCOMPANIONSEARCH = 18;

  private static final int LAYOUT_ACTIVITYCONNECTIONJOURNEY = 19;

  private static final int LAYOUT_ACTIVITYCOPYJOURNEY = 20;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 21;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILSPREVIEW = 22;

  private static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 23;

  private static final int LAYOUT_ACTIVITYEDJOURNEY1 = 24;

  private static final int LAYOUT_ACTIVITYEDJOURNEY2 = 25;

  /**
   * Index 26 also lands in the first helper, since (26 - 1) / 50 = 0. Its case there must use this
   * same constant; otherwise no case matches, the switch is left, and null is returned without any
   * error.
   */
  private static final int LAYOUT_ACTIVITYEDJOURNEY2BAK = 26;

  private static final int LAYOUT_ACTIVITYEDNICKNAME = 27;

  private static final int LAYOUT_ACTIVITYFANSEARCH = 28;

  private static final int LAYOUT_ACTIVITYFOODINFO = 29;

  private static final int LAYOUT_ACTIVITYHOTELIMAGELIST = 30;

  private static final int LAYOUT_ACTIVITYHOTELINFO = 31;

  private static final int LAYOUT_ACTIVITYIDENTITYCONFIRM = 32;

  private static final int LAYOUT_ACTIVITYJOURNEYALBUMHOMEACTIVITY = 33;

  private static final int LAYOUT_ACTIVITYJOURNEYBASIC = 34;

  private static final int LAYOUT_ACTIVITYJOURNEYINFO = 35;

  private static final int LAYOUT_ACTIVITYJOURNEYINFOMAP = 36;

  private static final int LAYOUT_ACTIVITYJOURNEYPREFERENCE = 37;

  /**
   * Index 38 gives 37 / 50 = 0, so the launch layout's case sits in internalGetViewDataBinding0,
   * like every other index up to 50.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 38;

  private static final int LAYOUT_ACTIVITYLIKEJOURNEYLIST = 39;

  private static final int LAYOUT_ACTIVITYLOGIN = 40;

  private static final int LAYOUT_ACTIVITYLOGINMOBILE = 41;

  private static final int LAYOUT_ACTIVITYLOGOUT = 42;

  private static final int LAYOUT_ACTIVITYMAIN = 43;

  private static final int LAYOUT_ACTIVITYMESSAGEBOARD = 44;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 45;

  private static final int LAYOUT_ACTIVITYMODIFYRECORD = 46;

  private static final int LAYOUT_ACTIVITYMOREMESSAGE = 47;

  private static final int LAYOUT_ACTIVITYMYFANS = 48;

  /**
   * Index 49 and the following index 50 are both handled by the first helper. The boundary falls
   * after 50 because (50 - 1) / 50 is still 0.
   */
  private static final int LAYOUT_ACTIVITYMYJOURNEY = 49;

  /**
   * Index 50 is the last one internalGetViewDataBinding0 can receive. If it were renumbered to 51,
   * it would be routed to internalGetViewDataBinding1, and that helper would then need the case.
   */
  private static final int LAYOUT_ACTIVITYMYJOURNEY2 = 50;

  /**
   * Index 51 starts the second group: (51 - 1) / 50 = 1. This layout and every index up to 100
   * reach internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYNEWBILL = 51;

  private static final int LAYOUT_ACTIVITYNEWDYNAMIC = 52;

  private static final int LAYOUT_ACTIVITYNEWLIKE = 53;

  private static final int LAYOUT_ACTIVITYNEWTOGETHER = 54;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 55;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 56;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 57;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 58;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 59;

  private static final int LAYOUT_ACTIVITYPHOTOUPLOAD = 60;

  private static final int LAYOUT_ACTIVITYPREVIEWJOURNEY2 = 61;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 62;

  private static final int LAYOUT_ACTIVITYRECOMMENDPLACE = 63;

  private static final int LAYOUT_ACTIVITYRECOMMENDTHEME = 64;

  private static final int LAYOUT_ACTIVITYREMARKINFO = 65;

  private static final int LAYOUT_ACTIVITYSCENICINFO = 66;

  private static final int LAYOUT_ACTIVITYSCENICINFOMAP = 67;

  private static final int LAYOUT_ACTIVITYSEARCH = 68;

  private static final int LAYOUT_ACTIVITYSEARCHSITE = 69;

  private static final int LAYOUT_ACTIVITYSETTING = 70;

  /**
   * Index 71, the last activity layout, gives 70 / 50 = 1. It stays in the second helper along
   * with the fragment layouts that follow.
   */
  private static final int LAYOUT_ACTIVITYSUGGEST = 71;

  /**
   * Fragment layouts continue the same numbering at 72 instead of starting again at 1. The lookup
   * table and the helper split share one index space, so a restart would collide with the activity
   * indices.
   */
  private static final int LAYOUT_FRAGMENTADDAIRCRAFT = 72;

  private static final int LAYOUT_FRAGMENTADDDRIVING = 73;

  private static final int LAYOUT_FRAGMENTADDFOOD = 74;

  private static final int LAYOUT_FRAGMENTADDHOTEL = 75;

  private static final int LAYOUT_FRAGMENTADDOTHER = 76;

  private static final int LAYOUT_FRAGMENTADDREMARK = 77;

  private static final int LAYOUT_FRAGMENTADDSCENICSPOT = 78;

  private static final int LAYOUT_FRAGMENTADDTRAFFIC = 79;

  private static final int LAYOUT_FRAGMENTADDTRAIN = 80;

  private static final int LAYOUT_FRAGMENTBILL = 81;

  private static final int LAYOUT_FRAGMENTBILLDETAILS = 82;

  private static final int LAYOUT_FRAGMENTBILLDYNAMIC = 83;

  private static final int LAYOUT_FRAGMENTBILLMORE = 84;

  private static final int LAYOUT_FRAGMENTBUDDYFRAGMENT = 85;

  private static final int LAYOUT_FRAGMENTCOMPANION = 86;

  private static final int LAYOUT_FRAGMENTHOMEEMERGENCY = 87;

  private static final int LAYOUT_FRAGMENTHOMEFIND = 88;

  private static final int LAYOUT_FRAGMENTHOMEJOURNEY = 89;

  private static final int LAYOUT_FRAGMENTHOMELIST = 90;

  private static final int LAYOUT_FRAGMENTNEWCOMMENT = 91;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 92;

  private static final int LAYOUT_FRAGMENTRECOMMENDFOREIGN = 93;

  private static final int LAYOUT_FRAGMENTRECOMMENDINLAND = 94;

  private static final int LAYOUT_FRAGMENTRECOMMENDPLACE = 95;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 96;

  /**
   * Index 97 gives 96 / 50 = 1, so the city-dialog fragment is resolved in the second helper.
   */
  private static final int LAYOUT_FRAGMENTSEARCHSELECTCITYDIALOG = 97;

  private static final int LAYOUT_ITEMADDHOTEL = 98;

  private static final int LAYOUT_ITEMADDSCENIC = 99;

  /**
   * Index 100 is the upper edge of the second group: (100 - 1) / 50 = 1, while 101 would give 2.
   */
  private static final int LAYOUT_ITEMLISTADAPTER = 100;

  /**
   * Index 101 gives (101 - 1) / 50 = 2. This layout and the four after it are handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMMESSAGENEWCOMMENT = 101;

  private static final int LAYOUT_ITEMMESSAGENEWDYNAMIC = 102;

  private static final int LAYOUT_ITEMMESSAGENEWLIKE = 103;

  private static final int LAYOUT_ITEMMESSAGENEWTOGETHER = 104;

  /**
   * Index 105 is the highest in use. A new layout numbered 151 or above would compute an offset of
   * 3, which getDataBinder has no case for, so it would return null without error.
   */
  private static final int LAYOUT_LAYOUTSEARCHRESULT = 105;

  /**
   * Sized in advance for the 105 entries added in the static block below. SparseIntArray.get
   * returns 0 for a resource id that was never added, and that is how getDataBinder tells this
   * app's own layouts from those it has no entry for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each put pairs a compiled layout resource id with its local index. Both sides must be
    // unique. Putting the same resource id twice keeps only the later index. Two resource ids
    // sharing one index would both reach the same case, and the tag check there would then fail
    // for all but one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_adbout_us, LAYOUT_ACTIVITYADBOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_add_destination, LAYOUT_ACTIVITYADDDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_add_site, LAYOUT_ACTIVITYADDSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_address_choose, LAYOUT_ACTIVITYADDRESSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_album_photo, LAYOUT_ACTIVITYALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_all_currency, LAYOUT_ACTIVITYALLCURRENCY);
    // activity_bill and activity_bill_details are separate resources with separate indices, 8 and
    // 10. A tag from one therefore never passes the case check of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_bill_buddy_invite, LAYOUT_ACTIVITYBILLBUDDYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_bill_privacy, LAYOUT_ACTIVITYBILLPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_bill_statistics, LAYOUT_ACTIVITYBILLSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_budget, LAYOUT_ACTIVITYBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_comment_and_like, LAYOUT_ACTIVITYCOMMENTANDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_companion_search, LAYOUT_ACTIVITYCOMPANIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_connection_journey, LAYOUT_ACTIVITYCONNECTIONJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_copy_journey, LAYOUT_ACTIVITYCOPYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_dynamic_details_preview, LAYOUT_ACTIVITYDYNAMICDETAILSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    // activity_ed_journey1 and activity_ed_journey2 differ only by a digit but map to 24 and 25.
    // The digit has to survive unchanged into the tag strings checked later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_ed_journey1, LAYOUT_ACTIVITYEDJOURNEY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_ed_journey2, LAYOUT_ACTIVITYEDJOURNEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_ed_journey2bak, LAYOUT_ACTIVITYEDJOURNEY2BAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_ed_nick_name, LAYOUT_ACTIVITYEDNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_fan_search, LAYOUT_ACTIVITYFANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_food_info, LAYOUT_ACTIVITYFOODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_hotel_image_list, LAYOUT_ACTIVITYHOTELIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_hotel_info, LAYOUT_ACTIVITYHOTELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_identity_confirm, LAYOUT_ACTIVITYIDENTITYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_journey_album_home_activity, LAYOUT_ACTIVITYJOURNEYALBUMHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_journey_basic, LAYOUT_ACTIVITYJOURNEYBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_journey_info, LAYOUT_ACTIVITYJOURNEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_journey_info_map, LAYOUT_ACTIVITYJOURNEYINFOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_journey_preference, LAYOUT_ACTIVITYJOURNEYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_like_journey_list, LAYOUT_ACTIVITYLIKEJOURNEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_login_mobile, LAYOUT_ACTIVITYLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_message_board, LAYOUT_ACTIVITYMESSAGEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_modify_record, LAYOUT_ACTIVITYMODIFYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_more_message, LAYOUT_ACTIVITYMOREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_my_journey, LAYOUT_ACTIVITYMYJOURNEY);
    // activity_my_journey2 maps to 50, the last index of the first group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_my_journey2, LAYOUT_ACTIVITYMYJOURNEY2);
    // activity_new_bill maps to 51, the first index sent to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_new_bill, LAYOUT_ACTIVITYNEWBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_new_dynamic, LAYOUT_ACTIVITYNEWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_new_like, LAYOUT_ACTIVITYNEWLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_new_together, LAYOUT_ACTIVITYNEWTOGETHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_personal_homepage, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_photo_upload, LAYOUT_ACTIVITYPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_preview_journey2, LAYOUT_ACTIVITYPREVIEWJOURNEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_recommend_place, LAYOUT_ACTIVITYRECOMMENDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_recommend_theme, LAYOUT_ACTIVITYRECOMMENDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_remark_info, LAYOUT_ACTIVITYREMARKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_scenic_info, LAYOUT_ACTIVITYSCENICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_scenic_info_map, LAYOUT_ACTIVITYSCENICINFOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_search_site, LAYOUT_ACTIVITYSEARCHSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // activity_suggest maps to 71. This is the last activity entry, and numbering continues into
    // the fragment layouts without a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    // fragment_add_aircraft takes index 72, directly after the last activity layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_aircraft, LAYOUT_FRAGMENTADDAIRCRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_driving, LAYOUT_FRAGMENTADDDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_food, LAYOUT_FRAGMENTADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_hotel, LAYOUT_FRAGMENTADDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_other, LAYOUT_FRAGMENTADDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_remark, LAYOUT_FRAGMENTADDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_scenic_spot, LAYOUT_FRAGMENTADDSCENICSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_traffic, LAYOUT_FRAGMENTADDTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_add_train, LAYOUT_FRAGMENTADDTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_bill_details, LAYOUT_FRAGMENTBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_bill_dynamic, LAYOUT_FRAGMENTBILLDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_bill_more, LAYOUT_FRAGMENTBILLMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_buddy_fragment, LAYOUT_FRAGMENTBUDDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_companion, LAYOUT_FRAGMENTCOMPANION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_home_emergency, LAYOUT_FRAGMENTHOMEEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_home_find, LAYOUT_FRAGMENTHOMEFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_home_journey, LAYOUT_FRAGMENTHOMEJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_new_comment, LAYOUT_FRAGMENTNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_recommend_foreign, LAYOUT_FRAGMENTRECOMMENDFOREIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_recommend_inland, LAYOUT_FRAGMENTRECOMMENDINLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_recommend_place, LAYOUT_FRAGMENTRECOMMENDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.fragment_search_select_city_dialog, LAYOUT_FRAGMENTSEARCHSELECTCITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_add_hotel, LAYOUT_ITEMADDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_add_scenic, LAYOUT_ITEMADDSCENIC);
    // item_list_adapter maps to 100, the last index the second helper accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_list_adapter, LAYOUT_ITEMLISTADAPTER);
    // item_message_new_comment maps to 101, which moves it into the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_message_new_comment, LAYOUT_ITEMMESSAGENEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_message_new_dynamic, LAYOUT_ITEMMESSAGENEWDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_message_new_like, LAYOUT_ITEMMESSAGENEWLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.item_message_new_together, LAYOUT_ITEMMESSAGENEWTOGETHER);
    // This is the last mapping. Each constant from 1 to 105 appears once on the right-hand side of
    // the puts above, which keeps this table in step with the three helper switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalrorel.app.R.layout.layout_search_result, LAYOUT_LAYOUTSEARCHRESULT);
  }

  /**
   * Handles local indices 1 to 50. getDataBinder has already thrown for a null tag, so tag is
   * never null here. Each case either returns a new binding when the tag matches or throws when it
   * does not. Only an index with no case here leaves the switch and reaches the final return of
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent mComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 1. The tag must be exactly the String "layout/activity_adbout_us_0". A tag that is
      // not a String, or any other text, fails equals and leads to the exception below.
      case  LAYOUT_ACTIVITYADBOUTUS: {
        if ("layout/activity_adbout_us_0".equals(tag)) {
          // A new binding object is built on every call. Calling getDataBinder twice for the same
          // view and layout therefore yields two distinct binding instances.
          return new ActivityAdboutUsBindingImpl(mComponent, view);
        }
        // The message includes the received tag, so a mismatch between the view that was passed
        // and the layout id that was asked for shows what the view actually carried. For example,
        // passing the activity_add_destination view with this layout id reports
        // "layout/activity_add_destination_0".
        throw new IllegalArgumentException("The tag for activity_adbout_us is invalid. Received: " + tag);
      }
      // Index 2 is reached only when the resource id for activity_add_destination was looked up. A
      // view tagged "layout/activity_add_site_0" throws here; it does not move on to the next
      // case.
      case  LAYOUT_ACTIVITYADDDESTINATION: {
        if ("layout/activity_add_destination_0".equals(tag)) {
          return new ActivityAddDestinationBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_destination is invalid. Received: " + tag);
      }
      // Every case ends in a return or a throw. That is why no break statements are needed:
      // control never falls through into the neighbouring layout's case.
      case  LAYOUT_ACTIVITYADDSITE: {
        if ("layout/activity_add_site_0".equals(tag)) {
          return new ActivityAddSiteBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_site is invalid. Received: " + tag);
      }
      // activity_address_choose, at index 4, is matched on its full tag. Sharing a prefix with
      // activity_add_site or activity_add_destination has no effect, because equals compares the
      // whole string.
      case  LAYOUT_ACTIVITYADDRESSCHOOSE: {
        if ("layout/activity_address_choose_0".equals(tag)) {
          return new ActivityAddressChooseBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      // Index 6. The tag is built as "layout/" plus the layout name plus "_0", here
      // "layout/activity_album_photo_0". The same string is registered in InnerLayoutIdLookup, so
      // getLayoutId can map it back to this layout.
      case  LAYOUT_ACTIVITYALBUMPHOTO: {
        if ("layout/activity_album_photo_0".equals(tag)) {
          return new ActivityAlbumPhotoBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCURRENCY: {
        if ("layout/activity_all_currency_0".equals(tag)) {
          return new ActivityAllCurrencyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_currency is invalid. Received: " + tag);
      }
      // The expected tag "layout/activity_bill_0" is a strict prefix of
      // "layout/activity_bill_details_0". Because equals rejects the longer string, each bill
      // layout needs its own case.
      case  LAYOUT_ACTIVITYBILL: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLBUDDYINVITE: {
        if ("layout/activity_bill_buddy_invite_0".equals(tag)) {
          return new ActivityBillBuddyInviteBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_buddy_invite is invalid. Received: " + tag);
      }
      // Index 10. Reached after getDataBinder computed (10 - 1) / 50 = 0 and chose this helper.
      case  LAYOUT_ACTIVITYBILLDETAILS: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          return new ActivityBillDetailsBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLPRIVACY: {
        if ("layout/activity_bill_privacy_0".equals(tag)) {
          return new ActivityBillPrivacyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_privacy is invalid. Received: " + tag);
      }
      // activity_bill_statistics at index 12 is one of five bill-related activities here, and each
      // has its own tag and binding class.
      case  LAYOUT_ACTIVITYBILLSTATISTICS: {
        if ("layout/activity_bill_statistics_0".equals(tag)) {
          return new ActivityBillStatisticsBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGET: {
        if ("layout/activity_budget_0".equals(tag)) {
          return new ActivityBudgetBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      // Index 15. Passing a view whose tag was never set does not reach this point, because
      // getDataBinder throws "view must have a tag" first.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
        if ("layout/activity_close_account_0".equals(tag)) {
          return new ActivityCloseAccountBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTANDLIKE: {
        if ("layout/activity_comment_and_like_0".equals(tag)) {
          return new ActivityCommentAndLikeBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_and_like is invalid. Received: " + tag);
      }
      // Index 18. A String tag with different letter case, such as
      // "layout/Activity_companion_search_0", fails here because equals is case-sensitive.
      case  LAYOUT_ACTIVITYCOMPANIONSEARCH: {
        if ("layout/activity_companion_search_0".equals(tag)) {
          return new ActivityCompanionSearchBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_companion_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTIONJOURNEY: {
        if ("layout/activity_connection_journey_0".equals(tag)) {
          return new ActivityConnectionJourneyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYJOURNEY: {
        if ("layout/activity_copy_journey_0".equals(tag)) {
          return new ActivityCopyJourneyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_journey is invalid. Received: " + tag);
      }
      // activity_dynamic_details and activity_dynamic_details_preview, at indices 21 and 22, have
      // their own cases. The shorter tag is again a prefix of the longer one, and equals still
      // keeps them apart.
      case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
        if ("layout/activity_dynamic_details_0".equals(tag)) {
          return new ActivityDynamicDetailsBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAILSPREVIEW: {
        if ("layout/activity_dynamic_details_preview_0".equals(tag)) {
          return new ActivityDynamicDetailsPreviewBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_details_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
        if ("layout/activity_dynamic_publish_0".equals(tag)) {
          return new ActivityDynamicPublishBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
      }
      // Layouts whose names end in a digit still get "_0" appended after the name, giving
      // "layout/activity_ed_journey1_0" for index 24.
      case  LAYOUT_ACTIVITYEDJOURNEY1: {
        if ("layout/activity_ed_journey1_0".equals(tag)) {
          return new ActivityEdJourney1BindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ed_journey1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDJOURNEY2: {
        if ("layout/activity_ed_journey2_0".equals(tag)) {
          return new ActivityEdJourney2BindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ed_journey2 is invalid. Received: " + tag);
      }
      // activity_ed_journey2bak has its own index, 26, and its own binding class, separate from
      // activity_ed_journey2 at 25. Only the full "2bak" tag passes this check.
      case  LAYOUT_ACTIVITYEDJOURNEY2BAK: {
        if ("layout/activity_ed_journey2bak_0".equals(tag)) {
          return new ActivityEdJourney2bakBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ed_journey2bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDNICKNAME: {
        if ("layout/activity_ed_nick_name_0".equals(tag)) {
          return new ActivityEdNickNameBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ed_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSEARCH: {
        if ("layout/activity_fan_search_0".equals(tag)) {
          return new ActivityFanSearchBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_search is invalid. Received: " + tag);
      }
      // Index 29. A tag of the wrong type, for example an Integer, fails equals against the String
      // literal and goes to the exception with the Integer's text in the message.
      case  LAYOUT_ACTIVITYFOODINFO: {
        if ("layout/activity_food_info_0".equals(tag)) {
          return new ActivityFoodInfoBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELIMAGELIST: {
        if ("layout/activity_hotel_image_list_0".equals(tag)) {
          return new ActivityHotelImageListBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELINFO: {
        if ("layout/activity_hotel_info_0".equals(tag)) {
          return new ActivityHotelInfoBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYCONFIRM: {
        if ("layout/activity_identity_confirm_0".equals(tag)) {
          return new ActivityIdentityConfirmBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_confirm is invalid. Received: " + tag);
      }
      // Index 33. The layout name itself ends in "activity", and the tag uses that full name plus
      // "_0".
      case  LAYOUT_ACTIVITYJOURNEYALBUMHOMEACTIVITY: {
        if ("layout/activity_journey_album_home_activity_0".equals(tag)) {
          return new ActivityJourneyAlbumHomeActivityBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_album_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYBASIC: {
        if ("layout/activity_journey_basic_0".equals(tag)) {
          return new ActivityJourneyBasicBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_basic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYINFO: {
        if ("layout/activity_journey_info_0".equals(tag)) {
          return new ActivityJourneyInfoBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYINFOMAP: {
        if ("layout/activity_journey_info_map_0".equals(tag)) {
          return new ActivityJourneyInfoMapBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_info_map is invalid. Received: " + tag);
      }
      // Index 37 gives 36 / 50 = 0, well inside the first helper's range.
      case  LAYOUT_ACTIVITYJOURNEYPREFERENCE: {
        if ("layout/activity_journey_preference_0".equals(tag)) {
          return new ActivityJourneyPreferenceBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKEJOURNEYLIST: {
        if ("layout/activity_like_journey_list_0".equals(tag)) {
          return new ActivityLikeJourneyListBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_journey_list is invalid. Received: " + tag);
      }
      // activity_login at 40 and activity_login_mobile at 41 share a prefix but are checked by
      // separate cases with separate literals.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMOBILE: {
        if ("layout/activity_login_mobile_0".equals(tag)) {
          return new ActivityLoginMobileBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      // Index 43. A view inflated from another layout but passed with activity_main's resource id
      // reaches this case and throws, because its tag names the other layout.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEBOARD: {
        if ("layout/activity_message_board_0".equals(tag)) {
          return new ActivityMessageBoardBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYRECORD: {
        if ("layout/activity_modify_record_0".equals(tag)) {
          return new ActivityModifyRecordBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_record is invalid. Received: " + tag);
      }
      // Index 47. Like every case here, it builds the binding with the DataBindingComponent it was
      // given, which may be whatever the caller passed.
      case  LAYOUT_ACTIVITYMOREMESSAGE: {
        if ("layout/activity_more_message_0".equals(tag)) {
          return new ActivityMoreMessageBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANS: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new ActivityMyFansBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJOURNEY: {
        if ("layout/activity_my_journey_0".equals(tag)) {
          return new ActivityMyJourneyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_journey is invalid. Received: " + tag);
      }
      // Index 50 is the last case this helper can receive. It sits on the group limit that
      // getDataBinder applies.
      case  LAYOUT_ACTIVITYMYJOURNEY2: {
        if ("layout/activity_my_journey2_0".equals(tag)) {
          return new ActivityMyJourney2BindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_journey2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above. Given the routing in getDataBinder, that would
    // be an index outside 1 to 50, and getDataBinder never sends such an index here.
    return null;
  }

  /**
   * Handles indices 51 to 100: the remaining activity layouts from activity_new_bill onward, every
   * fragment layout, and the first three item layouts. The tag has already been checked for null,
   * and each case returns or throws just as in the first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent mComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first of this group. (51 - 1) / 50 = 1 sent it here.
      case  LAYOUT_ACTIVITYNEWBILL: {
        if ("layout/activity_new_bill_0".equals(tag)) {
          return new ActivityNewBillBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDYNAMIC: {
        if ("layout/activity_new_dynamic_0".equals(tag)) {
          return new ActivityNewDynamicBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_dynamic is invalid. Received: " + tag);
      }
      // Index 53. activity_new_like and the item_message_new_like layout further on have different
      // names and tags, so this check accepts only the activity's root view.
      case  LAYOUT_ACTIVITYNEWLIKE: {
        if ("layout/activity_new_like_0".equals(tag)) {
          return new ActivityNewLikeBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWTOGETHER: {
        if ("layout/activity_new_together_0".equals(tag)) {
          return new ActivityNewTogetherBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_together is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Index 56. A layout id for activity_perfect_information paired with a view from any other
      // layout throws rather than returning a binding of the wrong class.
      case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
        if ("layout/activity_perfect_information_0".equals(tag)) {
          return new ActivityPerfectInformationBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDETAILS: {
        if ("layout/activity_personal_details_0".equals(tag)) {
          return new ActivityPersonalDetailsBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
        if ("layout/activity_personal_homepage_0".equals(tag)) {
          return new ActivityPersonalHomepageBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_homepage is invalid. Received: " + tag);
      }
      // activity_photo_preview at 59 and activity_photo_upload at 60 are consecutive indices in
      // the same helper, each guarded by its own literal.
      case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          return new ActivityPhotoPreviewBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOUPLOAD: {
        if ("layout/activity_photo_upload_0".equals(tag)) {
          return new ActivityPhotoUploadBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWJOURNEY2: {
        if ("layout/activity_preview_journey2_0".equals(tag)) {
          return new ActivityPreviewJourney2BindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_journey2 is invalid. Received: " + tag);
      }
      // activity_recommend at index 62 is separate from fragment_recommend at index 92. Both are
      // handled in this helper, but they expect different tags and build different binding
      // classes.
      case  LAYOUT_ACTIVITYRECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDPLACE: {
        if ("layout/activity_recommend_place_0".equals(tag)) {
          return new ActivityRecommendPlaceBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDTHEME: {
        if ("layout/activity_recommend_theme_0".equals(tag)) {
          return new ActivityRecommendThemeBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMARKINFO: {
        if ("layout/activity_remark_info_0".equals(tag)) {
          return new ActivityRemarkInfoBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_remark_info is invalid. Received: " + tag);
      }
      // Index 66. activity_scenic_info and activity_scenic_info_map are separate entries, and the
      // shorter tag is a prefix of the longer one, so only an exact match passes.
      case  LAYOUT_ACTIVITYSCENICINFO: {
        if ("layout/activity_scenic_info_0".equals(tag)) {
          return new ActivityScenicInfoBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENICINFOMAP: {
        if ("layout/activity_scenic_info_map_0".equals(tag)) {
          return new ActivityScenicInfoMapBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenic_info_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHSITE: {
        if ("layout/activity_search_site_0".equals(tag)) {
          return new ActivitySearchSiteBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_site is invalid. Received: " + tag);
      }
      // Index 70. (70 - 1) / 50 = 1 routed it to this second helper.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGEST: {
        if ("layout/activity_suggest_0".equals(tag)) {
          return new ActivitySuggestBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      }
      // Index 72, the first fragment layout. (72 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTADDAIRCRAFT: {
        if ("layout/fragment_add_aircraft_0".equals(tag)) {
          return new FragmentAddAircraftBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_aircraft is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDRIVING: {
        if ("layout/fragment_add_driving_0".equals(tag)) {
          return new FragmentAddDrivingBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_driving is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFOOD: {
        if ("layout/fragment_add_food_0".equals(tag)) {
          return new FragmentAddFoodBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDHOTEL: {
        if ("layout/fragment_add_hotel_0".equals(tag)) {
          return new FragmentAddHotelBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDOTHER: {
        if ("layout/fragment_add_other_0".equals(tag)) {
          return new FragmentAddOtherBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDREMARK: {
        if ("layout/fragment_add_remark_0".equals(tag)) {
          return new FragmentAddRemarkBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSCENICSPOT: {
        if ("layout/fragment_add_scenic_spot_0".equals(tag)) {
          return new FragmentAddScenicSpotBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_scenic_spot is invalid. Received: " + tag);
      }
      // fragment_add_traffic at 78 and fragment_add_train at 79 share the "fragment_add_tra"
      // prefix. Comparing the whole string keeps their tags apart.
      case  LAYOUT_FRAGMENTADDTRAFFIC: {
        if ("layout/fragment_add_traffic_0".equals(tag)) {
          return new FragmentAddTrafficBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTRAIN: {
        if ("layout/fragment_add_train_0".equals(tag)) {
          return new FragmentAddTrainBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_train is invalid. Received: " + tag);
      }
      // Index 81. fragment_bill is a prefix of the three fragment_bill_* layouts that follow, and
      // an exact match is required here as well.
      case  LAYOUT_FRAGMENTBILL: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLDETAILS: {
        if ("layout/fragment_bill_details_0".equals(tag)) {
          return new FragmentBillDetailsBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLDYNAMIC: {
        if ("layout/fragment_bill_dynamic_0".equals(tag)) {
          return new FragmentBillDynamicBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLMORE: {
        if ("layout/fragment_bill_more_0".equals(tag)) {
          return new FragmentBillMoreBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_more is invalid. Received: " + tag);
      }
      // fragment_buddy_fragment keeps its name as written, so its tag contains "fragment" twice:
      // "layout/fragment_buddy_fragment_0".
      case  LAYOUT_FRAGMENTBUDDYFRAGMENT: {
        if ("layout/fragment_buddy_fragment_0".equals(tag)) {
          return new FragmentBuddyFragmentBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buddy_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANION: {
        if ("layout/fragment_companion_0".equals(tag)) {
          return new FragmentCompanionBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companion is invalid. Received: " + tag);
      }
      // Index 87, the first of four home fragments numbered 87 to 90. Each is resolved by its own
      // case.
      case  LAYOUT_FRAGMENTHOMEEMERGENCY: {
        if ("layout/fragment_home_emergency_0".equals(tag)) {
          return new FragmentHomeEmergencyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_emergency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFIND: {
        if ("layout/fragment_home_find_0".equals(tag)) {
          return new FragmentHomeFindBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEJOURNEY: {
        if ("layout/fragment_home_journey_0".equals(tag)) {
          return new FragmentHomeJourneyBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIST: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new FragmentHomeListBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCOMMENT: {
        if ("layout/fragment_new_comment_0".equals(tag)) {
          return new FragmentNewCommentBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_comment is invalid. Received: " + tag);
      }
      // fragment_recommend at 92 is separate from the foreign, inland and place variants at 93 to
      // 95, even though its tag is a prefix of theirs.
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDFOREIGN: {
        if ("layout/fragment_recommend_foreign_0".equals(tag)) {
          return new FragmentRecommendForeignBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDINLAND: {
        if ("layout/fragment_recommend_inland_0".equals(tag)) {
          return new FragmentRecommendInlandBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_inland is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDPLACE: {
        if ("layout/fragment_recommend_place_0".equals(tag)) {
          return new FragmentRecommendPlaceBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      // Index 97. The longest layout name in this group still follows the "layout/" plus name plus
      // "_0" form.
      case  LAYOUT_FRAGMENTSEARCHSELECTCITYDIALOG: {
        if ("layout/fragment_search_select_city_dialog_0".equals(tag)) {
          return new FragmentSearchSelectCityDialogBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_select_city_dialog is invalid. Received: " + tag);
      }
      // Index 98, the first item layout. (98 - 1) / 50 = 1, so item layouts are split across the
      // second and third helpers.
      case  LAYOUT_ITEMADDHOTEL: {
        if ("layout/item_add_hotel_0".equals(tag)) {
          return new ItemAddHotelBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSCENIC: {
        if ("layout/item_add_scenic_0".equals(tag)) {
          return new ItemAddScenicBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_scenic is invalid. Received: " + tag);
      }
      // Index 100, the last case here. (100 - 1) / 50 = 1, while the next item layout, at 101,
      // goes to the third helper.
      case  LAYOUT_ITEMLISTADAPTER: {
        if ("layout/item_list_adapter_0".equals(tag)) {
          return new ItemListAdapterBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch. getDataBinder sends only 51 to 100
    // here, and each of those has a case.
    return null;
  }

  /**
   * Handles the five indices 101 to 105, all reached through offset 2. A new layout numbered 106
   * to 150 would also compute offset 2, so its case would belong in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent mComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101. (101 - 1) / 50 = 2 selected this helper.
      case  LAYOUT_ITEMMESSAGENEWCOMMENT: {
        if ("layout/item_message_new_comment_0".equals(tag)) {
          return new ItemMessageNewCommentBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_new_comment is invalid. Received: " + tag);
      }
      // Index 102. As in the other helpers, a non-matching tag throws here; control does not fall
      // through.
      case  LAYOUT_ITEMMESSAGENEWDYNAMIC: {
        if ("layout/item_message_new_dynamic_0".equals(tag)) {
          return new ItemMessageNewDynamicBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_new_dynamic is invalid. Received: " + tag);
      }
      // Index 103. The item-level like layout expects "layout/item_message_new_like_0", which is a
      // different string from the tag of activity_new_like at 53.
      case  LAYOUT_ITEMMESSAGENEWLIKE: {
        if ("layout/item_message_new_like_0".equals(tag)) {
          return new ItemMessageNewLikeBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_new_like is invalid. Received: " + tag);
      }
      // Index 104, the last item layout.
      case  LAYOUT_ITEMMESSAGENEWTOGETHER: {
        if ("layout/item_message_new_together_0".equals(tag)) {
          return new ItemMessageNewTogetherBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_new_together is invalid. Received: " + tag);
      }
      // Index 105, the highest index. Its layout name begins with "layout_", so the full tag
      // repeats the word: "layout/layout_search_result_0".
      case  LAYOUT_LAYOUTSEARCHRESULT: {
        if ("layout/layout_search_result_0".equals(tag)) {
          return new LayoutSearchResultBindingImpl(mComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 101 to 150 that has no case above. At present getDataBinder
    // produces only 101 to 105 for this helper.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not one of
   * this app's 105 layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException from a helper when the tag names a different layout than layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // A resource id that was never added to the table returns 0. For example, a layout from
    // another module falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are treated as known layouts, which is why the numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here, before any helper runs. The IllegalArgumentException path in
        // the helpers is therefore used only for tags that are present but do not match.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per helper method
      int versionsOffset = (localizedLayoutId - 1) / 50;
      // For example, index 73 gives (73 - 1) / 50 = 1 and goes to internalGetViewDataBinding1,
      // while index 105 gives 104 / 50 = 2. With indices from 1 to 105 the offset is always 0, 1
      // or 2, so this switch is never left without a match.
      switch(versionsOffset) {
        // Offset 0 covers indices 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(mComponent, view, localizedLayoutId, tag);
        }
        // Offset 1 covers indices 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(mComponent, view, localizedLayoutId, tag);
        }
        // Offset 2 covers indices 101 to 150, of which 101 to 105 are in use.
        case 2: {
          return internalGetViewDataBinding2(mComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids, and also if a helper leaves its switch without a match.
    return null;
  }

  /**
   * Multi-view form. It never builds a binding: every path either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one element exists.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form; a result of 0 again means the layout is not one
    // of this app's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked. When it is missing, the same
      // RuntimeException as the single-view form is thrown.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view is tagged alike.
    return null;
  }

  /**
   * Reverse of the helpers' tag check. For example, "layout/activity_main_0" returns the resource
   * id R.layout.activity_main, and any string not registered below returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, so its table
    // is built on the first call to getLayoutId and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when it is non-null; a missing key yields 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer id. Ids 0 to 5 have names, and any other id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, id 6 yields null, and the
    // caller receives that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that are consulted alongside this one. A new list with new mapper
   * instances is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper is added first, ahead of the library mapper that follows.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Layouts owned by cn.nortebex.baselib are resolved by its own mapper. This class holds no
    // entries for them, so they reach it only through this list.
    result.add(new cn.nortebex.baselib.DataBinderMapperImpl());
    // The caller owns the returned list; nothing in this class keeps a reference to it.
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first reads sKeys.
   * Class initialization on first access is guaranteed by the language.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer ids accepted by convertBrIdToString, and the values are the names
     * returned for them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", and the five entries below take ids 1 to 5. An id outside 0 to 5
      // therefore has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "delegate");
      sKeys.put(2, "fragment");
      sKeys.put(3, "activity");
      sKeys.put(4, "all");
      // The last entry uses id 5. Any id above it returns null from convertBrIdToString.
      sKeys.put(5, "bean");
    }
  }

  /**
   * Holder class for the tag-to-resource map. It is initialized on the first call to getLayoutId,
   * separately from the tables filled when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized in advance for 105 entries, one for each layout known to this mapper.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is the same literal tag its helper case compares against, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local index. Changing a tag means
      // editing the matching case literal as well, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/activity_adbout_us_0", com.jalrorel.app.R.layout.activity_adbout_us);
      sKeys.put("layout/activity_add_destination_0", com.jalrorel.app.R.layout.activity_add_destination);
      sKeys.put("layout/activity_add_site_0", com.jalrorel.app.R.layout.activity_add_site);
      sKeys.put("layout/activity_address_choose_0", com.jalrorel.app.R.layout.activity_address_choose);
      sKeys.put("layout/activity_agreement_0", com.jalrorel.app.R.layout.activity_agreement);
      sKeys.put("layout/activity_album_photo_0", com.jalrorel.app.R.layout.activity_album_photo);
      sKeys.put("layout/activity_all_currency_0", com.jalrorel.app.R.layout.activity_all_currency);
      sKeys.put("layout/activity_bill_0", com.jalrorel.app.R.layout.activity_bill);
      sKeys.put("layout/activity_bill_buddy_invite_0", com.jalrorel.app.R.layout.activity_bill_buddy_invite);
      sKeys.put("layout/activity_bill_details_0", com.jalrorel.app.R.layout.activity_bill_details);
      sKeys.put("layout/activity_bill_privacy_0", com.jalrorel.app.R.layout.activity_bill_privacy);
      sKeys.put("layout/activity_bill_statistics_0", com.jalrorel.app.R.layout.activity_bill_statistics);
      sKeys.put("layout/activity_budget_0", com.jalrorel.app.R.layout.activity_budget);
      sKeys.put("layout/activity_calendar_0", com.jalrorel.app.R.layout.activity_calendar);
      sKeys.put("layout/activity_chat_0", com.jalrorel.app.R.layout.activity_chat);
      sKeys.put("layout/activity_close_account_0", com.jalrorel.app.R.layout.activity_close_account);
      sKeys.put("layout/activity_comment_and_like_0", com.jalrorel.app.R.layout.activity_comment_and_like);
      sKeys.put("layout/activity_companion_search_0", com.jalrorel.app.R.layout.activity_companion_search);
      sKeys.put("layout/activity_connection_journey_0", com.jalrorel.app.R.layout.activity_connection_journey);
      sKeys.put("layout/activity_copy_journey_0", com.jalrorel.app.R.layout.activity_copy_journey);
      sKeys.put("layout/activity_dynamic_details_0", com.jalrorel.app.R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_dynamic_details_preview_0", com.jalrorel.app.R.layout.activity_dynamic_details_preview);
      sKeys.put("layout/activity_dynamic_publish_0", com.jalrorel.app.R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_ed_journey1_0", com.jalrorel.app.R.layout.activity_ed_journey1);
      // The tags for activity_ed_journey2 and activity_ed_journey2bak are separate keys. A lookup
      // of one never returns the other's resource id.
      sKeys.put("layout/activity_ed_journey2_0", com.jalrorel.app.R.layout.activity_ed_journey2);
      sKeys.put("layout/activity_ed_journey2bak_0", com.jalrorel.app.R.layout.activity_ed_journey2bak);
      sKeys.put("layout/activity_ed_nick_name_0", com.jalrorel.app.R.layout.activity_ed_nick_name);
      sKeys.put("layout/activity_fan_search_0", com.jalrorel.app.R.layout.activity_fan_search);
      sKeys.put("layout/activity_food_info_0", com.jalrorel.app.R.layout.activity_food_info);
      sKeys.put("layout/activity_hotel_image_list_0", com.jalrorel.app.R.layout.activity_hotel_image_list);
      sKeys.put("layout/activity_hotel_info_0", com.jalrorel.app.R.layout.activity_hotel_info);
      sKeys.put("layout/activity_identity_confirm_0", com.jalrorel.app.R.layout.activity_identity_confirm);
      sKeys.put("layout/activity_journey_album_home_activity_0", com.jalrorel.app.R.layout.activity_journey_album_home_activity);
      sKeys.put("layout/activity_journey_basic_0", com.jalrorel.app.R.layout.activity_journey_basic);
      sKeys.put("layout/activity_journey_info_0", com.jalrorel.app.R.layout.activity_journey_info);
      sKeys.put("layout/activity_journey_info_map_0", com.jalrorel.app.R.layout.activity_journey_info_map);
      sKeys.put("layout/activity_journey_preference_0", com.jalrorel.app.R.layout.activity_journey_preference);
      sKeys.put("layout/activity_launch_0", com.jalrorel.app.R.layout.activity_launch);
      sKeys.put("layout/activity_like_journey_list_0", com.jalrorel.app.R.layout.activity_like_journey_list);
      sKeys.put("layout/activity_login_0", com.jalrorel.app.R.layout.activity_login);
      sKeys.put("layout/activity_login_mobile_0", com.jalrorel.app.R.layout.activity_login_mobile);
      sKeys.put("layout/activity_logout_0", com.jalrorel.app.R.layout.activity_logout);
      // "layout/activity_main_0" maps back to R.layout.activity_main. This is the worked example
      // for getLayoutId: the tag a view carries leads to the layout id that getDataBinder expects
      // with it.
      sKeys.put("layout/activity_main_0", com.jalrorel.app.R.layout.activity_main);
      sKeys.put("layout/activity_message_board_0", com.jalrorel.app.R.layout.activity_message_board);
      sKeys.put("layout/activity_message_center_0", com.jalrorel.app.R.layout.activity_message_center);
      sKeys.put("layout/activity_modify_record_0", com.jalrorel.app.R.layout.activity_modify_record);
      sKeys.put("layout/activity_more_message_0", com.jalrorel.app.R.layout.activity_more_message);
      sKeys.put("layout/activity_my_fans_0", com.jalrorel.app.R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_journey_0", com.jalrorel.app.R.layout.activity_my_journey);
      // The last tag of the first helper's range. Order in this map has no effect on lookups,
      // since HashMap finds keys by hash.
      sKeys.put("layout/activity_my_journey2_0", com.jalrorel.app.R.layout.activity_my_journey2);
      // The first tag of the second helper's range. Its resource id maps to index 51 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_new_bill_0", com.jalrorel.app.R.layout.activity_new_bill);
      sKeys.put("layout/activity_new_dynamic_0", com.jalrorel.app.R.layout.activity_new_dynamic);
      sKeys.put("layout/activity_new_like_0", com.jalrorel.app.R.layout.activity_new_like);
      sKeys.put("layout/activity_new_together_0", com.jalrorel.app.R.layout.activity_new_together);
      sKeys.put("layout/activity_notification_0", com.jalrorel.app.R.layout.activity_notification);
      sKeys.put("layout/activity_perfect_information_0", com.jalrorel.app.R.layout.activity_perfect_information);
      sKeys.put("layout/activity_personal_details_0", com.jalrorel.app.R.layout.activity_personal_details);
      sKeys.put("layout/activity_personal_homepage_0", com.jalrorel.app.R.layout.activity_personal_homepage);
      sKeys.put("layout/activity_photo_preview_0", com.jalrorel.app.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_photo_upload_0", com.jalrorel.app.R.layout.activity_photo_upload);
      sKeys.put("layout/activity_preview_journey2_0", com.jalrorel.app.R.layout.activity_preview_journey2);
      sKeys.put("layout/activity_recommend_0", com.jalrorel.app.R.layout.activity_recommend);
      sKeys.put("layout/activity_recommend_place_0", com.jalrorel.app.R.layout.activity_recommend_place);
      sKeys.put("layout/activity_recommend_theme_0", com.jalrorel.app.R.layout.activity_recommend_theme);
      sKeys.put("layout/activity_remark_info_0", com.jalrorel.app.R.layout.activity_remark_info);
      sKeys.put("layout/activity_scenic_info_0", com.jalrorel.app.R.layout.activity_scenic_info);
      sKeys.put("layout/activity_scenic_info_map_0", com.jalrorel.app.R.layout.activity_scenic_info_map);
      sKeys.put("layout/activity_search_0", com.jalrorel.app.R.layout.activity_search);
      sKeys.put("layout/activity_search_site_0", com.jalrorel.app.R.layout.activity_search_site);
      sKeys.put("layout/activity_setting_0", com.jalrorel.app.R.layout.activity_setting);
      sKeys.put("layout/activity_suggest_0", com.jalrorel.app.R.layout.activity_suggest);
      // The fragment tags follow the activity ones and use the same "layout/" plus name plus "_0"
      // form.
      sKeys.put("layout/fragment_add_aircraft_0", com.jalrorel.app.R.layout.fragment_add_aircraft);
      sKeys.put("layout/fragment_add_driving_0", com.jalrorel.app.R.layout.fragment_add_driving);
      sKeys.put("layout/fragment_add_food_0", com.jalrorel.app.R.layout.fragment_add_food);
      sKeys.put("layout/fragment_add_hotel_0", com.jalrorel.app.R.layout.fragment_add_hotel);
      sKeys.put("layout/fragment_add_other_0", com.jalrorel.app.R.layout.fragment_add_other);
      sKeys.put("layout/fragment_add_remark_0", com.jalrorel.app.R.layout.fragment_add_remark);
      sKeys.put("layout/fragment_add_scenic_spot_0", com.jalrorel.app.R.layout.fragment_add_scenic_spot);
      sKeys.put("layout/fragment_add_traffic_0", com.jalrorel.app.R.layout.fragment_add_traffic);
      sKeys.put("layout/fragment_add_train_0", com.jalrorel.app.R.layout.fragment_add_train);
      sKeys.put("layout/fragment_bill_0", com.jalrorel.app.R.layout.fragment_bill);
      sKeys.put("layout/fragment_bill_details_0", com.jalrorel.app.R.layout.fragment_bill_details);
      sKeys.put("layout/fragment_bill_dynamic_0", com.jalrorel.app.R.layout.fragment_bill_dynamic);
      sKeys.put("layout/fragment_bill_more_0", com.jalrorel.app.R.layout.fragment_bill_more);
      sKeys.put("layout/fragment_buddy_fragment_0", com.jalrorel.app.R.layout.fragment_buddy_fragment);
      sKeys.put("layout/fragment_companion_0", com.jalrorel.app.R.layout.fragment_companion);
      sKeys.put("layout/fragment_home_emergency_0", com.jalrorel.app.R.layout.fragment_home_emergency);
      sKeys.put("layout/fragment_home_find_0", com.jalrorel.app.R.layout.fragment_home_find);
      sKeys.put("layout/fragment_home_journey_0", com.jalrorel.app.R.layout.fragment_home_journey);
      sKeys.put("layout/fragment_home_list_0", com.jalrorel.app.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_new_comment_0", com.jalrorel.app.R.layout.fragment_new_comment);
      sKeys.put("layout/fragment_recommend_0", com.jalrorel.app.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_foreign_0", com.jalrorel.app.R.layout.fragment_recommend_foreign);
      sKeys.put("layout/fragment_recommend_inland_0", com.jalrorel.app.R.layout.fragment_recommend_inland);
      sKeys.put("layout/fragment_recommend_place_0", com.jalrorel.app.R.layout.fragment_recommend_place);
      sKeys.put("layout/fragment_search_result_0", com.jalrorel.app.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_select_city_dialog_0", com.jalrorel.app.R.layout.fragment_search_select_city_dialog);
      // The item layouts begin here. Their resource ids map to indices 98 to 104, which fall
      // across the second and third helpers.
      sKeys.put("layout/item_add_hotel_0", com.jalrorel.app.R.layout.item_add_hotel);
      sKeys.put("layout/item_add_scenic_0", com.jalrorel.app.R.layout.item_add_scenic);
      sKeys.put("layout/item_list_adapter_0", com.jalrorel.app.R.layout.item_list_adapter);
      sKeys.put("layout/item_message_new_comment_0", com.jalrorel.app.R.layout.item_message_new_comment);
      sKeys.put("layout/item_message_new_dynamic_0", com.jalrorel.app.R.layout.item_message_new_dynamic);
      sKeys.put("layout/item_message_new_like_0", com.jalrorel.app.R.layout.item_message_new_like);
      sKeys.put("layout/item_message_new_together_0", com.jalrorel.app.R.layout.item_message_new_together);
      // The last entry. This map and INTERNAL_LAYOUT_ID_LOOKUP both hold 105 layouts, so every tag
      // registered here also has a local index and a helper case.
      sKeys.put("layout/layout_search_result_0", com.jalrorel.app.R.layout.layout_search_result);
    }
  }
}

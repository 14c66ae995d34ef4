/*
 * Collects the Koin modules of the screens imported here, together with the network, service and
 * database modules, into one array so they can be loaded as a set. httpClientModule, serviceModule
 * and dbModule carry no import, so they resolve from this same package. Two features each export a
 * module named billdetailsModule. The one from ui.bill.billdetails is imported, and the one from
 * ui.bill.fragment.details is written with its full package name because a second import of the
 * same simple name would clash. A feature module left out of this array contributes no definitions
 * through it.
 */
package com.jalrorel.app.di

import com.jalrorel.app.ui.album.albumhome.journeyalbummainactivityModule
import com.jalrorel.app.ui.album.albumphoto.albumphotoModule
import com.jalrorel.app.ui.album.connectionjourney.connectionjourneyModule
import com.jalrorel.app.ui.album.photopreview.photopreviewModule
import com.jalrorel.app.ui.album.photoupload.photouploadModule
import com.jalrorel.app.ui.bill.billActivityModule
import com.jalrorel.app.ui.bill.billdetails.billdetailsModule
import com.jalrorel.app.ui.bill.closeaccount.closeaccountModule
import com.jalrorel.app.ui.bill.copyjourney.copyjourneyModule
import com.jalrorel.app.ui.bill.fragment.bill.billModule
import com.jalrorel.app.ui.bill.fragment.companion.companionModule
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.buddyfragmentModule
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.companionsearchModule
import com.jalrorel.app.ui.bill.fragment.dynamic.billdynamicModule
import com.jalrorel.app.ui.bill.fragment.dynamic.details.dynamicdetailsModule
import com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.dynamicdetailspreviewModule
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.messageboardModule
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.dynamicpublishModule
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.addresschooseModule
import com.jalrorel.app.ui.bill.fragment.more.billmoreModule
import com.jalrorel.app.ui.bill.fragment.more.budget.budgetModule
import com.jalrorel.app.ui.bill.fragment.more.message.moremessageModule
import com.jalrorel.app.ui.bill.fragment.more.privacy.billprivacyModule
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.modifyrecordModule
import com.jalrorel.app.ui.bill.map.journeyinfomapModule
import com.jalrorel.app.ui.bill.newbill.newbillModule
import com.jalrorel.app.ui.bill.statistics.billstatisticsModule
import com.jalrorel.app.ui.chat.chatModule
import com.jalrorel.app.ui.find.findModule
import com.jalrorel.app.ui.homeEmergency.homeEmEModule
import com.jalrorel.app.ui.journey.myjourneyModule
import com.jalrorel.app.ui.journey.ed.edjourneyModule
import com.jalrorel.app.ui.journey.ed.basic.journeybasicModule
import com.jalrorel.app.ui.journey.ed.preference.journeypreferenceModule
import com.jalrorel.app.ui.journey.ed.step2.addDestination.adddestinationModule
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.foodinfoModule
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.scenicinfoModule
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.scenicinfomapModule
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.hotelimagelistModule
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.hotelInfoDI
import com.jalrorel.app.ui.journey.ed.step2.edInfo.afteredscenicinfoModule
import com.jalrorel.app.ui.journey.ed.step2.edInfo.previewjourneyModule
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.remarkinfoModule
import com.jalrorel.app.ui.journey.info.journeyinfoModule
import com.jalrorel.app.ui.journey.likejourney.likejourneylistModule
import com.jalrorel.app.ui.launch.launchModule
import com.jalrorel.app.ui.login.loginModule
import com.jalrorel.app.ui.logout.logoutfirmModule
import com.jalrorel.app.ui.logout.identity.identityconfirmModule
import com.jalrorel.app.ui.notification.notificationModule
import com.jalrorel.app.ui.notification.messgae.messagecenterModule
import com.jalrorel.app.ui.perfect_information.perfectinformationModule
import com.jalrorel.app.ui.recommend.recommendModule
import com.jalrorel.app.ui.recommend.recommendplace.recommendplaceModule
import com.jalrorel.app.ui.recommend.theme.recommendthemeModule
import com.jalrorel.app.ui.search.searchModule
import com.jalrorel.app.ui.setting.settingModule
import com.jalrorel.app.ui.setting.adboutUs.aboutusModule
import com.jalrorel.app.ui.setting.agreement.agreementModule
import com.jalrorel.app.ui.setting.personalDetails.personaldetailsModule
import com.jalrorel.app.ui.setting.personalDetails.ed.ednicknameModule
import com.jalrorel.app.ui.setting.suggest.suggestModule
import com.jalrorel.app.ui.setting.userinfo.personalhomepageModule
import com.jalrorel.app.ui.setting.userinfo.fans.myfansModule
import com.jalrorel.app.ui.setting.userinfo.fans.search.fansearchModule
import com.jalrorel.app.ui.site.addsiteModule
import com.jalrorel.app.ui.site.search.searchsiteModule

/**
 * dbModule is declared non-eager, so its database is built only when first requested, after all
 * listed modules are present, and its place in the list does not matter. A new screen module has
 * to be imported above and appended here. The array's element type is inferred from the entries,
 * so every item must be a Koin Module.
 */
val diModules = arrayOf(
    httpClientModule, launchModule, homeEmEModule,
    journeyalbummainactivityModule, albumphotoModule, connectionjourneyModule, photopreviewModule,
    billmoreModule, billprivacyModule, moremessageModule, billModule, modifyrecordModule,
    companionModule, companionsearchModule, copyjourneyModule, newbillModule, messageboardModule,
    billdynamicModule, dynamicpublishModule, addresschooseModule, dynamicdetailspreviewModule,
    dynamicdetailsModule, identityconfirmModule, budgetModule, logoutfirmModule, billdetailsModule,
    com.jalrorel.app.ui.bill.fragment.details.billdetailsModule, closeaccountModule, buddyfragmentModule,
    billActivityModule,
    billstatisticsModule, photouploadModule, serviceModule, dbModule, loginModule, myjourneyModule,
    journeybasicModule, journeypreferenceModule, perfectinformationModule, findModule,
    edjourneyModule, previewjourneyModule, journeyinfoModule, searchModule, recommendModule,
    recommendthemeModule, addsiteModule, searchsiteModule, adddestinationModule, scenicinfoModule,
    scenicinfomapModule, hotelimagelistModule, hotelInfoDI, foodinfoModule, remarkinfoModule,
    afteredscenicinfoModule, personaldetailsModule, ednicknameModule,
    settingModule, suggestModule, notificationModule,journeyinfomapModule,aboutusModule,
    agreementModule, chatModule,
    messagecenterModule,personalhomepageModule,myfansModule,fansearchModule,likejourneylistModule,
    recommendplaceModule
)

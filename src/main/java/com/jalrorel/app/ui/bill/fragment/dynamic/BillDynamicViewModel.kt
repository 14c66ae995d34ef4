/*
 * Loads a trip's message board and dynamic list into LiveData, and runs the edit-user, favorite
 * and publish actions through the repository. Edit and favorite results post a Point of parent and
 * adapter positions, so the view can find the item that changed. Publishing uploads images one at
 * a time through OBS and posts percent progress. It then sends the form, with -1 meaning failure
 * and 0 meaning the publish finished.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic

import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.album.photoupload.obs.OBS
import com.jalrorel.app.ui.bill.BillParameterControl
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListForm
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillMessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.PublishForm
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.WaitPublishBean
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType
import kotlinx.coroutines.async

class BillDynamicViewModel(val res: BillDynamicRepository) : BaseViewModel() {

    val messageBoardBean by lazy {
        MutableLiveData<BillMessageBoardBean>()
    }

    val dynamicListBean by lazy {
        MutableLiveData<List<BillDynamicListBean>>()
    }

    val editUserResult by lazy {
        MutableLiveData<Point>()
    }

    val favoriteResult by lazy {
        MutableLiveData<Point>()
    }

    val publishProgress by lazy {
        MutableLiveData<Int>()
    }

    fun getAllData(page: Int, travelScheduleId: String) =
        launchDialogUI {
            // Each async is awaited at once, so the message board is fetched and posted before the
            // list request starts.
            val mb = async {
                res.getMessageBoard(travelScheduleId)
            }
            messageBoardBean.postValue(mb.await())
            val dl = async {
                res.getDynamicList(BillDynamicListForm(page, travelScheduleId))
            }
            dynamicListBean.postValue(dl.await())
        }

    fun getDynamicList(page: Int, travelScheduleId: String) = launchDialogUI {
        dynamicListBean.postValue(res.getDynamicList(BillDynamicListForm(page, travelScheduleId)))
    }

    fun editUser(userId: String, type: EditUserType, parentPos: Int, adapterPosition: Int) =
        launchUI {
            res.editUser(EditUserForm(userId, type))
            editUserResult.postValue(Point(parentPos, adapterPosition))
        }

    /**
     * The form carries the negated flag, so passing true for hasFavorite sends false, which
     * toggles the current state.
     */
    fun favorite(id: String, hasFavorite: Boolean, parentPos: Int, adapterPosition: Int) =
        launchUI {
            res.favorite(BillFavoriteForm(id, !hasFavorite))
            favoriteResult.postValue(Point(parentPos, adapterPosition))
        }

    fun publishDynamic(bean: WaitPublishBean) = launchUI({
        // 逐张上传图片，失败时进度置为 -1
        val imgList: MutableList<PublishForm.Image> = mutableListOf()
        bean.imgList.forEachIndexed { index, s ->
            if (s.width == 0 || s.height == 0) {
                s.width = 1
                s.height = 1
            }
            val path = s.path
            val uploadPath = OBS.put(path)
            uploadPath?.let {
                // Adding one to the index and dividing by a float gives the share done, so with 3
                // images the second posts (2 / 3f) * 100 = 66.
                publishProgress.postValue((((index + 1) / bean.imgList.size.toFloat()) * 100).toInt())
                // Size is divided by 1024 twice, so 2097152 becomes 2.0.
                imgList.add(
                    PublishForm.Image(
                        it,
                        s.height.toFloat() / s.width,
                        s.size.toDouble() / 1024 / 1024
                    )
                )
            } ?: let {
                // A failed upload stops the publish, so the post is not sent without that image.
                publishProgress.postValue(-1)
                return@launchUI
            }
        }

        // If no address is selected, location stays null.
        val location = bean.selectAddressBean?.run {
            PublishForm.Location(address, destinationName, latitude, longitude)
        }
        val publishForm =
            PublishForm(bean.msg, imgList, location, BillParameterControl.travelScheduleId, bean.isSave)
        res.publishDynamic(publishForm)
        // 0 is posted only after publishDynamic returns, and replaces the earlier upload progress.
        publishProgress.postValue(0)
    }, {
        // Any error thrown in the block posts -1, the same signal as a failed upload.
        publishProgress.postValue(-1)
    })
}

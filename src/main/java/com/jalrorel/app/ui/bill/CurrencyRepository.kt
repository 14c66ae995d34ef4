/*
 * Wraps currency data access: one network call through req and reads and writes on dbData's
 * currencyDao, each run inside the request or requestDb helpers from BaseRepository. The current
 * and used flags are set on the caller's bean object itself before it is saved.
 */
package com.jalrorel.app.ui.bill

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.newbill.body.BillCurencyServiceBean
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import java.util.ArrayList

class CurrencyRepository(
    val req: RequestService,
    val dbData: AppDatabase
): BaseRepository() {
    suspend fun getServiceCurrency() :BillCurencyServiceBean?{
        return request {
            req.getServiceCurrency()
        }
    }

    /**
     * The !! assertion throws NullPointerException inside requestDb if getAdd returns null.
     */
    suspend fun getLocalAddCurrency():List<BillCurencydbBean>{
        return requestDb {
            dbData.currencyDao().getAdd()!!
        }
    }
    suspend fun insertBean(list:ArrayList<BillCurencydbBean>){
        requestDb{
            dbData.currencyDao().insert(list)
        }
    }
    /**
     * setCancelCheck runs first, and only then is this bean marked current and saved, so its flag
     * is written after the reset.
     */
    suspend fun setNowCurrency(bean: BillCurencydbBean) {
        requestDb {
            dbData.currencyDao().setCancelCheck()
            bean.current = true
            dbData.currencyDao().update(bean)
        }

    }

    suspend fun getCurrentCurrency():BillCurencydbBean?{
        return requestDb {
            dbData.currencyDao().getCurrent()
        }
    }

    suspend fun cancelUseCurrency(bean: BillCurencydbBean){
        requestDb{
            bean.used = false
            dbData.currencyDao().update(bean)
        }
    }

    suspend fun getLocalAllCurrency() :List<BillCurencydbBean>?{
        return requestDb {
            dbData.currencyDao().getAll()
        }
    }
    /**
     * Saves the bean as it is, so callers set used or other fields before calling.
     */
    suspend fun updateCurrencyUsed(bean: BillCurencydbBean){
        requestDb{
            dbData.currencyDao().update(bean)
        }
    }

    suspend fun getCurrencyFromId(currencyId:String):BillCurencydbBean?{
        return requestDb {
            dbData.currencyDao().getCurrencyFromId(currencyId)
        }
    }
}

/*
 * Repository contract for paged lists: returns the beans for the given query parameters.
 */
package cn.nortebex.baselib.base.quickCode

import cn.nortebex.baselib.base.BaseBean
import cn.nortebex.baselib.base.BaseRepository

abstract class BaseListRepository<B : BaseBean> : BaseRepository() {
    abstract suspend fun getDatas(parameter: HashMap<String, Any>): List<B>
}

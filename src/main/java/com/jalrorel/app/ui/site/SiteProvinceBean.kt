/*
 * Overrides `name` and `id` with the constructor's values instead of those passed to AddressBean.
 */
package com.jalrorel.app.ui.site

import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.widget.chooseAddress.AddressBean

class SiteProvinceBean(name: String, id: String) :
    AddressBean(DestinationType.AREA.name, name, false, -1) {
    override var name = name
    override var id = id
}

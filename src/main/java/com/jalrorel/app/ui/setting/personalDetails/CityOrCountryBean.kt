/*
 * Describes a place by id, country id and name, with a list of nested places shaped alike.
 */
package com.jalrorel.app.ui.setting.personalDetails

data class CityOrCountryBean(
    var cityOrCountrys: ArrayList<CityOrCountry>,

    val id: String,
    val countryId: String,
    val name: String
){
    data class CityOrCountry (
        val id: String,
        val countryId: String,
        val name: String
    )
}

/*
 * Pairs a mutable name with a distance stored as a Double.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class DistanceFromHotel(name:String,distance:Double){
    var name:String=name
    var distance:Double=distance
}

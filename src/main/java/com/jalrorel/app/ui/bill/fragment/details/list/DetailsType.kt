/*
 * Converts a raw name string to an enum constant by comparing it, case-sensitively, with each
 * constant's title. Any value that matches no title, including null, falls back to a fixed
 * default.
 */
package com.jalrorel.app.ui.bill.fragment.details.list

// 交通类型
fun getTransportationType(name: String?): TransportationType{
    // "TRAIN" maps to TRAIN. Null, "train" and any unknown text fall through to RENT_DRIVE, the
    // same result as "RENT_DRIVE" itself.
    return when(name){
        TransportationType.AIRPLANE.title->TransportationType.AIRPLANE

        TransportationType.TRAIN.title->TransportationType.TRAIN

        TransportationType.SELF_DRIVE.title->TransportationType.SELF_DRIVE

        TransportationType.SHIP.title->TransportationType.SHIP

        TransportationType.BUS.title->TransportationType.BUS

        else-> TransportationType.RENT_DRIVE
    }
}

// 地点类型
fun getLocationType(name: String?): LocationType{
    // Null or an unmatched name gives OTHERS.
    return when(name){
        LocationType.AREA.title->LocationType.AREA

        LocationType.HOTEL.title->LocationType.HOTEL

        LocationType.FOOD.title->LocationType.FOOD

        LocationType.PLAY.title->LocationType.PLAY

        LocationType.SCENIC_SPOT.title->LocationType.SCENIC_SPOT

        else-> LocationType.OTHERS
    }
}

// 投票类型
fun getVoteTypeType(name: String?): VoteType{
    // Null, "CANCEL" or any unmatched name gives CANCEL.
    return when(name){
        VoteType.APPROVE.title->VoteType.APPROVE

        VoteType.DISAPPROVE.title->VoteType.DISAPPROVE

        else-> VoteType.CANCEL
    }
}

package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

/**
 * Constants are assigned and compared by name(), so renaming one changes the transportationType
 * strings.
 */
enum class TransportationType {
    AIRPLANE, // 飛機
    TRAIN, // 火車
    SELF_DRIVE, // 自驾
    SHIP, // 游轮
    BUS, // 公交
    RENT_DRIVE, // 租车
}

/*
 * Callbacks from the photo adapter: add receives the free slot count, and remove receives the
 * deleted position.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.list

interface PublishPhotoListener {
    fun add(max: Int)

    fun remove(pos: Int)
}

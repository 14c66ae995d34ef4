/*
 * Pairs a required node id with a nullable mini transportation type.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class EdMiniTransForm(
        val miniTransportationType: MiniTransportationType?,
        val nodeId: String
)

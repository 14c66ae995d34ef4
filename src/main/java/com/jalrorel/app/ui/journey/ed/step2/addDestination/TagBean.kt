/*
 * Plain holder for a tag's name and id; id defaults empty.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

class TagBean(
        var name: String,
        var id: String = ""
)

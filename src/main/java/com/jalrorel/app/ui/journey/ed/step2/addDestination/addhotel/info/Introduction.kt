/*
 * Pairs nullable content text with a nullable type label.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

data class Introduction(var content: String?, var type: String?)

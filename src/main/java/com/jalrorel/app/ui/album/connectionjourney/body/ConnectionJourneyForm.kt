/*
 * Pairs a page number with a page size; neither value is checked or bounded here.
 */
package com.jalrorel.app.ui.album.connectionjourney.body

data class ConnectionJourneyForm(
        val page: Int,
        val size: Int)

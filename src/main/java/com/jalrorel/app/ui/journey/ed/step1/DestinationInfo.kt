/*
 * Pairs a destination id with its city, plus optional name, type and self-built flag.
 */
package com.jalrorel.app.ui.journey.ed.step1

class DestinationInfo(
        val cityId: String,
        val destinationId: String,
        val destinationName: String? = null,
        val destinationType: String? = null,
        val isSelfBuilt: Boolean = false
)

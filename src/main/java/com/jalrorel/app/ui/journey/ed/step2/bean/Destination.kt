/*
 * Holds a mutable, nullable destination id and its type as plain strings.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class Destination(
    var destinationId: String? = null,
    var destinationType: String? = null
)

/*
 * Declares an empty class with no properties, arguments or methods.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

class TrafficBean

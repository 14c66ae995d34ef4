/*
 * Declares an empty class with no fields or behaviour.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class CurrencyBean

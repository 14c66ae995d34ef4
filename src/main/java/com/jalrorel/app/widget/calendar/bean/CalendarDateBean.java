/*
 * Empty serializable base type that the calendar day and month beans both extend.
 */
package com.jalrorel.app.widget.calendar.bean;

import java.io.Serializable;

public class CalendarDateBean implements Serializable {

}

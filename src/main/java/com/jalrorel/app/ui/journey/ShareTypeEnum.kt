/*
 * Lists the two share types, H5 and APPLET, that ShareBean can carry.
 */
package com.jalrorel.app.ui.journey

enum class ShareTypeEnum {
    H5, APPLET;
}

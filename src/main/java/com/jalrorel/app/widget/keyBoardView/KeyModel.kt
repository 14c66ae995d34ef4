/*
 * Holds a key's integer code and its label text, both mutable.
 */
package com.jalrorel.app.widget.keyBoardView

class KeyModel(var code: Int, var lable: String) {

}

/*
 * Subclasses FileProvider unchanged, so it serves files as content URIs exactly as FileProvider
 * does.
 */
package com.jalrorel.app.util.update_apk

import androidx.core.content.FileProvider

class UpdateProvider : FileProvider()

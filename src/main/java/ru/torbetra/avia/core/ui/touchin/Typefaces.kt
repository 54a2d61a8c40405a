/*
 * Caches typefaces by name; the lock means each name's typeface is created at most once, even
 * under concurrent calls.
 */
package ru.torbetra.avia.core.ui.touchin

import android.content.Context
import android.graphics.Typeface

/** Typefaces by their family name, made once each */
object Typefaces {
    private val cache = HashMap<String, Typeface>()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun getByName(context: Context, name: String): Typeface = synchronized(cache) {
        cache.getOrPut(name) { Typeface.create(name, Typeface.NORMAL) }
    }
}

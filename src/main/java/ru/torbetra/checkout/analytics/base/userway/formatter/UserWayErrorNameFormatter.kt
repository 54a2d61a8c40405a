/*
 * Turns an error message into a user-way error id the way the fixed ids are written: the words
 * spelt in Latin letters, in lower case, joined by underscores.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter

import javax.inject.Inject
import ru.torbetra.core.ext.transliterateString
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserWayErrorNameFormatter @Inject constructor() {

    fun format(errorName: String): String =
        transliterateString(errorName)
            .lowercase()
            .split(NON_WORD)
            .filter { it.isNotEmpty() }
            .joinToString(separator = "_")

    private companion object {
        val NON_WORD = "[^a-z0-9]+".toRegex()
    }
}

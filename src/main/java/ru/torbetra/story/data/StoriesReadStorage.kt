/*
 * Marks read stories with a true boolean keyed by the bare story id; unknown ids read as unread.
 */
package ru.torbetra.story.data

import android.content.SharedPreferences
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class StoriesReadStorage @Inject constructor(
    private val prefs: SharedPreferences
) {
    fun isStoryRead(id: String) = prefs.getBoolean(id, false)

    fun setStoryRead(id: String) {
        prefs.edit().putBoolean(id, true).apply()
    }
}

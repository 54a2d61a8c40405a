/*
 * Persists each story's liked flag in SharedPreferences, keyed by the story id plus a fixed
 * suffix.
 */
package ru.torbetra.story.data

import android.content.SharedPreferences
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class LikesStateStorage @Inject constructor(
    private val prefs: SharedPreferences
) {
    fun setStoryIsLiked(storyId: String, isEnabled: Boolean) {
        // The suffix keeps these keys apart from other flags stored under the bare story id.
        prefs.edit().putBoolean(storyId + STORY_LIKE_STATUS, isEnabled).apply()
    }

    fun getStoryIsLiked(storyId: String): Boolean {
        // A story with no stored flag reads as not liked.
        return prefs.getBoolean(storyId + STORY_LIKE_STATUS, false)
    }

    private companion object {
        private const val STORY_LIKE_STATUS = "_story_like_status"
    }
}

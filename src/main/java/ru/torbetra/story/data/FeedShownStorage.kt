/*
 * Stores, per feed name in SharedPreferences, the app version under which that feed was last
 * shown.
 */
package ru.torbetra.story.data

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import ru.torbetra.core.ext.appVersion
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.domain.model.Feed

@SolutionScope
class FeedShownStorage @Inject constructor(
    private val prefs: SharedPreferences,
    private val context: Context
) {

    fun markFeedAsShown(feed: Feed) {
        // The value is whatever appVersion returns now, so a later call overwrites it.
        prefs.edit().putString(feed.name, context.appVersion()).apply()
    }

    fun getLastVersionWhenFeedShown(feed: Feed): String? {
        // Null until markFeedAsShown has stored a version for this feed name.
        return prefs.getString(feed.name, null)
    }
}

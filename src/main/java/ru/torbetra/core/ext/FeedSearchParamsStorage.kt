/*
 * Keeps the last feed search parameters, so that a wizard opened from the feed can read what was
 * searched for.
 */
package ru.torbetra.core.ext

import android.content.Context
import com.google.gson.Gson

private const val PREFS_NAME = "feed_search_params"
private const val KEY_PARAMS = "params"

fun saveFeedSearchParams(context: Context, params: FeedSearchParams) {
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .putString(KEY_PARAMS, Gson().toJson(params))
        .apply()
}

/** The saved parameters, or null when none were saved or they cannot be read. */
fun getFeedSearchParams(context: Context): FeedSearchParams? =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .getString(KEY_PARAMS, null)
        ?.let { runCatching { Gson().fromJson(it, FeedSearchParams::class.java) }.getOrNull() }

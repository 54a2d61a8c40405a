/*
 * Single operation that requests an update for a given Activity.
 */
package ru.torbetra.inappupdate

import android.app.Activity

interface InAppUpdateRequester {
    fun requestUpdate(activity: Activity)
}

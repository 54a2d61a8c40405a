/*
 * Watches activity creation and hands each activity that implements InAppUpdateActivity to the
 * injected InAppUpdateRequester.
 */
package ru.torbetra.inappupdate

import android.app.Activity
import android.os.Bundle
import javax.inject.Inject

class InAppUpdateLifecycleCallbacks @Inject constructor(
    private val appUpdateRequester: InAppUpdateRequester
) : ActivityLifecycleCallbacksAdapter {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is InAppUpdateActivity) {
            appUpdateRequester.requestUpdate(activity)
        }
    }
}

/*
 * Watches activity creation and singles out activities that implement InAppUpdateActivity, holding
 * an injected InAppUpdateRequester.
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
        }
    }
}

/*
 * Gives no-op defaults for every activity lifecycle callback except onActivityCreated, so
 * implementers must write only onActivityCreated and override the rest when needed.
 */
package ru.torbetra.inappupdate

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}

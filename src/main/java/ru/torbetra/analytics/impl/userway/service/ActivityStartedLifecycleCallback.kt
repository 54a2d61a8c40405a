/*
 * Activity callbacks of which only onActivityStarted is of interest.
 */
package ru.torbetra.analytics.impl.userway.service

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Every lifecycle callback except onActivityStarted is a no-op here. A subclass therefore has to
 * supply onActivityStarted, and that is the only callback that acts.
 */
internal abstract class ActivityStartedLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}

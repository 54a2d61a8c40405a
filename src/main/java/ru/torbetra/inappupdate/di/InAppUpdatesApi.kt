/*
 * Bundles the three in-app update entry points exposed by InAppUpdatesComponent. Dagger fills them
 * through the injected constructor, so each field holds that component's single scoped instance.
 */
package ru.torbetra.inappupdate.di

import javax.inject.Inject

import ru.torbetra.inappupdate.ActivityLifecycleCallbacksAdapter
import ru.torbetra.inappupdate.InAppUpdateIO
import ru.torbetra.inappupdate.InAppUpdateRequester

class InAppUpdatesApi @Inject constructor(
    val inAppUpdatesActivityLifecycleCallbacksAdapter: ActivityLifecycleCallbacksAdapter,
    val inAppUpdateIO: InAppUpdateIO,
    val inAppUpdateRequester: InAppUpdateRequester
)

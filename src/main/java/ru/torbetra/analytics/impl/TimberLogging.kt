/*
 * Plants Timber trees by build type: debug builds log only through DebugTree, release builds only
 * to CrashlyticsTree, and QA builds to both.
 */
package ru.torbetra.analytics.impl

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.BuildType
import timber.log.Timber

internal fun setupLogger() {
    when (BUILD_TYPE) {
        BuildType.DEBUG -> {
            Timber.plant(Timber.DebugTree())
        }
        BuildType.QA -> {
            Timber.plant(CrashlyticsTree())
            Timber.plant(Timber.DebugTree())
        }
        BuildType.RELEASE -> {
            Timber.plant(CrashlyticsTree())
        }
    }
}

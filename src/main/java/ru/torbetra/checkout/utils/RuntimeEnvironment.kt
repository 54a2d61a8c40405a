/*
 * Reads the UI-test build flag once, on first access, then caches it.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.checkout.solution.BuildConfig

internal object RuntimeEnvironment {
    val isRunningUiTest by lazy { BuildConfig.IS_RUNNING_UI_TEST.get() }
}

/*
 * Reads the UI-test build flag lazily and caches it.
 */
package ru.torbetra.wallet.solution.utils

import ru.torbetra.wallet.solution.BuildConfig

internal object RuntimeEnvironment {

    val isRunningUiTest: Boolean by lazy { BuildConfig.IS_RUNNING_UI_TEST.get() }
}

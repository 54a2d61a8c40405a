package ru.torbetra.foundation.ext

/**
 * Facts about the process the app runs in.
 */
object RuntimeEnvironment {

    /** True when Espresso is on the class path, i.e. the app runs under an instrumented UI test */
    val isRunningUiTest: Boolean by lazy {
        runCatching { Class.forName("androidx.test.espresso.Espresso") }.isSuccess
    }
}

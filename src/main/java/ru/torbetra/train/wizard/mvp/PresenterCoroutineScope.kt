/*
 * Backs presenter coroutines with a single main-thread scope, and clear cancels everything
 * launched in it.
 */
package ru.torbetra.train.wizard.mvp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine scope for presenters: the coroutineContext is initialized during class initialization.
 */
class PresenterCoroutineScope : CoroutineScope {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate runs
     * work without re-dispatch when already on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    fun clear() {
        coroutineContext.cancel()
    }
}

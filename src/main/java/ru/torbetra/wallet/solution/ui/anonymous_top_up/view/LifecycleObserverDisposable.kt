/*
 * Lets a Compose DisposableEffect detach a lifecycle observer: when the effect leaves composition
 * or restarts, dispose removes the observer from the owner's lifecycle.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

package ru.torbetra.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow while [lifecycleOwner] is at least started, and again each time it restarts. */
fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { collector(it) }
        }
    }
}

@JvmName("collectFlowWhenStarted")
fun <T> collectWhenStarted(flow: Flow<T>, lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit) =
    flow.collectWhenStarted(lifecycleOwner, collector)

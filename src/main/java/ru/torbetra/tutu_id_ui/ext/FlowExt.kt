package ru.torbetra.tutu_id_ui.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Collects the flow while the owner is at least started. */
fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { action(it) }
        }
    }
}

/** Emits from a callback that is not a coroutine; waits until the value is handed on. */
fun <T> MutableSharedFlow<T>.emitBlocking(value: T) {
    if (!tryEmit(value)) {
        runBlocking { emit(value) }
    }
}

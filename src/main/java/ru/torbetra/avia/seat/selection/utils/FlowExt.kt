/*
 * Collects this flow in the owner's lifecycleScope, and the collection runs only while the
 * lifecycle is at least STARTED.
 */
package ru.torbetra.avia.seat.selection.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectWhenStarted(lifecycleOwner: LifecycleOwner, collector: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launchWhenStarted { this@collectWhenStarted.collect(collector) }
}

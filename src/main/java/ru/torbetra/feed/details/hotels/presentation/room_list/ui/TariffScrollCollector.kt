/*
 * Collects a Boolean flow and, on each true, runs whichever callback the state holds at that
 * moment; false values are ignored.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class TariffScrollCollector<T>(
    private val currentOnTariffScrollDelegate: State<() -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            currentOnTariffScrollDelegate.value.invoke()
        }
    }
}

/*
 * Fifteen-flow combine used by VoyagersViewModel.stateFlow. The shared helpers in
 * ru.torbetra.foundation.ext.flow cover 6, 13 and 16 flows only, so this overload builds the same
 * shape on top of the array form of kotlinx combine.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    flow10: Flow<T10>,
    flow11: Flow<T11>,
    flow12: Flow<T12>,
    flow13: Flow<T13>,
    flow14: Flow<T14>,
    flow15: Flow<T15>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine(
    listOf(
        flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8,
        flow9, flow10, flow11, flow12, flow13, flow14, flow15,
    ),
) { values: Array<Any?> ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5,
        values[5] as T6, values[6] as T7, values[7] as T8, values[8] as T9, values[9] as T10,
        values[10] as T11, values[11] as T12, values[12] as T13, values[13] as T14, values[14] as T15,
    )
}

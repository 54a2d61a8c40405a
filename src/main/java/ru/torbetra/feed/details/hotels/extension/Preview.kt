/*
 * Preview helpers that call the content once for each given state.
 */
package ru.torbetra.feed.details.hotels.extension

import androidx.compose.runtime.Composable

@Suppress("UIComposable")
@Composable
internal inline fun <State> StatePreview(vararg state: State, content: @Composable (State) -> Unit) {
    state.forEach { content(it) }
}

@Suppress("UIComposable")
@Composable
internal inline fun NullableSlotPreview(
    noinline slot: @Composable () -> Unit,
    content: @Composable ((@Composable () -> Unit)?) -> Unit
) {
    // Calls content twice, first with a null slot and then with the given slot, so both cases
    // appear in one preview.
    StatePreview(null, slot, content = content)
}

/*
 * Collects chat side effects from a flow and turns the too-big-file error into a short toast.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import android.content.Context
import android.widget.Toast

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.messenger.R
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatSideEffect

internal class ChatSideEffectCollector(
    private val context: Context,
) : FlowCollector<ChatSideEffect> {

    override suspend fun emit(effect: ChatSideEffect) {
        // Only this effect produces visible output; any other effect is dropped without action.
        if (effect is ChatSideEffect.OnTooBigFileSizeError) {
            Toast.makeText(context, R.string.msgn_file_is_too_big, Toast.LENGTH_SHORT).show()
        }
    }
}

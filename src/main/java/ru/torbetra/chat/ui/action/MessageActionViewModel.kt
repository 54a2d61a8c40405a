/*
 * Turns the sheet's button clicks into output events and sends each one through the injected
 * screen IO from a coroutine in viewModelScope.
 */
package ru.torbetra.chat.ui.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MessageActionViewModel @Inject constructor(
    private val io: MessageActionScreenIO,
) : ViewModel() {

    /**
     * Returns at once, and the event is sent later. The coroutine is cancelled if the view model
     * is cleared first.
     */
    fun retryActionClick(messageId: String) {
        viewModelScope.launch {
            io.output(MessageActionScreenOutput.OnRetryAction(messageId = messageId))
        }
    }

    fun removeActionClick(messageId: String) {
        viewModelScope.launch {
            io.output(MessageActionScreenOutput.OnRemoveAction(messageId = messageId))
        }
    }
}

/*
 * Supplies the chat screen's view model, which passes read-marking to the notifications interactor
 * on the IO dispatcher.
 */
package ru.torbetra.support.chat.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor

class ChatViewModel(
    private val chatNotificationsInteractor: ChatNotificationsInteractor,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Returns at once; the launched work is cancelled if the view model is cleared first.
     */
    fun clearChatNotifications() {
        viewModelScope.launch(dispatchersProvider.io) {
            chatNotificationsInteractor.markChatMessagesAsRead()
        }
    }
}

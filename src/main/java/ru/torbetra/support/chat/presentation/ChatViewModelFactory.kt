/*
 * Builds ChatViewModel instances that share one interactor and one dispatchers provider.
 */
package ru.torbetra.support.chat.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor

class ChatViewModelFactory(
    private val chatNotificationsInteractor: ChatNotificationsInteractor,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a ChatViewModel is always returned, so the cast holds only
        // when ChatViewModel is the class requested.
        return ChatViewModel(chatNotificationsInteractor, dispatchersProvider) as T
    }
}

/*
 * A suspending action that reports the captured index through onMessageShow, without using the
 * coroutine scope it receives.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import kotlinx.coroutines.CoroutineScope

private class ChatMessageShowAction(
    private val onMessageShow: (item: Int) -> Unit,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onMessageShow(index)
    }
}

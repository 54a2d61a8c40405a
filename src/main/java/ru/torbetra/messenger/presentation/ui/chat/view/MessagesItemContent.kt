/*
 * Renders one row of a chat's lazy list: invoke looks up the model at the given position, reports
 * that position once through onMessageShow, then draws either a centered loading spinner or a
 * message. The four click callbacks pass unchanged to Message, so this class only holds them from
 * construction to composition.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.kite.loader.Loader
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

@Suppress("LongParameterList")
internal class MessagesItemContent(
    private val items: List<ChatContentItemUiModel>,
    private val onMessageShow: (Int) -> Unit,
    private val onAttachmentClick: (NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type) -> Unit,
    private val onButtonClick: (NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit,
    private val onRetrySendClick: (NonEmptyString) -> Unit,
    private val onExternalLinkClick: (url: String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid in items; a lazy list sized from a different list would throw
        // here.
        val item = items[index]

        // Keyed on Unit, so the report runs once per entry into composition, not on each
        // recomposition; a row scrolled away and back is reported again.
        LaunchedEffect(Unit) {
            onMessageShow(index)
        }

        when (item) {
            ChatContentItemUiModel.Component.Loader -> {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Loader()
                }
            }
            is ChatContentItemUiModel.Message -> Message(
                chatContentItem = item,
                onAttachmentClick = onAttachmentClick,
                onButtonClick = onButtonClick,
                onRetrySendClick = onRetrySendClick,
                onExternalLinkClick = onExternalLinkClick,
            )
            else -> {}
        }
    }

}

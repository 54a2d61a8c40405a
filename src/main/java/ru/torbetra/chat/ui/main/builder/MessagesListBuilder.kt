/*
 * Assembles the ordered list of chat items shown on screen from the list state: an optional
 * greeting, then sent messages, then pending ones, then an optional read-only notice. The two
 * extra items use ids generated once per builder instance, so they keep the same id across
 * rebuilds for the life of that builder.
 */
package ru.torbetra.chat.ui.main.builder

import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.main.formatter.ChatTimeFormatter
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.SpannableServiceMessageItem
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.chat.ui.main.model.state.ChatViewState
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MessagesListBuilder
@Inject constructor(private val timeFormatter: ChatTimeFormatter) {
    private val greetItemId = UUID.randomUUID().toString()
    private val readOnlyStatusId = UUID.randomUUID().toString()

    fun listFrom(state: ChatViewState.ListState): List<ChatListItem> = mutableListOf<ChatListItem>().apply {
        // Read once so the greeting and the read-only notice show the same time; it is the build
        // time, not a message time, and it changes on every rebuild.
        val statusTime = ZonedDateTime.now()
        // The read-only warning suppresses the greeting even when showGreet is set.
        if (state.showGreet && !state.showReadOnlyWarning) {
            add(
                TextMessageItem.Automatic(
                    id = greetItemId,
                    time = PlainText(timeFormatter.format(statusTime)),
                    value = TextResource(R.string.ctsn_header_message),
                )
            )
        }
        // Pending items are added after sent ones, so unsent messages appear at the end of the
        // list.
        addAll(state.sentItems.values)
        addAll(state.pendingItems.values)

        if (state.showReadOnlyWarning) {
            add(
                SpannableServiceMessageItem(
                    id = readOnlyStatusId,
                    time = PlainText(timeFormatter.format(statusTime)),
                    text = CompositeText(
                        TextResource(id = R.string.ctsn_chat_disabled_message),
                        TextResource(id = R.string.ctsn_chat_disabled_linked_text),
                        separator = PlainText(" "),
                    ),
                    linkText = TextResource(id = R.string.ctsn_chat_disabled_linked_text),
                )
            )
        }
    }
}

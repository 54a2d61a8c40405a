/*
 * Finds web addresses in message text and reports each one as a Link holding its substring and
 * character offsets. When nothing matches, it returns null instead of an empty list.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder

import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel.Message

/**
 * Сборщик ссылок в тексте сообщении.
 */
@ScreenScope
class MessageTextLinksBuilder @Inject constructor() {

    fun build(text: String): ImmutableList<Message.Text.Link>? = mutableListOf<Message.Text.Link>().also { targetList ->
        val urlMatcher = urlPattern.matcher(text)

        while (urlMatcher.find()) {
            targetList.add(buildLink(text, urlMatcher))
        }
    }.takeIf { it.isNotEmpty() }?.toImmutableList()

    /**
     * endIndex comes from Matcher.end and is exclusive, so url always equals text.substring(startIndex, endIndex).
     */
    private fun buildLink(
        text: String,
        urlMatcher: Matcher
    ) = Message.Text.Link(
        url = text.substring(
            urlMatcher.start(1),
            urlMatcher.end()
        ),
        startIndex = urlMatcher.start(1),
        endIndex = urlMatcher.end()
    )

    private companion object {
        val urlPattern: Pattern = Pattern.compile(
            "(?:^|\\W)((ht|f)tp(s?)://|www\\.)"
                    + "(([\\w\\-]+\\.)+([\\w\\-.~]+/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.MULTILINE or Pattern.CASE_INSENSITIVE or Pattern.DOTALL
        )
    }
}

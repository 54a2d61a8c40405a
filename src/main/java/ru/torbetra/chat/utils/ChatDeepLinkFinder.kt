/*
 * Collects deep links from chat text: each one starts at the marker "tututransportapp" and runs to
 * the next space or newline. A space or newline does not end the link while a quote, brace or
 * bracket opened inside it is still open. A stack of open symbols tracks this state.
 */
package ru.torbetra.chat.utils

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

object ChatDeepLinkFinder {

    /**
     * These characters end a link, but only when no quote or bracket is open.
     */
    private val endOfDeepLinkSymbols = listOf(' ', '\n')

    fun find(text: String): NonEmptyList<String>? {
        val result = mutableListOf<String>()

        // Blank or empty text yields null without scanning.
        if (text.isBlank()) return null

        var index = 0
        val patternOfDeepLink = "tututransportapp"

        while (index < text.length) {
            // The next search starts where the previous link stopped, so links never overlap.
            index = text.indexOf(patternOfDeepLink, startIndex = index)
            if (index == -1) break

            var currentChar = text[index]
            // The stack holds the open quotes and brackets. A closing symbol that does not match
            // the top is ignored, and an unclosed symbol makes the link run to the end of the
            // text.
            val unclosedBracketsQueue = ArrayDeque<Char>(emptyList())
            var currentSequence = ""

            while (index <= text.lastIndex && (currentChar !in endOfDeepLinkSymbols || unclosedBracketsQueue.isNotEmpty())) {
                val lastSymbolInUnclosedBracketsQueue = unclosedBracketsQueue.lastOrNull()

                when {
                    // Quotes toggle: a quote on top of the stack closes it, and any other quote
                    // opens a new one.
                    currentChar == '"' && lastSymbolInUnclosedBracketsQueue == '"' -> unclosedBracketsQueue.removeLast()
                    currentChar == '"' -> unclosedBracketsQueue.addLast(currentChar)
                    currentChar == '{' || currentChar == '[' -> unclosedBracketsQueue.addLast(currentChar)
                    currentChar == '}' && lastSymbolInUnclosedBracketsQueue == '{' -> unclosedBracketsQueue.removeLast()
                    currentChar == ']' && lastSymbolInUnclosedBracketsQueue == '[' -> unclosedBracketsQueue.removeLast()
                }

                currentSequence += currentChar

                index++
                if (index <= text.lastIndex) currentChar = text[index]
            }
            // Each link starts with the marker and does not include the terminating space or
            // newline.
            result.add(currentSequence)
        }

        return result.toNonEmptyListOrNull()
    }
}

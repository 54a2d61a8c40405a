/*
 * Finds where a link substring sits inside a text, using the first occurrence. When no separate
 * link is given or it is not found, the range covers the whole text.
 */
package ru.torbetra.user_space.presentation.base.util

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class LinkUtil @Inject constructor() {
    /**
     * Example: text "Read terms" with linkText "terms" gives 5; a null linkText, one equal to
     * text, or one not in text gives 0.
     */
    fun findLinkStartIndex(text: String, linkText: String?): Int =
        if (linkText != null && linkText != text && text.contains(linkText)) {
            text.indexOf(string = linkText)
        } else {
            0
        }

    /**
     * Uses the same match rule as findLinkStartIndex: "terms" in "Read terms" ends at 10.
     * Otherwise it returns text.length, so the two indices together span the whole text.
     */
    fun findLinkEndIndex(text: String, linkText: String?): Int {
        linkText?.takeIf { it != text }?.let {
            if (text.contains(it)) {
                return text.indexOf(string = it) + it.length
            }
        }
        return text.length
    }
}

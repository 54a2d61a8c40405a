/*
 * Checks that escapeUrlWithUnsafeSymbolsIfExist percent-encodes square brackets only inside the
 * link and keeps the brackets in plain text.
 */
package ru.torbetra.chat.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StringExtTest {

    @Test
    fun `square brackets inside a link are escaped and the rest of the text is kept`() {
        val text = "Смотрите https://example.org/img/[id].png и [скобки] вне ссылки"

        assertEquals(
            "Смотрите https://example.org/img/%5Bid%5D.png и [скобки] вне ссылки",
            text.escapeUrlWithUnsafeSymbolsIfExist(),
        )
    }
}

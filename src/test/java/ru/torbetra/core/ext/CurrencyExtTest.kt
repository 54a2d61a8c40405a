package ru.torbetra.core.ext

import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test

/** A price with cents is shown rounded up to whole units, never below what is paid. */
class CurrencyExtTest {

    @Test
    fun euroWithCentsIsRoundedUp() {
        assertEquals("13\u2009€", Currency.getInstance(EUR).formatPrice(12.4))
    }
}

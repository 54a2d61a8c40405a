package ru.torbetra.checkout.ui.payment_fail.formatters

import javax.inject.Inject

/** Turns a displayed phone number into one a dialer takes: its digits, with a leading plus kept. */
class CallablePhoneNumberFormatter @Inject constructor() {

    fun format(phoneNumber: String): String {
        val digits = phoneNumber.filter(Char::isDigit)
        return if (phoneNumber.trimStart().startsWith('+')) "+$digits" else digits
    }
}

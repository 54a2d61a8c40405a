package ru.torbetra.checkout.ui.base.formatters

import android.telephony.PhoneNumberUtils
import java.util.Locale
import javax.inject.Inject

/** Formats a phone number for display by the rules of the default locale's country (Russia when it has none). */
class PhoneNumberFormatter @Inject constructor() {

    fun format(phoneNumber: String): String {
        val countryIso = Locale.getDefault().country.ifEmpty { RU_COUNTRY_ISO }
        return PhoneNumberUtils.formatNumber(phoneNumber, countryIso) ?: phoneNumber
    }

    private companion object {
        const val RU_COUNTRY_ISO = "RU"
    }
}

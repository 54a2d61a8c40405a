/*
 * Formats phone numbers with Android's PhoneNumberUtils, using the country of the current locale,
 * and wraps the result in PlainText.
 */
package ru.torbetra.wallet.solution.ui.base.formatter

import android.telephony.PhoneNumberUtils
import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class PhoneNumberFormatter @Inject constructor(
    localeProvider: LocaleProvider,
) {

    /**
     * Read once on the first format call and then cached, so later locale changes do not affect
     * this instance.
     */
    private val countryIso: String by lazy {
        // Falls back to RU when the locale has no country.
        localeProvider.locale.country.ifEmpty { RU_COUNTRY_COUNTRY_ISO }
    }

    fun format(phoneNumber: String): TextUiModel {
        val formatted = PhoneNumberUtils.formatNumber(phoneNumber, countryIso)

        return PlainText(formatted)
    }

    private companion object {

        const val RU_COUNTRY_COUNTRY_ISO: String = "RU"
    }
}

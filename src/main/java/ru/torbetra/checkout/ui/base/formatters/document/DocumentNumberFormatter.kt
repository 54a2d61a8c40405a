/*
 * Formats a raw document number for display according to the document type. Each type maps to a
 * formatting function, and the chosen function is applied to the number. The resulting string is
 * wrapped as text via toText.
 */
package ru.torbetra.checkout.ui.base.formatters.document

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.utils.isCyrillic
import ru.torbetra.checkout.utils.isRoman
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DocumentNumberFormatter @Inject constructor() {

    /**
     * The when picks a function reference rather than a string. It is then invoked with
     * documentNumber, so all branches share one call and one toText conversion.
     */
    fun format(documentType: DocumentInfo.Type, documentNumber: String) = when (documentType) {
        DocumentInfo.Type.PASSPORT_RUS,
        DocumentInfo.Type.PASSPORT_RUS_LATIN -> ::formatPassportRusNumber

        DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS -> ::formatPassportInternationalRusNumber

        DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
        DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN -> ::formatBirthCertificateRusNumber

        DocumentInfo.Type.MILITARY_CERTIFICATE -> ::formatMilitaryCertificateNumber

        DocumentInfo.Type.FOREIGN_DOCUMENT,
        DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
        DocumentInfo.Type.SIMPLE_DOCUMENT,
        DocumentInfo.Type.MILITARY_ID_RUS,
        DocumentInfo.Type.SAILOR_PASSPORT -> withoutFormating
    }(documentNumber).toText()

    /**
     * Identity function for types whose numbers are shown exactly as entered.
     */
    private val withoutFormating: (String) -> String = { it }

    /**
     * Puts a space before the fifth character, so "1234567890" becomes "1234 567890". Numbers of
     * four or fewer characters come back unchanged.
     */
    internal fun formatPassportRusNumber(number: String) = number.foldIndexed("") { index, acc, char ->
        acc + if (index == 4) " $char" else char
    }

    /**
     * Puts a space before the third character, so "751234567" becomes "75 1234567".
     */
    internal fun formatPassportInternationalRusNumber(number: String) = number.foldIndexed("") { index, acc, char ->
        acc + if (index == 2) " $char" else char
    }

    // Collects Roman numerals, Cyrillic letters and digits separately, other characters are dropped
    internal fun formatBirthCertificateRusNumber(number: String) = number.fold(Triple("", "", "")) { acc, char ->
        when {
            // The checks run in order, so a character matching isRoman is never also tested as
            // Cyrillic. The groups are emitted in a fixed order whatever the input order. Empty
            // input still yields "- ".
            char.isRoman() -> acc.copy(first = acc.first + char)
            char.isCyrillic() -> acc.copy(second = acc.second + char)
            char.isDigit() -> acc.copy(third = acc.third + char)
            else -> acc
        }
    }.let { "${it.first}-${it.second} ${it.third}" }

    /**
     * Keeps Cyrillic letters, then digits, joined by one space and dropping everything else. For
     * example, "АБ-123" becomes "АБ 123", and empty input yields " ".
     */
    internal fun formatMilitaryCertificateNumber(number: String) = number.fold("" to "") { acc, char ->
        when {
            char.isCyrillic() -> acc.copy(first = acc.first + char)
            char.isDigit() -> acc.copy(second = acc.second + char)
            else -> acc
        }
    }.let { "${it.first} ${it.second}" }
}

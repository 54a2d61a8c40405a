/*
 * The mask of the document number field, by document type: a Russian passport is "series number"
 * (4 and 6 digits), a Russian international passport 2 and 7 digits, a birth certificate's is laid
 * out by BirthCertificateMask. Military and foreign documents are typed without a mask.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.mask

import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField

internal object DocumentNumberMaskFormatWatcher {

    fun installOn(field: RoundedInputField, documentType: DocumentType?) = when (documentType) {
        DocumentType.BIRTH_CERTIFICATE_RUS,
        DocumentType.BIRTH_CERTIFICATE_RUS_LATIN -> InputMasks.install(field, BirthCertificateMaskWatcher(field.editText))
        else -> InputMasks.install(field, maskOf(documentType))
    }

    private fun maskOf(documentType: DocumentType?): String? = when (documentType) {
        DocumentType.PASSPORT_RUS,
        DocumentType.PASSPORT_RUS_LATIN -> "____ ______"
        DocumentType.PASSPORT_INTERNATIONAL_RUS -> "__ _______"
        else -> null
    }
}

/*
 * Builds the confirm screen's card for one validated voyager, keyed by the slot hash it occupies.
 * Name and age go through dedicated validated formatters that return text directly. Document type
 * and number go through the shared document formatter.
 */
package ru.torbetra.checkout.ui.confirm.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.ui.base.formatters.document.DocumentInfoFormatter
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedAgeFormatter
import ru.torbetra.checkout.ui.confirm.formatter.ValidatedFullNameFormatter
import ru.torbetra.checkout.ui.confirm.model.item.VoyagersSectionItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerInfoItemBuilder @Inject constructor(
    private val validatedFullNameFormatter: ValidatedFullNameFormatter,
    private val validatedAgeFormatter: ValidatedAgeFormatter,
    private val documentInfoFormatter: DocumentInfoFormatter
) {

    /**
     * isProblemDocument is always false here, so the formatter is never asked to flag the
     * document. Age is formatted from the voyager's birthdate-based age info.
     */
    fun build(slotHash: VoyagerSlot.Hash, voyager: ValidatedVoyager): VoyagersSectionItem.VoyagerInfoItem {
        return VoyagersSectionItem.VoyagerInfoItem(
            slotHash = slotHash,
            fullName = validatedFullNameFormatter.formatToText(voyager.fullName),
            birthdate = validatedAgeFormatter.formatBirthdateToText(voyager.ageInfo),
            documentInfo = documentInfoFormatter.format(
                documentType = voyager.documentInfo.type,
                documentNumber = voyager.documentInfo.number,
                isShort = false
            )
        )
    }
}

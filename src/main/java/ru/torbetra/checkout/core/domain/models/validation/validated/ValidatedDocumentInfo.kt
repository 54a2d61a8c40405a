/*
 * Carries a document's type and number, with optional citizenship, expiry date and military
 * details. ValidatedVoyager.isEmpty reads only the number, expiredAt and citizenship.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo

data class ValidatedDocumentInfo(
    val type: DocumentInfo.Type,
    val number: String,
    val citizenship: Citizenship?,
    val expiredAt: LocalDate?,
    val militaryInfo: ValidatedMilitaryInfo?
) {
    data class Citizenship(
        val countryName: String,
        val iso3: ISO3
    )
}

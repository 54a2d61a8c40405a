/*
 * Holds a serviceman category with an optional service start date, reached through
 * ValidatedDocumentInfo.militaryInfo.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo

data class ValidatedMilitaryInfo(
    val category: MilitaryInfo.ServicemanCategory,
    val serviceStartDate: LocalDate?,
)

/*
 * Pairs a voyager's age category with an optional birthday, which is null when none is given.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot

data class ValidatedAgeInfo(
    val ageType: VoyagerSlot.AgeType,
    val birthday: LocalDate?,
)

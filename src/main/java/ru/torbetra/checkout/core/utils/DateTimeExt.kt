/*
 * Converts between a nullable LocalDate and UserDate, mapping null to UserDate.Incorrect and any
 * date to Correct.
 */
package ru.torbetra.checkout.core.utils

import org.threeten.bp.LocalDate
import ru.torbetra.checkout.core.domain.models.customer.UserDate

public fun LocalDate?.toUserDate(): UserDate =
    this
        ?.let(UserDate::Correct)
        ?: UserDate.Incorrect

public fun UserDate.toLocalDate(): LocalDate? =
    (this as? UserDate.Correct)
        ?.value

/*
 * A date is either Correct, holding a LocalDate, or Incorrect. The from function maps null to
 * Incorrect, and correctValueOrNull unwraps it back, returning null for Incorrect.
 */
package ru.torbetra.checkout.core.domain.models.customer

import java.io.Serializable
import org.threeten.bp.LocalDate

sealed interface UserDate : Serializable {

    @JvmInline
    value class Correct(val value: LocalDate) : UserDate

    data object Incorrect : UserDate

    val correctValueOrNull: LocalDate?
        get() = (this as? Correct)?.value

    companion object {

        fun from(date: LocalDate?) = date?.let { Correct(it) } ?: Incorrect
    }
}

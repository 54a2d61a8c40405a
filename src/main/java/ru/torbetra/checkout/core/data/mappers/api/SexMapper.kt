/*
 * Converts the validated sex enum to its wire string and back, sharing two constants so each value
 * round-trips.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex

@Singleton
class SexMapper @Inject constructor() {

    fun map(sex: ValidatedSex): String {
        return when (sex) {
            ValidatedSex.MALE -> SEX_MALE
            ValidatedSex.FEMALE -> SEX_FEMALE
        }
    }

    /**
     * Any other string, case variants included, yields null instead of a default.
     */
    fun map(sex: String): ValidatedSex? {
        return when (sex) {
            SEX_MALE -> ValidatedSex.MALE
            SEX_FEMALE -> ValidatedSex.FEMALE
            else -> null
        }
    }

    private companion object {
        const val SEX_MALE = "SEX_MALE"
        const val SEX_FEMALE = "SEX_FEMALE"
    }
}

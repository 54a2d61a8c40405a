/*
 * Copies the three name parts between the validated domain name and the API model, field for
 * field, in both directions.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.FullNameApiModel
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName

class FullNameMapper @Inject constructor() {

    fun map(fullName: ValidatedFullName): FullNameApiModel {
        return FullNameApiModel(
            firstName = fullName.firstName,
            lastName = fullName.lastName,
            middleName = fullName.middleName
        )
    }

    /**
     * Values from the API are placed in ValidatedFullName directly, with no validation step here.
     */
    fun map(fullName: FullNameApiModel): ValidatedFullName {
        return ValidatedFullName(
            firstName = fullName.firstName,
            lastName = fullName.lastName,
            middleName = fullName.middleName
        )
    }

}

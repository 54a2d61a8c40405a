/*
 * Fetches the user data already submitted, as SubmittedUserData or a GeneralError.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.result.SubmittedUserData
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface SubmittedUserDataRepo {

    suspend fun get(): Either<SubmittedUserData, GeneralError>
}

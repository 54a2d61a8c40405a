/*
 * The user's e-mail and acceptance of the personal data agreement, as the ticket subscription
 * screen needs them.
 */
package ru.torbetra.feed.core.domain.repo

import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.utils.Either

interface UserRepo {

    suspend fun getEmail(): Email

    /** Left holds the server's success flag, Right the error of the call. */
    suspend fun acceptPersonalDataAgreement(email: Email): Either<Boolean, CommonError>
}

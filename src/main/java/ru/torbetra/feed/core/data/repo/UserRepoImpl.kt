/*
 * Gives access to the user's e-mail and to acceptance of the personal data agreement. The e-mail
 * is read from the auth data provider, while acceptance is a network call whose outcome is wrapped
 * in Either.
 */
package ru.torbetra.feed.core.data.repo

import javax.inject.Inject
import ru.torbetra.feed.core.domain.repo.UserRepo
import ru.torbetra.feed.core.features.transport.subscription.data.api.AgreementApi
import ru.torbetra.feed.core.features.transport.subscription.data.api.models.request.AgreementRequest
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.Email
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.utils.Either

class UserRepoImpl @Inject constructor(
    private val agreementApi: AgreementApi,
    private val authDataProvider: AuthDataProvider,
    private val commonErrorMapper: CommonErrorMapper,
) : UserRepo {

    /**
     * Wraps whatever string the auth provider returns; any validation depends on Email.create.
     */
    override suspend fun getEmail(): Email {
        return Email.create(authDataProvider.getEmail())
    }

    override suspend fun acceptPersonalDataAgreement(email: Email): Either<Boolean, CommonError> {
        // Left holds the server's success flag, so a response with success false still yields
        // Left(false); any exception from the call is mapped to a CommonError and returned as
        // Right.
        return runCatching { agreementApi.acceptAgreement(request = AgreementRequest(email.value)).success }
            .map { success -> Either.Left<Boolean, CommonError>(success) }
            .getOrElse { Either.Right(commonErrorMapper.map(it)) }
    }
}

/*
 * Loads the profile delegation link.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo

@Singleton
internal class DelegationLinkToProfileRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>,
    private val exceptionMapper: DelegationLinkToProfileExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : DelegationLinkToProfileRepo {

    /**
     * Takes no arguments; the endpoint is "account/profile/delegation_link" appended to baseUrl,
     * which therefore must end in a slash.
     */
    override suspend fun getDelegationLinkToProfile(): Either<DelegationLinkToProfile, DelegationLinkToProfileError> =
        runCatching { responseMapper.map(tutuIdApi.getDelegationLinkToProfile(url = baseUrlProvider.baseUrl + "account/profile/delegation_link")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}

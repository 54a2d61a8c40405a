/*
 * Loads which social networks each flow offers.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo

@Singleton
internal class AvailableSocialAuthTypesRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>,
    private val exceptionMapper: AvailableLoginMethodsExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : AvailableSocialAuthTypesRepo {

    /**
     * The address is plain concatenation, so baseUrl must end with a slash: a base ending in
     * "/v1/" gives "/v1/account/login_methods". Either.Right carries the error type here.
     */
    override suspend fun getAvailableSocialAuthTypes(): Either<AvailableSocialLoginTypes, AvailableLoginTypesError> =
        runCatching { responseMapper.map(tutuIdApi.getAvailableLoginMethods(url = baseUrlProvider.baseUrl + "account/login_methods")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}

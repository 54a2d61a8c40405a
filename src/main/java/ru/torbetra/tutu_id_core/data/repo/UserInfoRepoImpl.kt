/*
 * Loads the current user's info.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.value
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

/**
 * Uses the same request pattern as the other repositories, then collapses the Either. value()
 * turns it into the single UserInfoResult that is returned, so callers see one type for both
 * success and error.
 */
@Singleton
internal class UserInfoRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>,
    private val exceptionMapper: UserInfoExceptionMapper,
) : UserInfoRepo {

    /**
     * Exceptions from the request or from mapping become an error through exceptionMapper before
     * the collapse. Failures inside runCatching therefore come back as a result instead of a
     * throw.
     */
    override suspend fun getUserInfo(): UserInfoResult =
        runCatching { responseMapper.map(tutuIdApi.getUserInfo(url = baseUrlProvider.baseUrl + "account/user_info")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
            .value()
}

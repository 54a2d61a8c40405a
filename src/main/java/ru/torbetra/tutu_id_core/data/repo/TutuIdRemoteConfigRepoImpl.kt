/*
 * Loads the auth remote config of this app.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo

/**
 * Uses the injected AppType to choose which app's config is fetched. It holds no mutable state.
 */
@Singleton
internal class TutuIdRemoteConfigRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>,
    private val exceptionMapper: TutuIdRemoteConfigExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val appType: AppType,
) : TutuIdRemoteConfigRepo {

    /**
     * Sends appType.value with the request to the base URL followed by "config" and returns the
     * mapper's Either. A Throwable from the call or the mapper is turned into a
     * TutuIdRemoteConfigError in Either.Right.
     */
    override suspend fun getRemoteConfig(): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError> =
        runCatching { responseMapper.map(tutuIdApi.getRemoteConfig(appType = appType.value, url = baseUrlProvider.baseUrl + "config")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }
}

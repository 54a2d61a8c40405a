package ru.torbetra.foundation.feature.informers.data

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.data.api.InformersApi
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestMapper
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest

/**
 * Loads the informers of a request. Parts of an informer that can't be mapped are logged with
 * the request's page and left out or defaulted, as InformerMapper says.
 */
internal class InformersCoreApiImpl(
    private val api: InformersApi,
    private val requestMapper: InformerRequestMapper,
    private val informerMapper: InformerMapper = InformerMapper(),
) : InformersFeature.CoreApi {

    override suspend fun getInformers(request: InformerRequest): ImmutableList<Informer> = when (request) {
        is InformerRequest.ByParams -> {
            val logger = MappingLoggerImpl(" (client ${request.client}, page ${request.page})")
            api.getInformers(requestMapper.map(request))
                .informers
                .map { informerMapper.map(it, logger) }
                .toImmutableList()
        }
    }
}

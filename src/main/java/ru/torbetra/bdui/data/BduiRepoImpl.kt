/*
 * Serves server-driven UI areas and sections by combining the API, persistent area, section and
 * banner-visibility caches and a connectivity check. Area reads run under a mutex that is shared
 * with a cache-clearing collector started in init, so a clear triggered by an authorization change
 * never interleaves with an area load. Area responses are mapped, and NORMAL sections without
 * blocks are dropped; an area left with no sections becomes Empty. Section loads mark their uuid
 * in a concurrent map while they run, so a parallel request for the same uuid gets Loading.
 * Network loads write back to the caches and report section analytics.
 */
package ru.torbetra.bdui.data

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics
import ru.torbetra.bdui.data.BduiLoadDataStrategy.CACHED_DATA_PRIORITY
import ru.torbetra.bdui.data.BduiLoadDataStrategy.NETWORK_DATA_PRIORITY
import ru.torbetra.bdui.data.BduiLoadDataStrategy.NETWORK_ONLY
import ru.torbetra.bdui.data.api.BduiApi
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.data.mapper.AreaMapper
import ru.torbetra.bdui.data.mapper.SectionMapper
import ru.torbetra.bdui.data.persistence.AreaPersistentCache
import ru.torbetra.bdui.data.persistence.BannersVisibilityCache
import ru.torbetra.bdui.data.persistence.SectionsPersistentCache
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.domain.models.Section
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.utils.FeatureCoroutineScope
import ru.torbetra.bdui.utils.LazySuspend
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.foundation.solution.provider.NetworkDataProvider
import timber.log.Timber

internal class BduiRepoImpl @Inject constructor(
    bduiSolutionConfig: BduiSolutionConfig,
    featureCoroutineScope: FeatureCoroutineScope,
    globalAuthStateFlowProvider: GlobalAuthStateFlowProvider,
    private val bduiApi: BduiApi,
    private val areaMapper: AreaMapper,
    private val sectionMapper: SectionMapper,
    private val areaPersistentCache: AreaPersistentCache,
    private val sectionsPersistentCache: SectionsPersistentCache,
    private val networkDataProvider: NetworkDataProvider,
    private val analytics: BduiUserWayAnalytics,
    private val bannersVisibilityCache: BannersVisibilityCache,
    private val loadDataStrategy: BduiLoadDataStrategy
) : BduiRepoInternal {

    /**
     * Used as a set of section uuids currently being fetched; the value stored is always true.
     */
    private val loadingSections by lazy { ConcurrentHashMap<UUID, Boolean>() }
    /**
     * Taken by both the auth-change clear and getArea; getSection does not take it.
     */
    private val clearingCacheMutex = Mutex()

    init {
        // Only a repository configured for the "main" area subscribes, so for any other
        // configuration nothing here clears the caches on authorization changes.
        if (bduiSolutionConfig.areaName == AreaName("main")) {
            // Cached areas and sections are dropped whenever the authorization state changes
            featureCoroutineScope.scope.launch {
                globalAuthStateFlowProvider.authorizationStateChangedFlow.collect {
                    // Clearing both caches under the lock makes a running getArea finish first,
                    // and a later getArea sees both caches already cleared.
                    clearingCacheMutex.withLock {
                        areaPersistentCache.clear()
                        sectionsPersistentCache.clearAll()
                    }
                }
            }
        }
    }

    /**
     * The url parameter is ignored; the source order comes from the injected strategy.
     */
    override suspend fun getArea(
        name: AreaName,
        url: String?,
        product: String?,
        geoId: Int?
    ): AreaResult = getArea(name, loadDataStrategy, product, geoId)

    /**
     * Forces network first, still falling back to the cache when the network path returns null.
     */
    override suspend fun reloadArea(
        name: AreaName,
        url: String?,
        product: String?,
        geoId: Int?
    ): AreaResult = getArea(name, NETWORK_DATA_PRIORITY, product, geoId)

    /**
     * Whether it completes or throws, the uuid is removed from loadingSections; a thrown exception
     * becomes Error, and a NORMAL section without blocks becomes Empty.
     */
    override suspend fun getSection(uuid: UUID, areaName: AreaName, url: String?): SectionResult =
        runCatching {
            getSection(uuid, areaName)
        }.onFailure {
            Timber.v(it)
        }.onSuccess {
            if (it != SectionResult.Loading) loadingSections.remove(uuid)
        }.map {
            handleEmptySection(it)
        }.getOrElse {
            loadingSections.remove(uuid)
            Timber.v(it)
            SectionResult.Error
        }

    override suspend fun saveBannerVisibility(bannerUuid: UUID, areaName: AreaName, isVisible: Boolean) {
        bannersVisibilityCache.saveBannerVisibility(bannerUuid, areaName, isVisible)
    }

    /**
     * Any non-Data result, including Empty and Error, yields the unknown position.
     */
    override suspend fun getAreaPosition(areaName: AreaName): BduiAreaPosition {
        val areaResult = getArea(name = areaName) as? AreaResult.Data
        return areaResult?.area?.position ?: BduiAreaPosition.unknown
    }

    private suspend fun getSection(uuid: UUID, areaName: AreaName): SectionResult {
        // cachedSection is only invoked on the offline path, so online loads never read the
        // section cache.
        val cachedSection = LazySuspend { sectionsPersistentCache.getSection(uuid, areaName) }
        // A section that is already being loaded is reported as loading
        if (loadingSections.putIfAbsent(uuid) != null) return SectionResult.Loading
        // Offline with a cached section returns the mapped cache; offline without one returns
        // Empty.
        if (!networkDataProvider.isConnected && cachedSection() != null) {
            return sectionMapper.map(requireNotNull(cachedSection()), areaName)
        }
        if (!networkDataProvider.isConnected) return SectionResult.Empty
        val response = bduiApi.getSection(uuid)
        // Only NORMAL responses are written to the cache, but every status is still mapped and
        // returned.
        if (response.status == SectionResponse.Status.NORMAL) {
            sectionsPersistentCache.updateSection(response, areaName)
        }
        val data = sectionMapper.map(response, areaName)

        // Analytics fires only when the cached area lists this section uuid.
        val area = areaPersistentCache.getArea(areaName.value)
        area?.sections?.find { it.uuid == uuid }?.let {
            analytics.onSectionLoaded(
                areaName = area.name,
                areaUuid = area.uuidElement,
                uuidElement = data.section.uuidElement
            )
        }
        return data
    }

    private suspend fun getArea(
        name: AreaName,
        loadDataStrategy: BduiLoadDataStrategy,
        product: String?,
        geoId: Int?
    ): AreaResult = runCatching {
        // The lock is held across the network call and the cache writes, so an
        // authorization-change clear waits for the whole load.
        clearingCacheMutex.withLock {
            when (loadDataStrategy) {
                // With a cached area, CACHED_DATA_PRIORITY makes no network call; offline,
                // NETWORK_DATA_PRIORITY gets null from the network path and returns the cache.
                CACHED_DATA_PRIORITY -> areaFromCache(name) ?: areaFromNetwork(name, product, geoId)
                NETWORK_DATA_PRIORITY -> areaFromNetwork(name, product, geoId) ?: areaFromCache(name)
                NETWORK_ONLY -> areaFromNetwork(name, product, geoId)
            }
        }
    }.onFailure {
        Timber.v(it)
    }.map {
        // A null response from every source becomes Empty rather than Error.
        mapAreaResponse(it, name)
    }.map {
        ignoreEmptySections(it)
    }.getOrElse {
        Timber.v(it)
        AreaResult.Error(name)
    }

    private suspend fun areaFromNetwork(name: AreaName, product: String?, geoId: Int?): AreaResponse? {
        // Being offline or a failed API call yields null so the caller can fall back, and the
        // caches are left untouched in that case.
        if (!networkDataProvider.isConnected) return null
        val areaResponse = runCatching {
            bduiApi.getArea(name = name.value,product = product, geoId = geoId)
        }
            .onFailure { Timber.v(it) }
            .getOrNull() ?: return null
        // A successful response replaces the cached area and its sections and resets banner
        // visibility for that area.
        areaPersistentCache.setArea(areaResponse)
        areaResponse.sections.forEach {
            analytics.onSectionLoaded(
                areaName = areaResponse.name,
                areaUuid = areaResponse.uuid,
                uuidElement = it.uuidElement
            )
        }
        sectionsPersistentCache.clearAndUpdateSections(areaResponse.sections, name)
        bannersVisibilityCache.clear(areaResponse)
        return areaResponse
    }

    private suspend fun areaFromCache(name: AreaName) = areaPersistentCache.getArea(name.value)

    /**
     * An area counts as data when at least one section is non-NORMAL or has blocks; two NORMAL
     * sections without blocks give Empty.
     */
    private fun mapAreaResponse(areaResponse: AreaResponse?, areaName: AreaName): AreaResult = when {
        areaResponse == null -> AreaResult.Empty(areaName)
        areaResponse.sections.any { it.status != SectionResponse.Status.NORMAL || it.blocks.isNotEmpty() } -> {
            AreaResult.Data(areaMapper.map(areaResponse))
        }
        else -> AreaResult.Empty(areaName)
    }

    /**
     * Stores true for the uuid and returns the previous value, which is null when the uuid was
     * newly added.
     */
    private inline fun ConcurrentHashMap<UUID, Boolean>.putIfAbsent(uuid: UUID): Boolean? = putIfAbsent(uuid, true)

    /**
     * For sections [NORMAL without blocks, NORMAL with three blocks], only the second is kept; if
     * nothing remains, the result is Empty under the area's name.
     */
    private fun ignoreEmptySections(result: AreaResult): AreaResult {
        if (result !is AreaResult.Data) return result
        val filteredSections = result.area.sections.filterNot { section ->
            section.section.status == Section.Status.NORMAL && section.section.blocks.isEmpty()
        }
        return if (filteredSections.isEmpty()) {
            AreaResult.Empty(AreaName(result.area.name))
        } else {
            AreaResult.Data(result.area.copy(sections = filteredSections))
        }
    }

    /**
     * Applies the same emptiness rule as ignoreEmptySections to a single section.
     */
    private fun handleEmptySection(result: SectionResult): SectionResult = when (result) {
        is SectionResult.Data -> {
            if (result.section.blocks.isEmpty() && result.section.status == Section.Status.NORMAL) SectionResult.Empty else result
        }
        else -> result
    }
}

/*
 * Extends the public BduiRepo with suspend calls for loading and reloading an area, fetching one
 * section and storing whether a banner is shown. url, product and geoId default to null, so
 * callers pass only what they need.
 */
package ru.torbetra.bdui.domain

import java.util.UUID
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.SectionResult

internal interface BduiRepoInternal : BduiRepo {

    suspend fun getArea(
        name: AreaName,
        url: String? = null,
        product: String? = null,
        geoId: Int? = null,
    ): AreaResult

    suspend fun reloadArea(
        name: AreaName,
        url: String? = null,
        product: String? = null,
        geoId: Int? = null,
    ): AreaResult

    /**
     * Visibility is keyed by the banner UUID together with its area name.
     */
    suspend fun saveBannerVisibility(
        bannerUuid: UUID,
        areaName: AreaName,
        isVisible: Boolean,
    )

    suspend fun getSection(
        uuid: UUID,
        areaName: AreaName,
        url: String? = null,
    ): SectionResult
}

/*
 * Loads promo banners for a geo id and maps each one to the domain banner model. It returns a
 * plain list and has no error result.
 */
package ru.torbetra.feed.details.hotels.data.repo

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.data.api.PromoBannersApi
import ru.torbetra.feed.details.hotels.data.mappers.HotelsPromoBannerMapper
import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo

internal class HotelsPromoBannersRepoImpl @Inject constructor(
    private val api: PromoBannersApi,
    private val bannerMapper: HotelsPromoBannerMapper,
) : HotelsPromoBannersRepo {

    override suspend fun getPromoBanners(
        geoId: String,
    ): List<HotelsPromoBanner> {
        // A failed request yields no banners instead of an error
        return runCatching {
            api.getPromoBanners(geoId)
        }.getOrNull()?.banners.orEmpty().map {
            bannerMapper.map(it)
        }
    }
}

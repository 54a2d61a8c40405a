/*
 * Gives the promo banners shown on a hotel's details screen.
 */
package ru.torbetra.feed.details.hotels.domain.hotel.repo

import ru.torbetra.feed.details.hotels.domain.hotel.models.promo.HotelsPromoBanner

interface HotelsPromoBannersRepo {
    suspend fun getPromoBanners(geoId: String): List<HotelsPromoBanner>
}

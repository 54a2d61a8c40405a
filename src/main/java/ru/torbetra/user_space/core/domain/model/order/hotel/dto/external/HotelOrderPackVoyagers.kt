/*
 * Describes a hotel order's travellers: totals, unnamed count, named voyagers, adults and
 * children's ages.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

data class HotelOrderPackVoyagers(
        val allVoyagersCount: Int,
        val unnamedVoyagersCount: Int,
        val namedVoyagers: List<HotelVoyager>,
        val adultsCount: Int,
        val childrenAges: List<Int>
)

/*
 * Restores a cached selection onto a freshly mapped upsale. The cached alias is applied only if it
 * is the empty option or still matches one of the service options; otherwise the upsale is
 * returned unchanged. For the seat group, each option's price is rebuilt from the cached seat
 * prices, and the selected seats are restored as well. If the cached seats add up to no positive
 * amount, the selection falls back to the empty option.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.utils.sum
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class UpsaleSelectionMapper @Inject constructor() {

    fun map(
        upsale: Upsale,
        cachedOptionAlias: Upsale.Option.Alias?,
        cachedSelectedSeats: List<SelectedSeat>?,
    ): Upsale {
        // A null or stale cached alias discards the whole cache, so seat prices and seats are not
        // restored either.
        if (cachedOptionAlias == null || !hasMatch(cachedOptionAlias, upsale.serviceOptions)) {
            return upsale
        }
        if (upsale.groupAlias == "avia_seats") {
            // Total of every cached seat price across all segments and passengers. It is null when
            // there is no cache or no priced seat, because toNonEmptyListOrNull gives null for an
            // empty list.
            val sumPrice = cachedSelectedSeats?.flatMap {
                it.passengerDetails.mapNotNull { details -> details.seatDetails?.seatPrice }
            }?.toNonEmptyListOrNull()?.sum()
            return upsale.copy(
                serviceOptions = upsale.serviceOptions.map { option ->
                    option.copy(
                        priceDetails = option.priceDetails.copy(
                            price = option.priceDetails.price.copy(
                                total = cachedSelectedSeats?.flatMap { segmentDetails ->
                                    val firstSolution = option.solutions?.first()
                                    // Only the option's first solution and that solution's first
                                    // segment and first voyager are matched, so an option's price
                                    // is the first cached seat price for that one segment and
                                    // passenger, or null if none matches.
                                    val segmentHash = firstSolution?.segments?.first()?.segmentHash
                                    val voyagerSlotHash = firstSolution?.voyagers?.first()?.voyagerSlotHash
                                    segmentDetails.passengerDetails
                                        .filter {
                                            // Example: a cached segment with hash A has passengers
                                            // p1 at 500 and p2 at 700. An option whose first
                                            // solution has segment A and voyager slot p1 gets
                                            // price 500, while an option pointing at segment B
                                            // gets null.
                                            segmentDetails.segmentHash == segmentHash &&
                                                    voyagerSlotHash != null &&
                                                    voyagerSlotHash == it.passengerHash
                                        }
                                        .mapNotNull { it.seatDetails?.seatPrice }
                                }?.firstOrNull()
                            )
                        )
                    )
                }.toNonEmptyList(),
                selectedOptionAlias = if (sumPrice == null || !sumPrice.isPositive()) {
                    // A zero total, such as all cached seats being free, or a missing total
                    // selects the empty option even though the cached alias matched.
                    Upsale.Option.Empty.aliasForEmptyOption
                } else {
                    cachedOptionAlias
                },
                selectedSeats = cachedSelectedSeats ?: emptyList(),
            )
        }
        // Groups other than seats only reapply the alias and keep the fresh prices.
        return upsale.copy(selectedOptionAlias = cachedOptionAlias)
    }

    // The empty option always matches; any other alias must belong to one of the service options.
    private fun hasMatch(
        optionAlias: Upsale.Option.Alias,
        serviceOptions: NonEmptyList<Upsale.Option.Service>,
    ): Boolean {
        return optionAlias.isForEmptyOption() || serviceOptions.map { option -> option.alias }.contains(optionAlias)
    }

}

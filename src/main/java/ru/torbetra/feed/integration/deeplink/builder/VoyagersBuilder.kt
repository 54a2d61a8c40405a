/*
 * Turns deep-link passenger counts into a single-group Voyagers value. The DeepLinkPassengers
 * overload only unpacks the three counts and forwards them to the count-based build, which adds
 * one Voyager per passenger and wraps the list in Voyagers.Mono.
 */
package ru.torbetra.feed.integration.deeplink.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.links.domain.models.DeepLinkPassengers

internal class VoyagersBuilder @Inject constructor() {

    fun build(
        passengers: DeepLinkPassengers
    ): Voyagers {
        return build(
            adultCount = passengers.adultPassengersCount,
            childrenCount = passengers.childrenPassengersCount,
            infantsCount = passengers.infantPassengersCount
        )
    }

    fun build(
        adultCount: Int,
        childrenCount: Int,
        infantsCount: Int
    ): Voyagers {
        // Order is fixed: all adults, then children, then infants. Counts 2, 1, 0 give ADULT,
        // ADULT, CHILD. A zero or negative count adds nothing, because repeat then runs no
        // iterations.
        val adults = buildList {
            repeat(adultCount) {
                add(Voyager(PassengerType.ADULT, 21))
            }
            repeat(childrenCount) {
                add(Voyager(PassengerType.CHILD, 11))
            }
            repeat(infantsCount) {
                add(Voyager(PassengerType.INFANT, 1))
            }
        }
        return Voyagers.Mono(adults.toNonEmptyList())
    }
}

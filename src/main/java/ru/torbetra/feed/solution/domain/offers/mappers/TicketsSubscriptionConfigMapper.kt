/*
 * Turns feed search params and the chosen transport, together with the non-empty sets of all and
 * enabled transports, into a TicketsSubscriptionScreenConfig. The nullable result lets an
 * implementation return no config.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.tickets.subscription.TicketsSubscriptionScreenConfig
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet

interface TicketsSubscriptionConfigMapper {

	fun map(searchParams: FeedSearchParams, selectedTransport: Product.Transport, allTransports: NonEmptySet<Product.Transport>, enabledTransports: NonEmptySet<Product.Transport>): TicketsSubscriptionScreenConfig?
}

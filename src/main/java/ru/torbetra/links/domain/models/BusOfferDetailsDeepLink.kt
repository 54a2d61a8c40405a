package ru.torbetra.links.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Bus Offer Details deeplink, all data needed to create necessary screen.
 *
 * @property from departure.
 * @property to destination.
 * @property date date of segment.
 * @property offerId bus identifier.
 */
public data class BusOfferDetailsDeepLink(
	val from: DeepLinkLocation,
	val to: DeepLinkLocation,
	val date: LocalDate,
	val offerId: NonEmptyString,
) : DeepLink

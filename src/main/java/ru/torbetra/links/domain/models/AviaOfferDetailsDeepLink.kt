package ru.torbetra.links.domain.models

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Avia Offer Details deeplink, all data needed to create necessary screen.
 *
 * @property launchBduiBlockUUID opens the modal BduiBlock with the given uuid.
 */
public data class AviaOfferDetailsDeepLink(
	val from: DeepLinkLocation,
	val to: DeepLinkLocation,
	val date: LocalDate,
	val voyages: NonEmptyList<NonEmptyString>,
	val departureTime: LocalTime,
	val launchBduiBlockUUID: NonEmptyString? = null,
) : DeepLink

/*
 * Describes the filters a transport feed deep link can carry, as a sealed hierarchy that
 * kotlinx.serialization encodes polymorphically, with each subtype's SerialName as its type
 * discriminator value.
 */
package ru.torbetra.links.data.models.feed.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so the serializer knows every subtype at compile time; an incoming discriminator that
 * matches no SerialName here fails to decode.
 */
@Serializable
sealed class FeedTransportDeepLinkFilterData {
	@Serializable
	@SerialName("oneTransfer")
	object OneTransfer: FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("direct")
	object Direct: FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("carrier")
	class Carrier(
		val carrier: String
	): FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("withBaggage")
	object WithBaggage: FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("lowSeat")
	object LowSeat: FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("priceRange")
	class PriceRange(
		val price: Price
	): FeedTransportDeepLinkFilterData() {
		/**
		 * The JSON keys are snake_case, mapped to camelCase properties; both bounds are required.
		 */
		@Serializable
		class Price(
			@SerialName("min_value") val minValue: Int,
			@SerialName("max_value") val maxValue: Int
		)
	}

	/**
	 * The rating is kept as the raw string and is not parsed here.
	 */
	@Serializable
	@SerialName("rating")
	class Rating(
		val rating: String
	): FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("coupe")
	object Coupe : FeedTransportDeepLinkFilterData()


	@Serializable
	@SerialName("plazkart")
	object Plazkart : FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("lastochka")
	object Lastochka : FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("sapsan")
	object Sapsan : FeedTransportDeepLinkFilterData()

	@Serializable
	@SerialName("refundable")
	object Refundable : FeedTransportDeepLinkFilterData()
}

/*
 * Turns the server's review-creation flow response into the domain model for a three-step review
 * form. map builds each step from its own part of the response and joins the steps with the hotel
 * id. Private helpers filter and convert the optional trip kinds and guest lineups and copy the
 * motivation thresholds. Dates go through the injected parser.
 */
package ru.torbetra.feed.order_review.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.order_review.data.api.response.OrderReviewCreationFlowInfoResponse
import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class OrderReviewCreationFlowInfoResponseMapper @Inject constructor(
	private val zonedDateTimeParser: ZonedDateTimeParser,
) {

	fun map(response: OrderReviewCreationFlowInfoResponse): OrderReviewCreationFlowInfo {
		// The hotel id is kept as its toString form inside HotelGeoId.
		val hotelGeoId = HotelGeoId(response.hotel.id.toString())

		// first step model
		val firstStepModel = OrderReviewCreationFlowInfo.FirstStep(
			hotelName = response.hotel.name,
			checkInDateTime = zonedDateTimeParser.parse(response.trip.checkinDateTime),
			checkOutDateTime = zonedDateTimeParser.parse(response.trip.checkoutDateTime),
			numberOfGuests = response.trip.guests,
			rating = OrderReviewRatingValue.createOrDefault(response.rating.start)
		)

		// second step models
		val tripKinds = response.trip.options
			?.kind
			?.let { kinds -> mapTripKinds(kinds) }

		// A missing options object or a missing list leaves the field null. The helpers also
		// return null when a list has no usable entries, so consumers see null, never an empty
		// list.
		val guestsLineups = response.trip.options
			?.lineup
			?.let { lineups -> mapGuestsLineups(lineups) }

		val secondStepModel = OrderReviewCreationFlowInfo.SecondStep(
			tripKinds = tripKinds,
			guestsLineups = guestsLineups
		)

		// third step model
		val thirdStepModel = OrderReviewCreationFlowInfo.ThirdStep(
			userName = response.user.name,
			userAgreementUrl = response.userAgreementUrl,
			positiveThresholds = mapThresholds(response.motivation.positive),
			negativeThresholds = mapThresholds(response.motivation.negative)
		)

		return OrderReviewCreationFlowInfo(
			hotelGeoId = hotelGeoId,
			firstStep = firstStepModel,
			secondStep = secondStepModel,
			thirdStep = thirdStepModel
		)
	}

	private fun mapTripKinds(
		kinds: List<OrderReviewCreationFlowInfoResponse.Trip.Kind>,
	): NonEmptyList<OrderReviewCreationFlowInfo.SecondStep.TripKind>? {
		// Entries that lack text or value are dropped. If none remain, toNonEmptyListOrNull gives
		// null.
		return kinds.mapNotNull { kind ->
			val text = kind.text
			val value = kind.value

			if (text != null && value != null) {
				// The key is the lowercased name of value. For example, a value named FAMILY gives
				// the key "family".
				OrderReviewCreationFlowInfo.SecondStep.TripKind(
					key = TripKindKey(value.name.lowercase()),
					text = kind.text,
				)
			} else {
				null
			}
		}.toNonEmptyListOrNull()
	}

	private fun mapGuestsLineups(
		lineups: List<OrderReviewCreationFlowInfoResponse.Trip.Lineup>,
	): NonEmptyList<OrderReviewCreationFlowInfo.SecondStep.GuestsLineup>? {
		// Works the same way as mapTripKinds: incomplete lineups are skipped, and a list with only
		// incomplete lineups maps to null.
		return lineups.mapNotNull { lineup ->
			val text = lineup.text
			val value = lineup.value

			if (text != null && value != null) {
				OrderReviewCreationFlowInfo.SecondStep.GuestsLineup(
					key = GuestsLineupKey(value.name.lowercase()),
					text = lineup.text
				)
			} else {
				null
			}
		}.toNonEmptyListOrNull()
	}

	private fun mapThresholds(
		thresholds: List<OrderReviewCreationFlowInfoResponse.Motivation.Threshold>,
	): List<OrderReviewCreationFlowInfo.ThirdStep.Threshold> {
		// Copies thresholds one to one and keeps their order. An empty input stays an empty list
		// rather than null, unlike the second-step lists.
		return thresholds.map { threshold ->
			OrderReviewCreationFlowInfo.ThirdStep.Threshold(
				wordsCount = threshold.threshold,
				text = threshold.text
			)
		}
	}
}

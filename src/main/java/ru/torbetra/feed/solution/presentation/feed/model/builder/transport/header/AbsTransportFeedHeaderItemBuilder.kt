/*
 * Builds the offers header list items for a transport feed. Subclasses supply the transport kind
 * and the wording for sortings and offer counts. build combines the formatted sorting, the offers
 * count text, a secondary line with a passengers note and a sorting direction icon into one
 * Transport header. buildMtp makes the separate MTP header from a single count and a fixed
 * secondary text. The base class keeps no state of its own, so the two methods can be called in
 * any order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMtpOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.kite.icons.Icons

/**
 * Общий билдер для шапки для всех типов транспорта
 */
abstract class AbsTransportFeedHeaderItemBuilder<SORTING: TransportOffersSorting<*>> {

	/**
	 * Both counts go unchanged to formatOffersCount. The resulting text is stored as offersCountText,
	 * and the raw currentSorting is kept in the item next to its formatted text.
	 */
	fun build(
		passengersCount: Int,
		processedOffersCount: Int,
		unprocessedOffersCount: Int,
		currentSorting: SORTING
	): ListItem {
		val transport = transport
		val sorting = formatSorting(currentSorting)
		val offersCount = formatOffersCount(
			processedOffersCount = processedOffersCount,
			unprocessedOffersCount = unprocessedOffersCount
		)
		val secondaryText = buildSecondaryText(passengersCount)
		val sortingImage = getSortingImage(currentSorting)
		return FeedOffersHeaderItem.Transport(
			sorting = currentSorting,
			product = transport,
			sortingText = sorting,
			secondaryText = secondaryText,
			offersCountText = offersCount,
			sortingDirectionImage = sortingImage
		)
	}

	/**
	 * Uses only the count and the fixed MTP text; it does not touch sorting, passengers or the
	 * transport kind.
	 */
	fun buildMtp(
		offersCount: Int
	): ListItem {
		return FeedMtpOffersHeaderItem(
			offersCountText = formatMtpOffersCount(offersCount),
			secondaryText = buildMtpSecondaryText()
		)
	}

	protected abstract val transport: Product.Transport

	protected abstract val abCampaignsManager: SolutionAbCampaignsManager

	protected abstract fun formatSorting(currentSorting: SORTING): TextUiModel

	protected abstract fun formatOffersCount(
		processedOffersCount: Int,
		unprocessedOffersCount: Int
	): TextUiModel

	protected abstract fun formatMtpOffersCount(
		offersCount: Int
	): TextUiModel

	/**
	 * Joins the timezone note and a pluralised passengers line with ". ". passengersCount both
	 * picks the plural form and fills the argument, so 3 selects the form for 3 and inserts 3.
	 */
	private fun buildSecondaryText(passengersCount: Int): TextUiModel {
		val firstText = TextResource(R.string.fdsn_offers_header_timezone)
		val secondText = PluralTextResource(
			R.plurals.fdsn_feed_price_for_passengers_count,
			quantity = passengersCount,
			args = arrayOf(passengersCount)
		)
		return CompositeText(
			firstText, secondText,
			separator = PlainText(". ")
		)
	}

	private fun buildMtpSecondaryText(): TextUiModel {
		return TextResource(R.string.fdsn_offers_header_mtp)
	}

	/**
	 * The icon depends only on the sorting direction: ASC gets the increasing-lines icon and DESC
	 * the decreasing one. With no else branch, any new Direction value must be added here.
	 */
	private fun getSortingImage(
		currentSorting: SORTING
	): Image.Present = Image.Icon(
		when (currentSorting.direction) {
			TransportOffersSorting.Direction.ASC -> Icons.line_3_horizontal_increase_outline
			TransportOffersSorting.Direction.DESC -> Icons.line_3_horizontal_decrease_outline
		}
	)
}

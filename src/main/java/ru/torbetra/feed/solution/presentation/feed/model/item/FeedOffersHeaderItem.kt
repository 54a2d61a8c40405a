/*
 * Models the full offers-header row in the feed list, in a hotels variant and a transport variant.
 * Beyond the count, secondary and sorting texts, each row also carries an icon for the sorting
 * direction. Hotels fixes its product to Product.Hotels, while Transport takes a Product.Transport
 * from the caller, and both keep the applied sorting object next to its label.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * FeedOffersHeaderItem.
 *
 * @param offersCountText строка с количеством офферов
 * @param secondaryText текст для заголовка
 * @param sortingDirectionImage ImageModel для значка сортировки
 *
 * @see FeedOffersHeaderItem.Transport
 * @see FeedOffersHeaderItem.Hotels
 */
sealed class FeedOffersHeaderItem : ListItem {

	abstract val offersCountText: TextUiModel

	/**
	 * Subclasses narrow this to Product.Hotels or Product.Transport, so callers holding the base
	 * type can still tell which one applies.
	 */
	abstract val product: Product

	abstract val secondaryText: TextUiModel

	/**
	 * Typed as Image.Present rather than Image, so every header must supply a concrete direction
	 * icon.
	 */
	abstract val sortingDirectionImage: Image.Present

	/**
	 * Label for the applied sorting, set by whoever builds the item and not computed from the
	 * sorting object.
	 */
	abstract val sortingText: TextUiModel


	/**
	 * FeedOffersHeaderItem.Hotels.
	 *
	 * @param sorting применённая сортировка
	 *
	 * @see FeedOffersHeaderItem.Transport
	 */
	data class Hotels(
		val sorting: HotelsFeedSorting,
		override val sortingText: TextUiModel,
		override val secondaryText: TextUiModel,
		override val offersCountText: TextUiModel,
		override val sortingDirectionImage: Image.Present
	) : FeedOffersHeaderItem() {
		/**
		 * Kept out of the constructor, so data-class equality and copy ignore it; it is constant
		 * for every Hotels item.
		 */
		override val product: Product.Hotels = Product.Hotels
	}

	/**
	 * FeedOffersHeaderItem.Transport.
	 *
	 * @see FeedOffersHeaderItem.Hotels
	 */
	data class Transport(
		val sorting: TransportOffersSorting<*>,
		override val product: Product.Transport,
		override val sortingText: TextUiModel,
		override val secondaryText: TextUiModel,
		override val offersCountText: TextUiModel,
		override val sortingDirectionImage: Image.Present
	) : FeedOffersHeaderItem()

}

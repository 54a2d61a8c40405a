/*
 * Models the compact offers-header row shown in the feed list, in a hotels variant and a transport
 * variant. Each variant carries ready-made texts for the offer count, the secondary heading and
 * the sorting label, plus the sorting object currently applied. Because the class is sealed, a
 * `when` over it must handle both Hotels and Transport.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * FeedMinimalisticWithButtonOffersHeaderItem.
 *
 * @param offersCountText строка с количеством офферов
 * @param secondaryText текст для заголовка
 *
 * @see FeedMinimalisticWithButtonOffersHeaderItem.Transport
 * @see FeedMinimalisticWithButtonOffersHeaderItem.Hotels
 */
sealed class FeedMinimalisticWithButtonOffersHeaderItem : ListItem {
	abstract val offersCountText: TextUiModel
	/**
	 * Subclasses narrow this to Product.Hotels or Product.Transport, so callers holding the base
	 * type can still tell which one applies.
	 */
	abstract val product: Product
	abstract val secondaryText: TextUiModel
	/**
	 * Label for the applied sorting; it is held alongside the sorting object rather than derived
	 * from it here.
	 */
	abstract val sortingText: TextUiModel


	/**
	 * FeedMinimalisticWithButtonOffersHeaderItem.Hotels.
	 *
	 * @param sorting применённая сортировка
	 *
	 * @see FeedMinimalisticWithButtonOffersHeaderItem.Transport
	 */
	data class Hotels(
		val sorting: HotelsFeedSorting,
		override val sortingText: TextUiModel,
		override val secondaryText: TextUiModel,
		override val offersCountText: TextUiModel
	) : FeedMinimalisticWithButtonOffersHeaderItem() {
		/**
		 * Declared in the body, not the constructor, so it is left out of the generated equals,
		 * hashCode, copy and toString; being constant, it never makes two Hotels items differ.
		 */
		override val product: Product.Hotels = Product.Hotels
	}

	/**
	 * FeedMinimalisticWithButtonOffersHeaderItem.Transport.
	 *
	 * @see FeedMinimalisticWithButtonOffersHeaderItem.Hotels
	 */
	data class Transport(
		val sorting: TransportOffersSorting<*>,
		override val product: Product.Transport,
		override val sortingText: TextUiModel,
		override val secondaryText: TextUiModel,
		override val offersCountText: TextUiModel
	) : FeedMinimalisticWithButtonOffersHeaderItem()

}

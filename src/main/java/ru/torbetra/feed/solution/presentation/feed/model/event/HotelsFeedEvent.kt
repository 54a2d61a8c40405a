/*
 * Declares the closed set of hotels feed screen events, a subtype of ProductFeedEvent, so a when
 * over it can be exhaustive without an else branch. Events without data are singleton objects,
 * single-value events are inline value classes, and the rest are classes holding the positions or
 * items they report.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.hotels.core.domain.pagination.PagerRequest
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem

sealed interface HotelsFeedEvent : ProductFeedEvent {

    /**
     * @param[firstVisiblePosition] позиция в списке первого целиком отображаемого элемента
     * @param[lastVisiblePosition] позиция в списке последнего целиком отображаемого элемента
     */
    class OnOffersDisplayed(
        val firstVisiblePosition: Int,
        val lastVisiblePosition: Int
    ) : HotelsFeedEvent

    object OnOpened : HotelsFeedEvent

    /**
     * Если где то нажали на кнопку обновления
     */
    object OnReloadClicked : HotelsFeedEvent

    /**
     * Если нажали на кнопку смены даты
     */
    object OnChooseAnotherDateClicked : HotelsFeedEvent

    @JvmInline
    value class OnDismissInfoItemClicked(val item: FeedInfoItem) : HotelsFeedEvent

    @JvmInline
    value class OnRepresentationSelectorClicked(val selectorItem: HorizontalSelectorItem<HotelsFeedRepresentation>) :
        HotelsFeedEvent

    /**
     * As a data class, two instances with the same index and scroll direction are equal, unlike
     * the plain classes here, which compare by identity.
     */
    data class OnScrollLastItemBecomeVisible(val lastVisibleIndex: Int, val isScrollingDown: Boolean) : HotelsFeedEvent

    /**
     * An event that asks the offers pager for a page: the offers list state reads its request.
     */
    sealed interface OnPagerRequest : HotelsFeedEvent {
        val request: PagerRequest
    }

    /** The failed next page is loaded again */
    object OnReloadNextOffersPageClicked : OnPagerRequest {
        override val request: PagerRequest get() = PagerRequest.RETRY
    }

    /** The next page is loaded */
    object OnScrolledToNextOffersPage : OnPagerRequest {
        override val request: PagerRequest get() = PagerRequest.LOAD_NEXT
    }
}

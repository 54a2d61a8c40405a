package ru.torbetra.feed.hotels.core.domain.model.paging

import ru.torbetra.feed.hotels.core.domain.model.HotelElement

/**
 * **Страница
 * пагинации** <p>
 * - nextKey - ключ для перехода на следующую страницу offers
 * - data - текущая страница пагинации
 */
public data class HotelOffersPage(
    val nextKey: HotelOffersPageKey?,
    val data: List<HotelElement>,
)

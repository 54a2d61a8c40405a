package ru.torbetra.feed.solution.analytics.feed.common.events.params

/**
 * Возможные блоки в карточке отеля в фиде
 */
enum class HotelOfferCardClickedBlockAnalyticParam {
    /** Цена. */
    PRICE,

    /** Кнопка бронирования. */
    BUTTON,

    /** Изображение, либо рейтинг */
    PHOTO,

    /** Кликабельная карточка отеля */
    CARD,
}

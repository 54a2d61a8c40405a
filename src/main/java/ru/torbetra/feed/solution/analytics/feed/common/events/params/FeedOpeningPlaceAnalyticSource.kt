package ru.torbetra.feed.solution.analytics.feed.common.events.params

/**
 * Описание возможных источников открытия экрана фида
 */
enum class FeedOpeningPlaceAnalyticSource {
    /**
     * Открыли экран фида с общего экрана с выбором типов продукта
     */
    PRODUCT_SELECTOR,

    /**
     * Открыли экран фида со стации, тапнув по основной информации
     */
    SUMMARY_CARD,

    /**
     * Открыли экран фида со стации, тапнув по иконке с лупой
     */
    SUMMARY_BUTTON,

    /**
     * Открыли экран фида из бюджета поездки
     */
    TRAVEL_BUDGET

}

package ru.torbetra.feed.solution.analytics.feed.common.model.params

import ru.torbetra.feed.solution.domain.offers.models.summary.FeedOffersSummary
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Общие для всех типов транспорта данные, описывающие состояние ленты и поиска
 */
interface ProductFeedAnalyticsStateCommonParams {
    /**
     * Текущий продукт
     */
    val product: Product

    /**
     * Текущие параметры поиска
     */
    val searchParams: FeedSearchParams

    /**
     * Количество пассажиров для каждого типа
     */
    val passengerCounts: NonEmptyMap<PassengerType, Int>

    /**
     * Количество всех найденных офферов
     */
    val allOffersCount: Int
        get() = 0

    /**
     * Количество продаваемых офферов
     */
    val sellableOffersCount: Int
        get() = 0

    /**
     * Количество предзаказных офферов
     */
    val preorderOffersCount: Int
        get() = 0

    /**
     * Количество офферов где включены нотификации и не продаются
     */
    val notificationOffersCount: Int
        get() = 0

    /**
     * Показаны ли мультипоездные офферы
     */
    val isMultiTrainOffersShown: Boolean
        get() = false

    /**
     * Цена самого дешёвого мтп офера
     */
    val cheapestMtpOfferPrice: Price.Present.Exact?
        get() = null

    /**
     * Цена самого дешёвого продаваемого офера
     */
    val cheapestSellableOfferPrice: Price.Present.Exact?
        get() = null

    /**
     * Гео пойнты поиска
     */
    val geoPoints: GeoPointsPair


    /**
     * Доступен ли вариант, когда продажи ещё не начались
     */
    val isSalesNotStartedVariantAvailable
        get() = false

    /**
     * Доступен ли предзаказ
     */
    val isPreorderAvailable
        get() = false

    /**
     * Summary поиска
     */
    val summary: FeedOffersSummary?
        get() = null
}

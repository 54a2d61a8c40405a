/*
 * Defines the closed set of events the feed screen emits outward, each case carrying exactly the
 * data its receiver needs to navigate or react. Because the root and its groups are sealed, a
 * `when` over `FeedScreenOutput`, `OpenFilters`, `OpenHotelDetails` or `OpenReviews` can be
 * exhaustive without an else branch, and adding a case forces every such `when` to be updated.
 * Single-field cases are value classes, multi-field cases are data classes with structural
 * equality, and a few are plain classes that compare by identity. Cases are immutable once built
 * and share no state.
 */
package ru.torbetra.feed.solution.contract

import java.io.Serializable

import org.threeten.bp.LocalDate

import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedDateChoosingSource
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Silences the static-analysis rule on long parameter lists across the whole hierarchy, which the
 * nine-argument hotel constructors would otherwise trip.
 */
@Suppress("LongParameterList")
public sealed interface FeedScreenOutput {
    /**
     * Показ промо.
     */
    @JvmInline
    public value class PromosShown(public val feedType: FeedType) : FeedScreenOutput

    /**
     * Переход к промо.
     */
    @JvmInline
    public value class OpenPromos(public val feedType: FeedType) : FeedScreenOutput

    /**
     * Выбор предложения
     */
    public data class OfferSelected(
        val userInforming: FeedUserInforming?,
        val offerWithVariant: TransportOfferWithSellableVariant<*, *>,
        val payload: Map<String, String>? = null,
    ) : FeedScreenOutput

    /**
     * Выбор оффера.
     *
     * @param offerWithVariant Выбранный оффер с вариантом.
     * @param mtpOffer МТП оффер.
     */
    public data class MtpSegmentOfferSelected(
        val offerWithVariant: TransportOfferWithSellableVariant<*, *>,
        val mtpOffer: MtpOffer,
    ) : FeedScreenOutput

    /**
     * Переход к ошибке поиска предложений.
     */
    public data object OpenOfferSearchError : FeedScreenOutput

    /**
     * Переход к сортировке.
     *
     * @param product Продукт фида.
     */
    @JvmInline
    public value class OpenSortingPicker(public val product: Product) : FeedScreenOutput

    /**
     * Изменение точки отправления.
     */
    @JvmInline
    public value class ChangeDeparturePoint(public val feedType: FeedType) : FeedScreenOutput

    /**
     * Carries only the feed type, like `PromosShown` and `ChangeDeparturePoint`; whenever it is
     * passed as `FeedScreenOutput`, Kotlin boxes the value class, so the wrapper object exists at
     * runtime there.
     */
    @JvmInline
    public value class FeedChanged(public val feedType: FeedType) : FeedScreenOutput

    /**
     * Выбор другой даты.
     *
     * @param feedType Тип фида.
     * @param source Источник выбора даты.
     */
    public data class ChooseAnotherDate(
        val feedType: FeedType,
        val source: FeedDateChoosingSource,
    ) : FeedScreenOutput

    /**
     * Открытие фильтров продукта.
     */
    public sealed interface OpenFilters : FeedScreenOutput {
        /**
         * Открытие фильтров поиска на транспорте.
         *
         * @param transport Данные о транспорте.
         * @param hasTransfers Есть ли пересадки.
         */
        public data class Transport(val transport: Product.Transport, val hasTransfers: Boolean) : OpenFilters

        /**
         * Открытие фильтров поиска отелей.
         */
        @JvmInline
        public value class Hotels(
            public val mode: HotelFiltersScreenConfig.PresentationMode,
        ) : OpenFilters, Serializable
    }

    /**
     * Открытие карточки отеля.
     */
    public sealed interface OpenHotelDetails : FeedScreenOutput {
        /**
         * Holds the search context needed to open a hotel card: geo point ids, stay dates, guests
         * and query parameters. It is a plain class, so two instances with identical fields are
         * not equal and do not print their contents. The constructor stores dates and counts
         * exactly as given.
         */
        public class Default(
            public val searchGeoPointId: GeoPointId,
            public val hotelGeoPointId: GeoPointId,
            public val checkInDate: LocalDate,
            public val checkOutDate: LocalDate,
            public val adultCount: Int,
            public val childrenAges: List<Int>,
            public val detailsQueryParams: HotelDetailsQueryParams,
            public val nearestPlace: String?,
        ) : OpenHotelDetails

        /**
         * Unlike `Default`, carries no search parameters: a partner hotel is identified by its id,
         * a ready-made details URL and the partner kind.
         */
        public class Partner(
            public val hotelId: String,
            public val detailsUrl: String,
            public val partner: PartnerKind,
        ) : OpenHotelDetails {

            /**
             * Holds a single constant, so a `when` over it is exhaustive with one branch; adding a
             * constant breaks every exhaustive `when` until a branch for it is added.
             */
            public enum class PartnerKind {
                SUTOCHNO
            }
        }
    }

    /**
     * Открытие отзывов.
     */
    public sealed interface OpenReviews : FeedScreenOutput {
        /**
         * Открытие отзывов о транспорте.
         *
         * @param offer Предложение транспорта.
         */
        @JvmInline
        public value class Transport(public val offer: TransportOffer<*, *, *, *>) : OpenReviews

        /**
         * Открытие отзывов об отеле.
         */
        public class Hotel(
            public val searchGeoId: GeoPointId,
            public val hotelId: GeoPointId,
            public val hotelName: String,
            public val checkInDate: LocalDate,
            public val checkOutDate: LocalDate,
            public val adultCount: Int,
            public val childrenAges: List<Int>,
            public val detailsQueryParams: HotelDetailsQueryParams,
            public val nearestPlace: String?,
        ) : OpenReviews
    }

    /**
     * Открытие информации о параметре бронирования номера.
     *
     * @param info Информация о параметре бронирования.
     */
    @JvmInline
    public value class OpenHotelRoomOfferBookingParamInfo(
        public val info: BookingParam.Info,
    ) : FeedScreenOutput

    /**
     * Открытие маршрута поезда.
     */
    @JvmInline
    public value class OpenTrainRoute(public val offer: TrainOffer<*>) : FeedScreenOutput

    /**
     * Открытие настройки надежды на билеты поезда.
     *
     * @param offerVariant Выбранный вариант оффера.
     * @param offerVariants Все доступные варианты офферов.
     */
    public data class OpenTrainTicketsHopeSetup(
        val offerVariant: TrainOfferVariant.SingleTrainHope,
        val offerVariants: NonEmptyList<TrainOfferVariant.SingleTrainHope>,
    ) : FeedScreenOutput

    /**
     * Открытие формы предзаказа.
     *
     * @param offer Предложение любого поезда.
     */
    public data class OpenTrainTicketsPreorderWizard(val offer: AnyTrainOffer) : FeedScreenOutput

    /**
     * Отображение обратной связи об ux карточки отелей.
     */
    public data object ShowHotelFeedIxreNia : FeedScreenOutput

    /**
     * Показ подписки на билеты.
     *
     * @param transport Данные о транспорте.
     * @param enabledTransports Включенные транспорта.
     * @param allTransports Все транспорта.
     */
    public class ShowTicketsSubscription(
        public val transport: Product.Transport,
        allTransports: NonEmptySet<Product.Transport>,
        enabledTransports: NonEmptySet<Product.Transport>,
    ) : FeedScreenOutput {
        /**
         * Declared without an initializer and assigned in `init`, which has the same effect as
         * constructor `val` properties. The constructor takes `allTransports` before
         * `enabledTransports`, the reverse of the KDoc order, so callers using positional
         * arguments must follow the constructor.
         */
        public val allTransports: NonEmptySet<Product.Transport>
        /**
         * Enabled transports; the types alone do not require this set to be a subset of
         * `allTransports`.
         */
        public val enabledTransports: NonEmptySet<Product.Transport>

        /**
         * Both assignments are required: a `val` without an initializer must be definitely
         * assigned here, or the class does not compile. Like other plain classes in this
         * hierarchy, instances compare by identity.
         */
        init {
            this.allTransports = allTransports
            this.enabledTransports = enabledTransports
        }
    }

    /**
     * Открытие информации о метке отеля.
     *
     * @param id Идентификатор метки.
     * @param info Информация о метке.
     */
    public class OpenHotelLabelInfoScreen(
        public val id: String,
        public val info: HotelOffer.Label.Info,
    ) : FeedScreenOutput

    /**
     * Открытие информации о партнёре, связанном с меткой отеля.
     *
     * @param partner Партнёр.
     */
    public class OpenHotelLabelPartnerInfoScreen(
        public val partner: RoomReservationOffer.Partner,
    ) : FeedScreenOutput

    /**
     * Typed to `AviaOffer` and `AviaOfferVariant`, unlike the star-projected `OfferSelected`, so a
     * receiver can use avia-specific members without casting. As a data class, two events with
     * equal offer and user informing are equal.
     */
    public data class ShowAviaTariffsBooking(
        val offerWithVariant: TransportOfferWithSellableVariant<AviaOffer, AviaOfferVariant>,
        val userInforming: FeedUserInforming?,
    ) : FeedScreenOutput

    /**
     * Pairs an offer with one of its options; both types are star-projected, so the receiver must
     * narrow them before using type-specific data. Equality is by identity.
     */
    public class OpenOfferV2OptionInfoScreen(
        public val offer: TransportOffer<*, *, *, *>,
        public val option: TransportOfferOption<*>,
    ) : FeedScreenOutput

    /**
     * Carries only the offer id string, whereas `MtpSegmentOfferSelected` carries the whole
     * `MtpOffer`, so the receiver has to resolve the offer from this id itself.
     */
    public data class OpenMtpDetails(
        val offerId: String,
    ) : FeedScreenOutput

    /**
     * Wraps the whole star-projected offer so the services screen can read what it needs from it;
     * it is a plain class, so it compares by identity.
     */
    public class OpenTransportOfferV2ServicesScreen(
        public val offer: TransportOffer<*, *, *, *>,
    ) : FeedScreenOutput

    /**
     * Wraps the raw string as given; nothing here parses or checks it as a URL, so malformed text
     * reaches the receiver unchanged.
     */
    @JvmInline
    public value class OpenUrl(public val url: String) : FeedScreenOutput
}

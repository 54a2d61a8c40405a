/*
 * Builds and holds the object graph for the feed core: a factory takes a solution config and the
 * host dependencies, and the component wires every repository, mapper, cache, filter initializer
 * and post-processor for the bus, avia, train and multi-transport offer flows. It also wires
 * subscriptions, informers, train ticket hopes and the prices calendar. Construction assigns all
 * provider fields in one pass, in dependency order, across two initializer methods that must run
 * in sequence. Accessor methods then hand out instances. Most are memoized per component, while a
 * few forward straight to the host dependencies on every call.
 */
package ru.torbetra.feed.core.solution;

import android.net.ConnectivityManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.ZonedDateTime;

import ru.torbetra.feed.core.data.repo.UserRepoImpl;
import ru.torbetra.feed.core.data.repo.UserRepoImpl_Factory;
import ru.torbetra.feed.core.domain.repo.UserRepo;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.AviaPreselectedFiltersBuilder;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.AviaPreselectedFiltersBuilder_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.BusPreselectedFiltersBuilder;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.BusPreselectedFiltersBuilder_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.TrainPreselectedFiltersBuilder;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.TrainPreselectedFiltersBuilder_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaBaggageFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaBaggageFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaChangeabilityFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaChangeabilityFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaFiltersInitializerImpl;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaFiltersInitializerImpl_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaRefundabilityFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaRefundabilityFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaRouteTimeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaRouteTimeFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaTransferCountFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaTransferCountFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusFiltersInitializerImpl;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusFiltersInitializerImpl_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusRouteTimeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusRouteTimeFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusServicesFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusServicesFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeFiltersMapFiller;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeFiltersMapFiller_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNextDeparturePointChangeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNextDeparturePointChangeFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNightTransfersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNightTransfersFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRatingFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRatingFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTransferDurationFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTransferDurationFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainCarTypesFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainCarTypesFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainFiltersInitializerImpl;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainFiltersInitializerImpl_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainGenderCarTypeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainGenderCarTypeFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainHasPlacesFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainHasPlacesFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainRouteTimeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainRouteTimeFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainSeatTypeServicesFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainSeatTypeServicesFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainSeatTypesFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainSeatTypesFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainTypesFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainTypesFilterInitializer_Factory;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.data.TransportPriceRecalculator_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOfferPositionAnalyticsApi;
import ru.torbetra.feed.core.features.transport.offers.data.api.TransportOffersApi;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaFeedWarningsCache_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.cache.BusFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.BusFeedWarningsCache_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.cache.TrainFeedWarningsCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.TrainFeedWarningsCache_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCache;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.TransportOffersCacheImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.cache.offers.mtp.MtpOffersCache_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.AviaCarrierBrandMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SearchOffersParamsToLoggingPayloadMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilterImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportWarningsMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaFareToBaggageMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOfferMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOfferVariantListMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOfferVariantListMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOffersLoggingRequestBodyMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOffersLoggingRequestBodyMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaSegmentMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaSegmentMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaVariantMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.LoggingRequestSearchParamsMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.LoggingRequestSearchParamsMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusOfferMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusOfferVariantListMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusOfferVariantListMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusSegmentMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusSegmentMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusServiceMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusServiceMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferListMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferListMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferVariantMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpRoutesMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpRoutesMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpSegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpSegmentMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.AviaOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.AviaOffersRequestMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.BusOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.BusOffersRequestMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.MtpOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.MtpOffersRequestMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.TrainOffersRequestMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.request.TrainOffersRequestMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.AviaOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.AviaOffersResponseMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.BusOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.BusOffersResponseMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.TrainOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.TrainOffersResponseMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.mtp.MtpOffersResponseMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.response.mtp.MtpOffersResponseMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferListMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferListMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferVariantListMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferVariantListMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOffersPriceModifier;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOffersPriceModifier_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainSegmentMapperImpl;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainSegmentMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainServiceMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainServiceMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.MultiTrainVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.SingleTrainSellableVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.SingleTrainVariantMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.SingleTrainVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.TrainVariantMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.TrainVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.UnsellableTrainVariantMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantGroupMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantGroupMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.group.TrainOfferVariantSaleStatusMapper_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto;
import ru.torbetra.feed.core.features.transport.offers.data.repo.AviaOffersAnalyticsRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.AviaOffersAnalyticsRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.AviaOffersRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.AviaOffersRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.BusOffersRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.BusOffersRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.MtpOffersRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.MtpOffersRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.TrainOffersRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.TrainOffersRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.AviaFeedUserInformingRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.AviaFeedUserInformingRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.BusFeedUserInformingRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.BusFeedUserInformingRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.TrainFeedUserInformingRepoImpl;
import ru.torbetra.feed.core.features.transport.offers.data.repo.informing.TrainFeedUserInformingRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.options.AviaOffersOptionsRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.options.BusOffersOptionsRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.data.repo.options.TrainOffersOptionsRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOfferRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricherImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricherImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.AviaFilterShortcutsGeneratorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.BusFilterShortcutsGeneratorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.TrainFilterShortcutsGeneratorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.TransportFilterShortcutsGenerator;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.AviaOffersOptionsPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.AviaOffersOptionsPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.BusOffersOptionsPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.BusOffersOptionsPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TrainOffersOptionsPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TrainOffersOptionsPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TransportOffersOptionsPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.AviaOfferRecommendationsPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.AviaOfferRecommendationsPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.BusOfferRecommendationsPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.TrainOfferRecommendationsPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.TransportOfferRecommendationsPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.AviaOffersSortingPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.AviaOffersSortingPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.BusOffersSortingPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.BusOffersSortingPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TrainOffersSortingPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TrainOffersSortingPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TransportOffersSortingPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia.AviaOffersSummaryPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia.AviaOffersSummaryPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia.AviaOffersSummaryPredicates;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia.AviaOffersSummaryPredicates_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPredicates;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPredicates_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train.TrainOffersSummaryPostProcessorImpl;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train.TrainOffersSummaryPostProcessorImpl_Factory;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train.TrainOffersSummaryPredicates;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train.TrainOffersSummaryPredicates_Factory;
import ru.torbetra.feed.core.features.transport.subscription.FeedCoreTransportTicketSubscriptionModule_Companion_ProvideAgreementApiFactory;
import ru.torbetra.feed.core.features.transport.subscription.FeedCoreTransportTicketSubscriptionModule_Companion_ProvideTicketSubscriptionApiFactory;
import ru.torbetra.feed.core.features.transport.subscription.data.api.AgreementApi;
import ru.torbetra.feed.core.features.transport.subscription.data.api.TicketSubscriptionApi;
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapper;
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapperImpl;
import ru.torbetra.feed.core.features.transport.subscription.data.mappers.TicketSubscriptionRequestMapperImpl_Factory;
import ru.torbetra.feed.core.features.transport.subscription.data.repo.TicketSubscriptionRepoImpl;
import ru.torbetra.feed.core.features.transport.subscription.data.repo.TicketSubscriptionRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.subscription.domain.repo.TicketSubscriptionRepo;
import ru.torbetra.feed.core.features.transport.train.hope.FeedCoreTrainTicketsHopeModule_Companion_ProvideTrainTicketsHopeApiFactory;
import ru.torbetra.feed.core.features.transport.train.hope.data.api.TrainTicketsHopeApi;
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.TrainTicketsHopeRepoImpl;
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.TrainTicketsHopeRepoImpl_Factory;
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.mapper.TrainTicketsHopeRequestMapper;
import ru.torbetra.feed.core.features.transport.train.hope.data.repo.mapper.TrainTicketsHopeRequestMapper_Factory;
import ru.torbetra.feed.core.features.transport.train.hope.domain.repo.TrainTicketsHopeRepo;
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.feed.solution.foundation.data.repo.FeedInformersRepoImpl;
import ru.torbetra.feed.solution.foundation.data.repo.FeedInformersRepoImpl_Factory;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo;
import ru.torbetra.foundation.feature.informers.InformersFeature;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl_Factory;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatterImpl_Factory;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor_Factory;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.PushTokenProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Entry point for getting a component. It carries no state and exposes only the static factory();
 * the real work sits in the nested Factory and FeedCoreComponentImpl classes.
 */
public final class DaggerFeedCoreComponent {
    /**
     * Private so the class is never instantiated; callers always go through factory().
     */
    private DaggerFeedCoreComponent() {
    }

    /**
     * Returns a fresh Factory on every call, and each build() creates a new FeedCoreComponentImpl.
     * Memoized objects such as the offers caches, filter repos and coroutine scope are therefore
     * single per component, not per process. Two components built from the same config hold two
     * separate bus caches, two separate filter repos, and so on, and share none of their state.
     */
    public static FeedCoreComponent.Builder factory() {
        return new Factory();
    }

    /**
     * Builder with no state of its own. build() is its only step, so there is no partial
     * configuration to reset, and the same Factory can build several independent components in a
     * row.
     */
    private static final class Factory implements FeedCoreComponent.Builder {
        @Override
        public FeedCoreComponent build(
                FeedCoreSolutionConfig config,
                FeedCoreDependencies dependencies
        ) {
            // Both arguments are checked here, so a null config or dependencies object fails with
            // a NullPointerException at build time. Without these checks the dependencies object
            // would only be touched lazily by the forwarding providers, and a null would surface
            // much later, on the first get() of whichever binding first reached into the host.
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(dependencies);
            // The constructor takes dependencies first and config second, the reverse of build()'s
            // parameter order. The two types differ, so a swap here would fail to compile rather
            // than wire the wrong object.
            return new FeedCoreComponentImpl(dependencies, config);
        }
    }

    /**
     * Holds one Provider field per binding. Every field is set once inside the constructor and
     * never reassigned, so the graph is fixed after construction. Fields wrapped with DoubleCheck
     * hand out one shared instance for the life of this component. Fields holding a bare factory
     * build a new object on each get(), unless their only consumer is itself memoized.
     */
    private static final class FeedCoreComponentImpl implements FeedCoreComponent {
        private final FeedCoreComponentImpl feedCoreComponentImpl = this;

        /**
         * Kept for the accessor methods that forward auth data, today's date, search id,
         * advertising id and server type to callers on each call. The nested forwarding providers
         * receive the same object through their own constructors and do not read this field.
         */
        private final FeedCoreDependencies feedCoreDependencies;

        /**
         * One Gson instance, shared by the offers, offers-logging, agreement, ticket-subscription
         * and train-ticket-hope API factories, so all of them parse with the same configuration.
         * The informers API factory does not take it.
         */
        private Provider<Gson> provideGsonProvider;

        /**
         * Forwards to the host's OkHttpClient without caching. Two consumers read it: the memoized
         * custom client, which reads it once when first built, and the prices calendar repo, which
         * gets it directly.
         */
        private Provider<OkHttpClient> getOkHttpClientProvider;

        private Provider<ConnectivityManager> getConnectivityManagerProvider;

        private Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

        /**
         * The client used by every API factory in this component except the prices calendar repo.
         * It is built from the host client plus the internet-check interceptor and memoized, so
         * the offers, logging, agreement, subscription, informers and train-hope APIs all share
         * one client object.
         */
        private Provider<OkHttpClient> provideCustomOkHttpClientProvider;

        private Provider<ServerTypeProvider> getServerTypeProvider;

        /**
         * One offers API shared by the bus, avia, train and multi-transport repositories. Wrapping
         * it differently would change whether those four repos hold the same API object.
         */
        private Provider<TransportOffersApi> provideOffersApiProvider;

        private Provider<ResourceManager> getResourceManagerProvider;

        /**
         * Cache typed on the bus enriched-offers type. It is a separate memoized
         * TransportOffersCacheImpl from the avia and train caches, even though one factory class
         * builds all three, so entries never mix between transport modes.
         */
        private Provider<TransportOffersCache<BusOffer, EnrichedTransportOffers<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>>> bindBusOffersCacheProvider;

        /**
         * Wraps the config passed to build(). Every get() returns that same object, so the three
         * filter repos and the search params holder are all built from one config.
         */
        private Provider<FeedCoreSolutionConfig> configProvider;

        private Provider<BusPreselectedFiltersBuilder> busPreselectedFiltersBuilderProvider;

        /**
         * One bus filter repo per component. The bus filter post-processor and getBusFilterRepo()
         * both receive this same instance, so callers of the accessor and the enrichment pipeline
         * work on one object.
         */
        private Provider<TransportFilterRepo<BusFilters>> provideBusFilterRepoProvider;

        private Provider<DispatchersProvider> provideDispatchersProvider;

        private Provider<BusServicesFilterInitializer> busServicesFilterInitializerProvider;

        private Provider<TransportCompositeFiltersMapFiller> transportCompositeFiltersMapFillerProvider;

        /**
         * A single memoized map initializer that the bus, avia and train route-time filter
         * initializers each wrap.
         */
        private Provider<TransportCompositeRouteTimeFiltersMapInitializer> transportCompositeRouteTimeFiltersMapInitializerProvider;

        private Provider<BusRouteTimeFilterInitializer> busRouteTimeFilterInitializerProvider;

        private Provider<TransportRatingFilterInitializer> transportRatingFilterInitializerProvider;

        private Provider<TransportPriceFilterInitializer> transportPriceFilterInitializerProvider;

        private Provider<TransportCarriersFilterInitializer> transportCarriersFilterInitializerProvider;

        private Provider<TransportTripDurationFilterInitializer> transportTripDurationFilterInitializerProvider;

        private Provider<TransportRoutePointsCompositeFilterInitializer> transportRoutePointsCompositeFilterInitializerProvider;

        private Provider<BusFiltersInitializerImpl> busFiltersInitializerImplProvider;

        private Provider<TransportFilterShortcutsGenerator<BusOffer, BusFilters, BusFeedFilterShortcut>> bindBusFilterShortcutsGeneratorProvider;

        private Provider<TransportOffersFiltersPostProcessorImpl<BusOffer, BusFilters, BusFeedFilterShortcut>> transportOffersFiltersPostProcessorImplProvider;

        private Provider<TransportOffersFiltersPostProcessor<BusOffer, BusFilters, BusFeedFilterShortcut>> bindBusOffersFilterPostProcessorProvider;

        private Provider<TransportOffersCommonSummaryPredicates> transportOffersCommonSummaryPredicatesProvider;

        private Provider<BusOffersSummaryPredicates> busOffersSummaryPredicatesProvider;

        private Provider<BusOffersSummaryPostProcessorImpl> busOffersSummaryPostProcessorImplProvider;

        private Provider<TransportOffersSummaryPostProcessor<BusOffer, BusOffersSummary>> bindBusOffersSummaryPostProcessorProvider;

        /**
         * One sorting repo per mode. The sorting post-processor, the accessor and, for avia, the
         * analytics repo all receive the same instance.
         */
        private Provider<TransportOffersSortingRepo<BusOffersSorting>> bindBusOffersSortingRepoProvider;

        private Provider<BusOffersSortingPostProcessorImpl> busOffersSortingPostProcessorImplProvider;

        private Provider<TransportOffersSortingPostProcessor<BusOffer, BusOffersSorting, BusOfferRecommendation>> bindBusOffersSortingPostProcessorProvider;

        private Provider<TransportOfferRecommendationsPostProcessor<BusOffer, BusOfferRecommendation, BusOffersSummary, BusFilters>> bindBusOfferRecommendationsPostProcessorProvider;

        private Provider<BusOffersOptionsPostProcessorImpl> busOffersOptionsPostProcessorImplProvider;

        private Provider<TransportOffersOptionsRepo<BusOffer, BusOfferOption>> bindBusOffersOptionsRepoProvider;

        private Provider<TransportOffersOptionsPostProcessor<BusOffer, BusOfferOption>> bindBusOffersOptionsPostProcessorProvider;

        /**
         * The impl factory is left bare. Only the binding on the next field memoizes it, so
         * anything that needs the bus enricher must go through that binding, or it would get a
         * second enricher.
         */
        private Provider<TransportOffersEnricherImpl<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> transportOffersEnricherImplProvider;

        private Provider<TransportOffersEnricher<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> bindBusOffersEnricherProvider;

        private Provider<BusFeedWarningsCache> busFeedWarningsCacheProvider;

        private Provider<AuthDataProvider> getAuthDataProvider;

        private Provider<AdvertisingIdProvider> getAdvertisingIdProvider;

        private Provider<TravelDateRequestFormatter> bindTravelDateRequestFormatterProvider;

        private Provider<BusOffersRequestMapper> busOffersRequestMapperProvider;

        private Provider<ZonedDateTimeParser> bindZonedDateTimeParserProvider;

        private Provider<TransportOfferMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, BusRoute, Point.BusStation, TransportCarrier.Bus, Voyage.BusTrip, Vehicle.Bus, Segment.Bus, SegmentConditions.Bus, FareDto.Bus, ZonedDateTime>> bindBusOfferMapperMapperProvider;

        private Provider<BusServiceMapper> busServiceMapperProvider;

        private Provider<BusSegmentMapperImpl> busSegmentMapperImplProvider;

        private Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> bindBusSegmentMapperProvider;

        private Provider<BusOfferVariantListMapperImpl> busOfferVariantListMapperImplProvider;

        private Provider<TransportOfferVariantListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOfferVariant, Segment.Bus>> bindBusOfferVariantListMapperProvider;

        private Provider<TransportOfferListMapperImpl<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, BusRoute, Point.BusStation, TransportCarrier.Bus, Segment.Bus, Vehicle.Bus, Voyage.BusTrip, SegmentConditions.Bus, FareDto.Bus, ZonedDateTime>> transportOfferListMapperImplProvider;

        private Provider<TransportOfferListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, Segment.Bus>> bindBusOfferListMapperProvider;

        /**
         * One duplicates filter, shared by the bus, avia, train and multi-transport response
         * mappers.
         */
        private Provider<TransportOfferDuplicatesFilter> bindOfferDuplicatesFilterProvider;

        private Provider<BusOffersResponseMapper> busOffersResponseMapperProvider;

        private Provider<TransportOffersErrorMapper> bindOfferErrorMapperProvider;

        private Provider<SearchOffersParamsToLoggingPayloadMapper> searchOffersParamsToLoggingPayloadMapperProvider;

        private Provider<BusOffersRepoImpl> busOffersRepoImplProvider;

        private Provider<TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>> bindBusOffersRepoProvider;

        private Provider<TransportOffersCache<AviaOffer, EnrichedTransportOffers<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>>> bindAviaOffersCacheProvider;

        private Provider<AviaPreselectedFiltersBuilder> aviaPreselectedFiltersBuilderProvider;

        private Provider<TransportFilterRepo<AviaFilters>> provideAviaFilterRepoProvider;

        private Provider<AviaRouteTimeFilterInitializer> aviaRouteTimeFilterInitializerProvider;

        private Provider<AviaBaggageFilterInitializer> aviaBaggageFilterInitializerProvider;

        private Provider<AviaTransferCountFilterInitializer> aviaTransferCountFilterInitializerProvider;

        private Provider<AviaChangeabilityFilterInitializer> aviaChangeabilityFilterInitializerProvider;

        private Provider<AviaRefundabilityFilterInitializer> aviaRefundabilityFilterInitializerProvider;

        private Provider<TransportTransferDurationFilterInitializer> transportTransferDurationFilterInitializerProvider;

        private Provider<TransportNextDeparturePointChangeFilterInitializer> transportNextDeparturePointChangeFilterInitializerProvider;

        private Provider<TransportNightTransfersFilterInitializer> transportNightTransfersFilterInitializerProvider;

        private Provider<AviaFiltersInitializerImpl> aviaFiltersInitializerImplProvider;

        private Provider<TransportFilterShortcutsGenerator<AviaOffer, AviaFilters, AviaFeedFilterShortcut>> bindAviaFilterShortcutsGeneratorProvider;

        private Provider<TransportOffersFiltersPostProcessorImpl<AviaOffer, AviaFilters, AviaFeedFilterShortcut>> transportOffersFiltersPostProcessorImplProvider2;

        private Provider<TransportOffersFiltersPostProcessor<AviaOffer, AviaFilters, AviaFeedFilterShortcut>> bindAviaOffersFilterPostProcessorProvider;

        private Provider<AviaOffersSummaryPredicates> aviaOffersSummaryPredicatesProvider;

        private Provider<AviaOffersSummaryPostProcessorImpl> aviaOffersSummaryPostProcessorImplProvider;

        private Provider<TransportOffersSummaryPostProcessor<AviaOffer, AviaOffersSummary>> bindAviaOffersSummaryPostProcessorProvider;

        private Provider<TransportOffersSortingRepo<AviaOffersSorting>> bindAviaOffersSortingRepoProvider;

        private Provider<AviaOffersSortingPostProcessorImpl> aviaOffersSortingPostProcessorImplProvider;

        private Provider<TransportOffersSortingPostProcessor<AviaOffer, AviaOffersSorting, AviaOfferRecommendation>> bindAviaOffersSortingPostProcessorProvider;

        private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

        private Provider<AviaOfferRecommendationsPostProcessorImpl> aviaOfferRecommendationsPostProcessorImplProvider;

        private Provider<TransportOfferRecommendationsPostProcessor<AviaOffer, AviaOfferRecommendation, AviaOffersSummary, AviaFilters>> bindAviaOfferRecommendationsPostProcessorProvider;

        private Provider<AviaOffersOptionsPostProcessorImpl> aviaOffersOptionsPostProcessorImplProvider;

        private Provider<TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>> bindAviaOffersOptionsRepoProvider;

        private Provider<TransportOffersOptionsPostProcessor<AviaOffer, AviaOfferOption>> bindAviaOffersOptionsPostProcessorProvider;

        private Provider<TransportOffersEnricherImpl<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> transportOffersEnricherImplProvider2;

        private Provider<TransportOffersEnricher<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> bindAviaOffersEnricherProvider;

        private Provider<AviaFeedWarningsCache> aviaFeedWarningsCacheProvider;

        private Provider<AviaOffersRequestMapper> aviaOffersRequestMapperProvider;

        private Provider<TransportOfferMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, AviaRoute, Point.Airport, TransportCarrier.Avia, Voyage.Flight, Vehicle.Plane, Segment.Avia, SegmentConditions.Avia, FareDto.Avia, ZonedDateTime>> bindAviaOfferMapperMapperProvider;

        private Provider<AviaVariantMapper> aviaVariantMapperProvider;

        private Provider<AviaSegmentMapperImpl> aviaSegmentMapperImplProvider;

        private Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> bindAviaSegmentMapperProvider;

        private Provider<AviaOfferVariantListMapperImpl> aviaOfferVariantListMapperImplProvider;

        private Provider<TransportOfferVariantListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOfferVariant, Segment.Avia>> bindAviaOfferVariantListMapperProvider;

        private Provider<TransportOfferListMapperImpl<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, AviaRoute, Point.Airport, TransportCarrier.Avia, Segment.Avia, Vehicle.Plane, Voyage.Flight, SegmentConditions.Avia, FareDto.Avia, ZonedDateTime>> transportOfferListMapperImplProvider2;

        private Provider<TransportOfferListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, Segment.Avia>> bindAviaOfferListMapperProvider;

        private Provider<AviaOffersResponseMapper> aviaOffersResponseMapperProvider;

        private Provider<AviaOffersRepoImpl> aviaOffersRepoImplProvider;

        private Provider<TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>> bindAviaOffersRepoProvider;

        /**
         * Train offers are typed with the wildcard TrainOffer<?> throughout. This cache, and every
         * train binding below it, is therefore declared on the wildcard rather than on a concrete
         * offer parameter.
         */
        private Provider<TransportOffersCache<TrainOffer<?>, EnrichedTransportOffers<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>>> bindTrainOffersCacheProvider;

        private Provider<TrainPreselectedFiltersBuilder> trainPreselectedFiltersBuilderProvider;

        private Provider<TransportFilterRepo<TrainFilters>> provideTrainFilterRepoProvider;

        private Provider<TrainRouteTimeFilterInitializer> trainRouteTimeFilterInitializerProvider;

        private Provider<TrainGenderCarTypeFilterInitializer> trainGenderCarTypeFilterInitializerProvider;

        private Provider<TrainCarTypesFilterInitializer> trainCarTypesFilterInitializerProvider;

        private Provider<TrainSeatTypesFilterInitializer> trainSeatTypesFilterInitializerProvider;

        private Provider<TrainTypesFilterInitializer> trainTypesFilterInitializerProvider;

        private Provider<TrainSeatTypeServicesFilterInitializer> trainSeatTypeServicesFilterInitializerProvider;

        private Provider<TrainHasPlacesFilterInitializer> trainHasPlacesFilterInitializerProvider;

        private Provider<TrainFiltersInitializerImpl> trainFiltersInitializerImplProvider;

        private Provider<TransportFilterShortcutsGenerator<TrainOffer<?>, TrainFilters, TrainFeedFilterShortcut>> bindTrainFilterShortcutsGeneratorProvider;

        private Provider<TransportOffersFiltersPostProcessorImpl<TrainOffer<?>, TrainFilters, TrainFeedFilterShortcut>> transportOffersFiltersPostProcessorImplProvider3;

        private Provider<TransportOffersFiltersPostProcessor<TrainOffer<?>, TrainFilters, TrainFeedFilterShortcut>> bindTrainOffersFilterPostProcessorProvider;

        private Provider<TrainOffersSummaryPredicates> trainOffersSummaryPredicatesProvider;

        private Provider<TrainOffersSummaryPostProcessorImpl> trainOffersSummaryPostProcessorImplProvider;

        private Provider<TransportOffersSummaryPostProcessor<TrainOffer<?>, TrainOffersSummary>> bindTrainOffersSummaryPostProcessorProvider;

        private Provider<TransportOffersSortingRepo<TrainOffersSorting>> bindTrainOffersSortingRepoProvider;

        private Provider<TrainOffersSortingPostProcessorImpl> trainOffersSortingPostProcessorImplProvider;

        private Provider<TransportOffersSortingPostProcessor<TrainOffer<?>, TrainOffersSorting, TrainOfferRecommendation>> bindTrainOffersSortingPostProcessorProvider;

        private Provider<TransportOfferRecommendationsPostProcessor<TrainOffer<?>, TrainOfferRecommendation, TrainOffersSummary, TrainFilters>> bindTrainOfferRecommendationsPostProcessorProvider;

        private Provider<TrainOffersOptionsPostProcessorImpl> trainOffersOptionsPostProcessorImplProvider;

        private Provider<TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption>> bindTrainOffersOptionsRepoProvider;

        private Provider<TransportOffersOptionsPostProcessor<TrainOffer<?>, TrainOfferOption>> bindTrainOffersOptionsPostProcessorProvider;

        private Provider<TransportOffersEnricherImpl<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> transportOffersEnricherImplProvider3;

        private Provider<TransportOffersEnricher<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> bindTrainOffersEnricherProvider;

        private Provider<TrainFeedWarningsCache> trainFeedWarningsCacheProvider;

        private Provider<TrainOffersRequestMapper> trainOffersRequestMapperProvider;

        private Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> bindTrainOfferMapperMapperProvider;

        private Provider<TrainOfferVariantGroupMapper> trainOfferVariantGroupMapperProvider;

        private Provider<SingleTrainVariantMapper> singleTrainVariantMapperProvider;

        private Provider<TrainVariantMapper> trainVariantMapperProvider;

        private Provider<TrainServiceMapper> trainServiceMapperProvider;

        private Provider<TrainSegmentMapperImpl> trainSegmentMapperImplProvider;

        private Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> bindTrainSegmentMapperProvider;

        private Provider<TrainOfferVariantListMapperImpl> trainOfferVariantListMapperImplProvider;

        private Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> bindTrainOfferVariantListMapperProvider;

        private Provider<TrainOfferListMapperImpl> trainOfferListMapperImplProvider;

        private Provider<TransportOfferListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, Segment.Train>> bindTrainOfferListMapperProvider;

        private Provider<TrainOffersPriceModifier> trainOffersPriceModifierProvider;

        private Provider<TrainOffersResponseMapper> trainOffersResponseMapperProvider;

        private Provider<TrainOffersRepoImpl> trainOffersRepoImplProvider;

        private Provider<TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>> bindTrainOffersRepoProvider;

        private Provider<AgreementApi> provideAgreementApiProvider;

        private Provider<CommonErrorMapper> provideCommonErrorMapperProvider;

        private Provider<UserRepoImpl> userRepoImplProvider;

        private Provider<UserRepo> bindUserRepoProvider;

        private Provider<SearchIdProvider> getSearchIdProvider;

        private Provider<MtpOffersRequestMapper> mtpOffersRequestMapperProvider;

        private Provider<MtpRoutesMapper> mtpRoutesMapperProvider;

        private Provider<MtpSegmentMapper> mtpSegmentMapperProvider;

        private Provider<MtpOfferVariantMapper> mtpOfferVariantMapperProvider;

        private Provider<MtpOfferMapper> mtpOfferMapperProvider;

        private Provider<MtpOfferListMapper> mtpOfferListMapperProvider;

        private Provider<MtpOffersResponseMapper> mtpOffersResponseMapperProvider;

        private Provider<MtpOffersRepoImpl> mtpOffersRepoImplProvider;

        private Provider<MtpOffersRepo> bindMtpOffersRepoProvider;

        /**
         * Bound from a module factory that takes no inputs. It is independent of the
         * multi-transport offers repo above and shares no state with it.
         */
        private Provider<MtpOfferRepo> bindMtpOfferRepoProvider;

        private Provider<TicketSubscriptionApi> provideTicketSubscriptionApiProvider;

        private Provider<TicketSubscriptionRequestMapperImpl> ticketSubscriptionRequestMapperImplProvider;

        private Provider<TicketSubscriptionRequestMapper> bindTicketSubscriptionRequestMapperProvider;

        private Provider<TicketSubscriptionRepoImpl> ticketSubscriptionRepoImplProvider;

        private Provider<TicketSubscriptionRepo> bindTicketSubscriptionRepoProvider;

        /**
         * One coroutine scope per component. It is handed to the informers repo and returned by
         * getSolutionCoroutineScope(), so work launched through either one runs in the same scope.
         */
        private Provider<SolutionCoroutineScope> provideSolutionCoroutineScopeProvider;

        private Provider<InformersFeature.CoreApi> provideInformersFeatureApiProvider;

        private Provider<FeedInformersRepoImpl> feedInformersRepoImplProvider;

        private Provider<FeedInformersRepo> bindInformersRepoProvider;

        private Provider<TrainTicketsHopeApi> provideTrainTicketsHopeApiProvider;

        private Provider<PushTokenProvider> getPushTokenProvider;

        private Provider<TrainTicketsHopeRequestMapper> trainTicketsHopeRequestMapperProvider;

        private Provider<TrainTicketsHopeRepoImpl> trainTicketsHopeRepoImplProvider;

        private Provider<TrainTicketsHopeRepo> bindTrainTicketsHopeRepoProvider;

        private Provider<PricesCalendarRepo> providePricesCalendarRepoProvider;

        /**
         * Built from the config. The avia logging search-params mapper and getSearchParamsHolder()
         * both receive this one instance.
         */
        private Provider<FeedSearchParamsHolder> provideSearchParamsHolderProvider;

        private Provider<AviaFeedUserInformingRepoImpl> aviaFeedUserInformingRepoImplProvider;

        private Provider<AviaFeedUserInformingRepo> bindAviaFeedUserInformingRepoProvider;

        private Provider<BusFeedUserInformingRepoImpl> busFeedUserInformingRepoImplProvider;

        private Provider<BusFeedUserInformingRepo> bindBusFeedUserInformingRepoProvider;

        private Provider<TrainFeedUserInformingRepoImpl> trainFeedUserInformingRepoImplProvider;

        private Provider<TrainFeedUserInformingRepo> bindTrainFeedUserInformingRepoProvider;

        private Provider<LoggingRequestSearchParamsMapper> loggingRequestSearchParamsMapperProvider;

        private Provider<AviaOffersLoggingRequestBodyMapper> aviaOffersLoggingRequestBodyMapperProvider;

        private Provider<TransportOfferPositionAnalyticsApi> provideOffersLoggingApiProvider;

        private Provider<AviaOffersAnalyticsRepoImpl> aviaOffersAnalyticsRepoImplProvider;

        /**
         * Exposed through getAviaOffersAnalyticsRepo(), even though the field name speaks of
         * logging. Both names refer to this one memoized repo.
         */
        private Provider<AviaOffersAnalyticsRepo> bindAviaOffersLoggingRepoProvider;

        /**
         * Stores the dependencies before running the initializers. The initializers receive the
         * parameter directly, so only the forwarding accessor methods rely on the field.
         */
        private FeedCoreComponentImpl(FeedCoreDependencies feedCoreDependenciesParam,
                FeedCoreSolutionConfig configParam) {
            this.feedCoreDependencies = feedCoreDependenciesParam;

            // initialize must run before initialize2. The second method passes fields set by the
            // first into new factories: Gson, the custom client, server type, auth data, the
            // segment and variant-list mappers, the offers repos and the warnings caches. Each
            // create() call captures the provider object it is given at that moment. A field read
            // before it is assigned would be captured as null and would fail only when that
            // binding is first requested.
            initialize(feedCoreDependenciesParam, configParam);
            initialize2(feedCoreDependenciesParam, configParam);
        }

        @SuppressWarnings("unused")
        private void initialize(final FeedCoreDependencies feedCoreDependenciesParam,
                final FeedCoreSolutionConfig configParam) {
            // DoubleCheck.provider wraps a factory so the first get() builds the object and every
            // later call returns it. It locks around the first build, so concurrent first calls
            // still produce one instance. Gson is wrapped this way so every API that takes it
            // shares one parser.
            this.provideGsonProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideGsonFactory.create());
            // Forwarding providers are not wrapped, so each get() goes back to the host
            // dependencies and uses whatever the host returns at that moment. Caching happens only
            // where a memoized consumer holds on to what it received.
            this.getOkHttpClientProvider = new GetOkHttpClientProvider(feedCoreDependenciesParam);
            this.getConnectivityManagerProvider = new GetConnectivityManagerProvider(feedCoreDependenciesParam);
            // Left bare, but its only consumer is the memoized custom client on the next line.
            // Exactly one interceptor is therefore built per component, at the moment that client
            // is first requested.
            this.internetCheckInterceptorProvider = InternetCheckInterceptor_Factory.create(getConnectivityManagerProvider);
            // This line has to follow both of its inputs, because create() captures
            // getOkHttpClientProvider and internetCheckInterceptorProvider as they stand now.
            // After memoization the host client is read once, on first build, and later changes on
            // the host side do not reach this client.
            this.provideCustomOkHttpClientProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideCustomOkHttpClientFactory.create(getOkHttpClientProvider, internetCheckInterceptorProvider));
            this.getServerTypeProvider = new GetServerTypeProviderProvider(feedCoreDependenciesParam);
            // The offers API depends on the shared Gson, the custom client and the server type
            // forwarder. Because the API is memoized, the ServerTypeProvider object is taken from
            // the host once, when the API is first built.
            this.provideOffersApiProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_ProvideOffersApiFactory.create(provideGsonProvider, provideCustomOkHttpClientProvider, getServerTypeProvider));
            this.getResourceManagerProvider = new GetResourceManagerProvider(feedCoreDependenciesParam);
            // First of three caches from the same factory. Each mode wraps its own create() call
            // in its own DoubleCheck, and that is what keeps the bus, avia and train caches
            // separate; reusing one wrapped provider for all three modes would merge them.
            this.bindBusOffersCacheProvider = DoubleCheck.provider((Provider) TransportOffersCacheImpl_Factory.create());
            // Turns the already-built config into a provider. Unlike the forwarding providers, its
            // value is fixed at build time and never re-read from anywhere.
            this.configProvider = InstanceFactory.create(configParam);
            this.busPreselectedFiltersBuilderProvider = DoubleCheck.provider((Provider) BusPreselectedFiltersBuilder_Factory.create());
            // The bus filter repo is built from the config and the memoized bus
            // preselected-filters builder. The repo is itself memoized, so both inputs are
            // consumed once per component.
            this.provideBusFilterRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_ProvideBusFilterRepoFactory.create(configProvider, busPreselectedFiltersBuilderProvider));
            // One dispatchers object, passed to the bus, avia and train filters initializers and
            // also returned by getDispatchersProvider().
            this.provideDispatchersProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideDispatchersFactory.create());
            this.busServicesFilterInitializerProvider = DoubleCheck.provider((Provider) BusServicesFilterInitializer_Factory.create());
            this.transportCompositeFiltersMapFillerProvider = DoubleCheck.provider((Provider) TransportCompositeFiltersMapFiller_Factory.create());
            // Depends on the map filler assigned on the previous line. The same filler instance
            // also goes into the route-points composite initializer, so route-time and route-point
            // filters work through one filler.
            this.transportCompositeRouteTimeFiltersMapInitializerProvider = DoubleCheck.provider((Provider) TransportCompositeRouteTimeFiltersMapInitializer_Factory.create(transportCompositeFiltersMapFillerProvider));
            // Bus, avia and train route-time initializers each wrap the same composite map
            // initializer. Each mode keeps its own memoized route-time initializer, built around
            // that one shared inner object.
            this.busRouteTimeFilterInitializerProvider = DoubleCheck.provider((Provider) BusRouteTimeFilterInitializer_Factory.create(transportCompositeRouteTimeFiltersMapInitializerProvider));
            this.transportRatingFilterInitializerProvider = DoubleCheck.provider((Provider) TransportRatingFilterInitializer_Factory.create());
            this.transportPriceFilterInitializerProvider = DoubleCheck.provider((Provider) TransportPriceFilterInitializer_Factory.create());
            this.transportCarriersFilterInitializerProvider = DoubleCheck.provider((Provider) TransportCarriersFilterInitializer_Factory.create());
            this.transportTripDurationFilterInitializerProvider = DoubleCheck.provider((Provider) TransportTripDurationFilterInitializer_Factory.create());
            // Left bare, unlike its neighbours. It is read only by the three memoized filters
            // initializers, so each of them holds its own route-points initializer, built around
            // the shared map filler: three instances per component.
            this.transportRoutePointsCompositeFilterInitializerProvider = TransportRoutePointsCompositeFilterInitializer_Factory.create(transportCompositeFiltersMapFillerProvider);
            // The bus filters initializer combines the dispatchers with seven filter initializers.
            // The price, carriers and trip-duration initializers it receives are the same memoized
            // instances the avia and train initializers get. The rating initializer is shared only
            // with train. The argument order follows the create() signature.
            this.busFiltersInitializerImplProvider = DoubleCheck.provider((Provider) BusFiltersInitializerImpl_Factory.create(provideDispatchersProvider, busServicesFilterInitializerProvider, busRouteTimeFilterInitializerProvider, transportRatingFilterInitializerProvider, transportPriceFilterInitializerProvider, transportCarriersFilterInitializerProvider, transportTripDurationFilterInitializerProvider, transportRoutePointsCompositeFilterInitializerProvider));
            this.bindBusFilterShortcutsGeneratorProvider = DoubleCheck.provider((Provider) BusFilterShortcutsGeneratorImpl_Factory.create());
            // The filter post-processor impl is left bare and memoized only through the binding on
            // the next line. Anything that needs the bus filter post-processor must use the
            // binding, or it would get a second instance with its own filter repo reference.
            this.transportOffersFiltersPostProcessorImplProvider = TransportOffersFiltersPostProcessorImpl_Factory.create(provideBusFilterRepoProvider, (Provider) busFiltersInitializerImplProvider, bindBusFilterShortcutsGeneratorProvider);
            this.bindBusOffersFilterPostProcessorProvider = DoubleCheck.provider((Provider) transportOffersFiltersPostProcessorImplProvider);
            this.transportOffersCommonSummaryPredicatesProvider = DoubleCheck.provider((Provider) TransportOffersCommonSummaryPredicates_Factory.create());
            // Bus summary predicates are rebuilt whenever their consumer is built. They share the
            // single memoized common-predicates object with the avia and train predicates, so only
            // the mode-specific layer is per mode.
            this.busOffersSummaryPredicatesProvider = BusOffersSummaryPredicates_Factory.create(transportOffersCommonSummaryPredicatesProvider);
            this.busOffersSummaryPostProcessorImplProvider = BusOffersSummaryPostProcessorImpl_Factory.create(busOffersSummaryPredicatesProvider);
            this.bindBusOffersSummaryPostProcessorProvider = DoubleCheck.provider((Provider) busOffersSummaryPostProcessorImplProvider);
            this.bindBusOffersSortingRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_BindBusOffersSortingRepoFactory.create());
            // The sorting post-processor receives the same sorting repo that
            // getBusOffersSortingRepo() returns. Callers of that accessor and the post-processor
            // therefore hold one object.
            this.busOffersSortingPostProcessorImplProvider = BusOffersSortingPostProcessorImpl_Factory.create(bindBusOffersSortingRepoProvider);
            this.bindBusOffersSortingPostProcessorProvider = DoubleCheck.provider((Provider) busOffersSortingPostProcessorImplProvider);
            // The bus and train recommendation post-processors take no inputs. Only the avia one
            // is built with the A/B campaigns manager.
            this.bindBusOfferRecommendationsPostProcessorProvider = DoubleCheck.provider((Provider) BusOfferRecommendationsPostProcessorImpl_Factory.create());
            // This options repo instance is handed to the options post-processor below and is also
            // the one returned by getBusOffersOptionsRepo().
            this.bindBusOffersOptionsRepoProvider = DoubleCheck.provider((Provider) BusOffersOptionsRepoImpl_Factory.create());
            this.busOffersOptionsPostProcessorImplProvider = BusOffersOptionsPostProcessorImpl_Factory.create(bindBusOffersOptionsRepoProvider);
            this.bindBusOffersOptionsPostProcessorProvider = DoubleCheck.provider((Provider) busOffersOptionsPostProcessorImplProvider);
            // The enricher takes five post-processors in fixed order: filters, summary, sorting,
            // recommendations, options. Each comes through its memoized binding. The avia and
            // train enrichers are assembled the same way from their own mode's post-processors.
            this.transportOffersEnricherImplProvider = TransportOffersEnricherImpl_Factory.create(bindBusOffersFilterPostProcessorProvider, bindBusOffersSummaryPostProcessorProvider, bindBusOffersSortingPostProcessorProvider, bindBusOfferRecommendationsPostProcessorProvider, bindBusOffersOptionsPostProcessorProvider);
            this.bindBusOffersEnricherProvider = DoubleCheck.provider((Provider) transportOffersEnricherImplProvider);
            // Memoized so the bus offers repo and the bus user-informing repo built in initialize2
            // receive the same warnings cache.
            this.busFeedWarningsCacheProvider = DoubleCheck.provider((Provider) BusFeedWarningsCache_Factory.create());
            this.getAuthDataProvider = new GetAuthDataProviderProvider(feedCoreDependenciesParam);
            this.getAdvertisingIdProvider = new GetAdvertisingIdProviderProvider(feedCoreDependenciesParam);
            this.bindTravelDateRequestFormatterProvider = DoubleCheck.provider((Provider) TravelDateRequestFormatterImpl_Factory.create());
            // Request mappers for bus, avia and train take the same three inputs and are left
            // bare. Each repo built holds its own mapper, and since each repo is memoized that
            // makes one mapper per mode.
            this.busOffersRequestMapperProvider = BusOffersRequestMapper_Factory.create(getAuthDataProvider, getAdvertisingIdProvider, bindTravelDateRequestFormatterProvider);
            this.bindZonedDateTimeParserProvider = DoubleCheck.provider((Provider) ZonedDateTimeParserImpl_Factory.create());
            // The offer mapper factories take no inputs. Each mode wraps its own in DoubleCheck,
            // so the list mapper and, for train, the segment mapper share that mode's single offer
            // mapper.
            this.bindBusOfferMapperMapperProvider = DoubleCheck.provider((Provider) BusOfferMapperImpl_Factory.create());
            this.busServiceMapperProvider = BusServiceMapper_Factory.create(getResourceManagerProvider);
            this.busSegmentMapperImplProvider = BusSegmentMapperImpl_Factory.create(bindZonedDateTimeParserProvider);
            this.bindBusSegmentMapperProvider = DoubleCheck.provider((Provider) busSegmentMapperImplProvider);
            // BusVariantMapper and PriceMapper are created inline without memoization, so this
            // variant list mapper gets fresh ones. The segment mapper it receives is the memoized
            // bus instance, which the offer list mapper and the multi-transport segment mapper
            // also use.
            this.busOfferVariantListMapperImplProvider = BusOfferVariantListMapperImpl_Factory.create(BusVariantMapper_Factory.create(), busServiceMapperProvider, PriceMapper_Factory.create(), bindZonedDateTimeParserProvider, bindBusSegmentMapperProvider);
            this.bindBusOfferVariantListMapperProvider = DoubleCheck.provider((Provider) busOfferVariantListMapperImplProvider);
            // The generic list mapper, specialized for buses. The price and warnings mappers are
            // bare, while the parser, offer mapper, variant list mapper and segment mapper are the
            // memoized bus instances assigned above, so this line must come after all of them.
            this.transportOfferListMapperImplProvider = TransportOfferListMapperImpl_Factory.create(PriceMapper_Factory.create(), TransportWarningsMapper_Factory.create(), bindZonedDateTimeParserProvider, bindBusOfferMapperMapperProvider, bindBusOfferVariantListMapperProvider, bindBusSegmentMapperProvider);
            this.bindBusOfferListMapperProvider = DoubleCheck.provider((Provider) transportOfferListMapperImplProvider);
            this.bindOfferDuplicatesFilterProvider = DoubleCheck.provider((Provider) TransportOfferDuplicatesFilterImpl_Factory.create());
            // The response mapper chains the bus list mapper, the shared parser and the duplicates
            // filter. It is bare, but its only consumer is the memoized bus repo, so it is built
            // once.
            this.busOffersResponseMapperProvider = BusOffersResponseMapper_Factory.create(bindBusOfferListMapperProvider, bindZonedDateTimeParserProvider, bindOfferDuplicatesFilterProvider);
            this.bindOfferErrorMapperProvider = DoubleCheck.provider((Provider) TransportOffersErrorMapperImpl_Factory.create());
            this.searchOffersParamsToLoggingPayloadMapperProvider = DoubleCheck.provider((Provider) SearchOffersParamsToLoggingPayloadMapper_Factory.create());
            // The bus repo gathers the API, resources, cache, enricher, warnings cache, request
            // and response mappers, error mapper and logging payload mapper. The train repo takes
            // the same nine kinds of input in the same order. The avia repo drops the resource
            // manager and reorders the mappers.
            this.busOffersRepoImplProvider = BusOffersRepoImpl_Factory.create(provideOffersApiProvider, getResourceManagerProvider, bindBusOffersCacheProvider, bindBusOffersEnricherProvider, busFeedWarningsCacheProvider, busOffersRequestMapperProvider, busOffersResponseMapperProvider, bindOfferErrorMapperProvider, searchOffersParamsToLoggingPayloadMapperProvider);
            this.bindBusOffersRepoProvider = DoubleCheck.provider((Provider) busOffersRepoImplProvider);
            this.bindAviaOffersCacheProvider = DoubleCheck.provider((Provider) TransportOffersCacheImpl_Factory.create());
            // The avia preselected-filters builder gets its own carrier brand mapper. The avia
            // segment mapper below creates another one, because the brand mapper factory is not
            // memoized.
            this.aviaPreselectedFiltersBuilderProvider = DoubleCheck.provider((Provider) AviaPreselectedFiltersBuilder_Factory.create(AviaCarrierBrandMapper_Factory.create()));
            // The avia filter repo also goes to the avia analytics repo in initialize2, so the
            // enrichment pipeline, the accessor and the analytics repo hold one avia filter repo.
            this.provideAviaFilterRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_ProvideAviaFilterRepoFactory.create(configProvider, aviaPreselectedFiltersBuilderProvider));
            this.aviaRouteTimeFilterInitializerProvider = DoubleCheck.provider((Provider) AviaRouteTimeFilterInitializer_Factory.create(transportCompositeRouteTimeFiltersMapInitializerProvider));
            this.aviaBaggageFilterInitializerProvider = DoubleCheck.provider((Provider) AviaBaggageFilterInitializer_Factory.create());
            this.aviaTransferCountFilterInitializerProvider = DoubleCheck.provider((Provider) AviaTransferCountFilterInitializer_Factory.create());
            this.aviaChangeabilityFilterInitializerProvider = DoubleCheck.provider((Provider) AviaChangeabilityFilterInitializer_Factory.create());
            this.aviaRefundabilityFilterInitializerProvider = DoubleCheck.provider((Provider) AviaRefundabilityFilterInitializer_Factory.create());
            this.transportTransferDurationFilterInitializerProvider = DoubleCheck.provider((Provider) TransportTransferDurationFilterInitializer_Factory.create());
            this.transportNextDeparturePointChangeFilterInitializerProvider = DoubleCheck.provider((Provider) TransportNextDeparturePointChangeFilterInitializer_Factory.create());
            this.transportNightTransfersFilterInitializerProvider = DoubleCheck.provider((Provider) TransportNightTransfersFilterInitializer_Factory.create());
            // The avia filters initializer takes thirteen inputs. It mixes avia-only initializers
            // with shared transport ones: price, carriers, route points, trip duration, transfer
            // duration, next departure point change and night transfers. The last three it shares
            // only with train, since the bus initializer does not take them.
            this.aviaFiltersInitializerImplProvider = DoubleCheck.provider((Provider) AviaFiltersInitializerImpl_Factory.create(provideDispatchersProvider, transportPriceFilterInitializerProvider, aviaRouteTimeFilterInitializerProvider, aviaBaggageFilterInitializerProvider, transportCarriersFilterInitializerProvider, transportRoutePointsCompositeFilterInitializerProvider, transportTripDurationFilterInitializerProvider, aviaTransferCountFilterInitializerProvider, aviaChangeabilityFilterInitializerProvider, aviaRefundabilityFilterInitializerProvider, transportTransferDurationFilterInitializerProvider, transportNextDeparturePointChangeFilterInitializerProvider, transportNightTransfersFilterInitializerProvider));
            this.bindAviaFilterShortcutsGeneratorProvider = DoubleCheck.provider((Provider) AviaFilterShortcutsGeneratorImpl_Factory.create());
            this.transportOffersFiltersPostProcessorImplProvider2 = TransportOffersFiltersPostProcessorImpl_Factory.create(provideAviaFilterRepoProvider, (Provider) aviaFiltersInitializerImplProvider, bindAviaFilterShortcutsGeneratorProvider);
            this.bindAviaOffersFilterPostProcessorProvider = DoubleCheck.provider((Provider) transportOffersFiltersPostProcessorImplProvider2);
            this.aviaOffersSummaryPredicatesProvider = AviaOffersSummaryPredicates_Factory.create(transportOffersCommonSummaryPredicatesProvider);
            this.aviaOffersSummaryPostProcessorImplProvider = AviaOffersSummaryPostProcessorImpl_Factory.create(aviaOffersSummaryPredicatesProvider);
            this.bindAviaOffersSummaryPostProcessorProvider = DoubleCheck.provider((Provider) aviaOffersSummaryPostProcessorImplProvider);
            this.bindAviaOffersSortingRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_BindAviaOffersSortingRepoFactory.create());
            this.aviaOffersSortingPostProcessorImplProvider = AviaOffersSortingPostProcessorImpl_Factory.create(bindAviaOffersSortingRepoProvider);
            this.bindAviaOffersSortingPostProcessorProvider = DoubleCheck.provider((Provider) aviaOffersSortingPostProcessorImplProvider);
            // The A/B campaigns manager is forwarded from the host on each get(). Once memoized,
            // the avia recommendations post-processor keeps the manager it received when first
            // built.
            this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(feedCoreDependenciesParam);
            this.aviaOfferRecommendationsPostProcessorImplProvider = AviaOfferRecommendationsPostProcessorImpl_Factory.create(getAbCampaignsManagerProvider);
            this.bindAviaOfferRecommendationsPostProcessorProvider = DoubleCheck.provider((Provider) aviaOfferRecommendationsPostProcessorImplProvider);
            this.bindAviaOffersOptionsRepoProvider = DoubleCheck.provider((Provider) AviaOffersOptionsRepoImpl_Factory.create());
            this.aviaOffersOptionsPostProcessorImplProvider = AviaOffersOptionsPostProcessorImpl_Factory.create(bindAviaOffersOptionsRepoProvider);
            this.bindAviaOffersOptionsPostProcessorProvider = DoubleCheck.provider((Provider) aviaOffersOptionsPostProcessorImplProvider);
            this.transportOffersEnricherImplProvider2 = TransportOffersEnricherImpl_Factory.create(bindAviaOffersFilterPostProcessorProvider, bindAviaOffersSummaryPostProcessorProvider, bindAviaOffersSortingPostProcessorProvider, bindAviaOfferRecommendationsPostProcessorProvider, bindAviaOffersOptionsPostProcessorProvider);
            this.bindAviaOffersEnricherProvider = DoubleCheck.provider((Provider) transportOffersEnricherImplProvider2);
            this.aviaFeedWarningsCacheProvider = DoubleCheck.provider((Provider) AviaFeedWarningsCache_Factory.create());
            this.aviaOffersRequestMapperProvider = AviaOffersRequestMapper_Factory.create(getAuthDataProvider, getAdvertisingIdProvider, bindTravelDateRequestFormatterProvider);
            this.bindAviaOfferMapperMapperProvider = DoubleCheck.provider((Provider) AviaOfferMapperImpl_Factory.create());
            // Avia variants go through AviaVariantMapper, which wraps a fare-to-baggage mapper.
            // Unlike bus and train, the avia variant list mapper takes no service mapper.
            this.aviaVariantMapperProvider = AviaVariantMapper_Factory.create(AviaFareToBaggageMapper_Factory.create());
            // The avia segment mapper needs a carrier brand mapper and the shared parser. It is
            // memoized on the next line and later reused by the multi-transport segment mapper.
            this.aviaSegmentMapperImplProvider = AviaSegmentMapperImpl_Factory.create(AviaCarrierBrandMapper_Factory.create(), bindZonedDateTimeParserProvider);
            this.bindAviaSegmentMapperProvider = DoubleCheck.provider((Provider) aviaSegmentMapperImplProvider);
            this.aviaOfferVariantListMapperImplProvider = AviaOfferVariantListMapperImpl_Factory.create(aviaVariantMapperProvider, PriceMapper_Factory.create(), bindZonedDateTimeParserProvider, bindAviaSegmentMapperProvider);
            this.bindAviaOfferVariantListMapperProvider = DoubleCheck.provider((Provider) aviaOfferVariantListMapperImplProvider);
            this.transportOfferListMapperImplProvider2 = TransportOfferListMapperImpl_Factory.create(PriceMapper_Factory.create(), TransportWarningsMapper_Factory.create(), bindZonedDateTimeParserProvider, bindAviaOfferMapperMapperProvider, bindAviaOfferVariantListMapperProvider, bindAviaSegmentMapperProvider);
            this.bindAviaOfferListMapperProvider = DoubleCheck.provider((Provider) transportOfferListMapperImplProvider2);
            this.aviaOffersResponseMapperProvider = AviaOffersResponseMapper_Factory.create(bindAviaOfferListMapperProvider, bindZonedDateTimeParserProvider, bindOfferDuplicatesFilterProvider);
            // The avia repo's argument list leaves out the resource manager and puts the error
            // mapper before the response mapper, unlike the bus and train repos. The create()
            // signature fixes this order.
            this.aviaOffersRepoImplProvider = AviaOffersRepoImpl_Factory.create(provideOffersApiProvider, bindAviaOffersCacheProvider, bindAviaOffersEnricherProvider, aviaFeedWarningsCacheProvider, aviaOffersRequestMapperProvider, bindOfferErrorMapperProvider, aviaOffersResponseMapperProvider, searchOffersParamsToLoggingPayloadMapperProvider);
            this.bindAviaOffersRepoProvider = DoubleCheck.provider((Provider) aviaOffersRepoImplProvider);
            this.bindTrainOffersCacheProvider = DoubleCheck.provider((Provider) TransportOffersCacheImpl_Factory.create());
            this.trainPreselectedFiltersBuilderProvider = DoubleCheck.provider((Provider) TrainPreselectedFiltersBuilder_Factory.create());
            // The train filter repo follows the same pattern as bus and avia: the config plus a
            // memoized preselected-filters builder, wrapped once per component.
            this.provideTrainFilterRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_ProvideTrainFilterRepoFactory.create(configProvider, trainPreselectedFiltersBuilderProvider));
            this.trainRouteTimeFilterInitializerProvider = DoubleCheck.provider((Provider) TrainRouteTimeFilterInitializer_Factory.create(transportCompositeRouteTimeFiltersMapInitializerProvider));
            this.trainGenderCarTypeFilterInitializerProvider = DoubleCheck.provider((Provider) TrainGenderCarTypeFilterInitializer_Factory.create());
            this.trainCarTypesFilterInitializerProvider = DoubleCheck.provider((Provider) TrainCarTypesFilterInitializer_Factory.create());
            this.trainSeatTypesFilterInitializerProvider = DoubleCheck.provider((Provider) TrainSeatTypesFilterInitializer_Factory.create());
            this.trainTypesFilterInitializerProvider = DoubleCheck.provider((Provider) TrainTypesFilterInitializer_Factory.create());
            this.trainSeatTypeServicesFilterInitializerProvider = DoubleCheck.provider((Provider) TrainSeatTypeServicesFilterInitializer_Factory.create());
            this.trainHasPlacesFilterInitializerProvider = DoubleCheck.provider((Provider) TrainHasPlacesFilterInitializer_Factory.create());
            // The train filters initializer takes sixteen inputs. It reuses the shared price,
            // rating, carriers, night transfers, trip duration, route points, transfer duration
            // and next departure point change initializers, then adds the train-only route time,
            // gender car type, car types, seat types, train types, seat services and has-places
            // initializers.
            this.trainFiltersInitializerImplProvider = DoubleCheck.provider((Provider) TrainFiltersInitializerImpl_Factory.create(provideDispatchersProvider, trainRouteTimeFilterInitializerProvider, transportPriceFilterInitializerProvider, transportRatingFilterInitializerProvider, trainGenderCarTypeFilterInitializerProvider, trainCarTypesFilterInitializerProvider, trainSeatTypesFilterInitializerProvider, transportCarriersFilterInitializerProvider, trainTypesFilterInitializerProvider, transportNightTransfersFilterInitializerProvider, transportTripDurationFilterInitializerProvider, trainSeatTypeServicesFilterInitializerProvider, transportRoutePointsCompositeFilterInitializerProvider, transportTransferDurationFilterInitializerProvider, transportNextDeparturePointChangeFilterInitializerProvider, trainHasPlacesFilterInitializerProvider));
            this.bindTrainFilterShortcutsGeneratorProvider = DoubleCheck.provider((Provider) TrainFilterShortcutsGeneratorImpl_Factory.create());
            this.transportOffersFiltersPostProcessorImplProvider3 = TransportOffersFiltersPostProcessorImpl_Factory.create(provideTrainFilterRepoProvider, (Provider) trainFiltersInitializerImplProvider, bindTrainFilterShortcutsGeneratorProvider);
            this.bindTrainOffersFilterPostProcessorProvider = DoubleCheck.provider((Provider) transportOffersFiltersPostProcessorImplProvider3);
            this.trainOffersSummaryPredicatesProvider = TrainOffersSummaryPredicates_Factory.create(transportOffersCommonSummaryPredicatesProvider);
            this.trainOffersSummaryPostProcessorImplProvider = TrainOffersSummaryPostProcessorImpl_Factory.create(trainOffersSummaryPredicatesProvider);
            this.bindTrainOffersSummaryPostProcessorProvider = DoubleCheck.provider((Provider) trainOffersSummaryPostProcessorImplProvider);
            this.bindTrainOffersSortingRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_BindTrainOffersSortingRepoFactory.create());
            this.trainOffersSortingPostProcessorImplProvider = TrainOffersSortingPostProcessorImpl_Factory.create(bindTrainOffersSortingRepoProvider);
            this.bindTrainOffersSortingPostProcessorProvider = DoubleCheck.provider((Provider) trainOffersSortingPostProcessorImplProvider);
            this.bindTrainOfferRecommendationsPostProcessorProvider = DoubleCheck.provider((Provider) TrainOfferRecommendationsPostProcessorImpl_Factory.create());
            this.bindTrainOffersOptionsRepoProvider = DoubleCheck.provider((Provider) TrainOffersOptionsRepoImpl_Factory.create());
            this.trainOffersOptionsPostProcessorImplProvider = TrainOffersOptionsPostProcessorImpl_Factory.create(bindTrainOffersOptionsRepoProvider);
            this.bindTrainOffersOptionsPostProcessorProvider = DoubleCheck.provider((Provider) trainOffersOptionsPostProcessorImplProvider);
            this.transportOffersEnricherImplProvider3 = TransportOffersEnricherImpl_Factory.create(bindTrainOffersFilterPostProcessorProvider, bindTrainOffersSummaryPostProcessorProvider, bindTrainOffersSortingPostProcessorProvider, bindTrainOfferRecommendationsPostProcessorProvider, bindTrainOffersOptionsPostProcessorProvider);
            this.bindTrainOffersEnricherProvider = DoubleCheck.provider((Provider) transportOffersEnricherImplProvider3);
            this.trainFeedWarningsCacheProvider = DoubleCheck.provider((Provider) TrainFeedWarningsCache_Factory.create());
            this.trainOffersRequestMapperProvider = TrainOffersRequestMapper_Factory.create(getAuthDataProvider, getAdvertisingIdProvider, bindTravelDateRequestFormatterProvider);
            this.bindTrainOfferMapperMapperProvider = DoubleCheck.provider((Provider) TrainOfferMapperImpl_Factory.create());
            // Train variants go through a small chain. The group mapper wraps a sale-status
            // mapper. The single-train variant mapper combines the group mapper with sellable and
            // unsellable variant mappers. TrainVariantMapper combines a multi-train mapper with
            // that single-train mapper. None of these are memoized, so all are built when the
            // variant list mapper is first built.
            this.trainOfferVariantGroupMapperProvider = TrainOfferVariantGroupMapper_Factory.create(TrainOfferVariantSaleStatusMapper_Factory.create());
            this.singleTrainVariantMapperProvider = SingleTrainVariantMapper_Factory.create(trainOfferVariantGroupMapperProvider, SingleTrainSellableVariantMapper_Factory.create(), UnsellableTrainVariantMapper_Factory.create());
            this.trainVariantMapperProvider = TrainVariantMapper_Factory.create(MultiTrainVariantMapper_Factory.create(), singleTrainVariantMapperProvider);
            this.trainServiceMapperProvider = TrainServiceMapper_Factory.create(getResourceManagerProvider);
            // The train segment mapper needs the memoized train offer mapper as well as the
            // parser, so the offer mapper must be assigned first. Bus and avia segment mappers
            // take no offer mapper.
            this.trainSegmentMapperImplProvider = TrainSegmentMapperImpl_Factory.create(bindZonedDateTimeParserProvider, bindTrainOfferMapperMapperProvider);
            this.bindTrainSegmentMapperProvider = DoubleCheck.provider((Provider) trainSegmentMapperImplProvider);
            this.trainOfferVariantListMapperImplProvider = TrainOfferVariantListMapperImpl_Factory.create(trainVariantMapperProvider, trainServiceMapperProvider, PriceMapper_Factory.create(), bindZonedDateTimeParserProvider, bindTrainSegmentMapperProvider);
            this.bindTrainOfferVariantListMapperProvider = DoubleCheck.provider((Provider) trainOfferVariantListMapperImplProvider);
            // Train uses its own list mapper class rather than the generic one used for bus and
            // avia, and its inputs come in a different order: parser, offer mapper, warnings
            // mapper, price mapper, variant list mapper, segment mapper.
            this.trainOfferListMapperImplProvider = TrainOfferListMapperImpl_Factory.create(bindZonedDateTimeParserProvider, bindTrainOfferMapperMapperProvider, TransportWarningsMapper_Factory.create(), PriceMapper_Factory.create(), bindTrainOfferVariantListMapperProvider, bindTrainSegmentMapperProvider);
            this.bindTrainOfferListMapperProvider = DoubleCheck.provider((Provider) trainOfferListMapperImplProvider);
            // Only train responses pass through a price modifier, built around a price
            // recalculator. The bus and avia response mappers take just the list mapper, parser
            // and duplicates filter.
            this.trainOffersPriceModifierProvider = TrainOffersPriceModifier_Factory.create(TransportPriceRecalculator_Factory.create());
            this.trainOffersResponseMapperProvider = TrainOffersResponseMapper_Factory.create(bindTrainOfferListMapperProvider, trainOffersPriceModifierProvider, bindZonedDateTimeParserProvider, bindOfferDuplicatesFilterProvider);
            this.trainOffersRepoImplProvider = TrainOffersRepoImpl_Factory.create(provideOffersApiProvider, getResourceManagerProvider, bindTrainOffersCacheProvider, bindTrainOffersEnricherProvider, trainFeedWarningsCacheProvider, trainOffersRequestMapperProvider, trainOffersResponseMapperProvider, bindOfferErrorMapperProvider, searchOffersParamsToLoggingPayloadMapperProvider);
            this.bindTrainOffersRepoProvider = DoubleCheck.provider((Provider) trainOffersRepoImplProvider);
        }

        @SuppressWarnings("unused")
        private void initialize2(final FeedCoreDependencies feedCoreDependenciesParam,
                final FeedCoreSolutionConfig configParam) {
            // Opens the second half of the wiring. It reads the Gson, custom client and server
            // type fields set in initialize, and captures whatever those fields hold now.
            this.provideAgreementApiProvider = DoubleCheck.provider((Provider) FeedCoreTransportTicketSubscriptionModule_Companion_ProvideAgreementApiFactory.create(provideGsonProvider, provideCustomOkHttpClientProvider, getServerTypeProvider));
            this.provideCommonErrorMapperProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideCommonErrorMapperFactory.create());
            // The user repo combines the agreement API, the auth data forwarder and the common
            // error mapper. The ticket subscription and train ticket hope repos receive the same
            // common error mapper instance.
            this.userRepoImplProvider = UserRepoImpl_Factory.create(provideAgreementApiProvider, getAuthDataProvider, provideCommonErrorMapperProvider);
            this.bindUserRepoProvider = DoubleCheck.provider((Provider) userRepoImplProvider);
            this.getSearchIdProvider = new GetSearchIdProviderProvider(feedCoreDependenciesParam);
            // The multi-transport request mapper adds the search id forwarder to the three inputs
            // the per-mode request mappers use.
            this.mtpOffersRequestMapperProvider = MtpOffersRequestMapper_Factory.create(getAuthDataProvider, getAdvertisingIdProvider, bindTravelDateRequestFormatterProvider, getSearchIdProvider);
            // Reuses the memoized avia, train and bus segment mappers from initialize, so
            // multi-transport segments are mapped by the same instances as single-mode offers. The
            // argument order here is avia, train, bus, not the bus-avia-train order of the wiring
            // above.
            this.mtpSegmentMapperProvider = MtpSegmentMapper_Factory.create(bindAviaSegmentMapperProvider, bindTrainSegmentMapperProvider, bindBusSegmentMapperProvider);
            this.mtpRoutesMapperProvider = MtpRoutesMapper_Factory.create(mtpSegmentMapperProvider);
            // Likewise reuses the three memoized variant list mappers, again in avia, train, bus
            // order. Any change to a mode's variant list mapper therefore affects multi-transport
            // offers too.
            this.mtpOfferVariantMapperProvider = MtpOfferVariantMapper_Factory.create(bindAviaOfferVariantListMapperProvider, bindTrainOfferVariantListMapperProvider, bindBusOfferVariantListMapperProvider);
            // The multi-transport offer mapper takes a fresh warnings mapper and the routes and
            // variant mappers above. The whole chain down to the response mapper is bare and is
            // built once, through the memoized repo.
            this.mtpOfferMapperProvider = MtpOfferMapper_Factory.create(TransportWarningsMapper_Factory.create(), mtpRoutesMapperProvider, mtpOfferVariantMapperProvider);
            this.mtpOfferListMapperProvider = MtpOfferListMapper_Factory.create(mtpOfferMapperProvider);
            this.mtpOffersResponseMapperProvider = MtpOffersResponseMapper_Factory.create(mtpOfferListMapperProvider, bindZonedDateTimeParserProvider, bindOfferDuplicatesFilterProvider);
            // The multi-transport cache is created inline and left bare, so it is built only as an
            // input to the repo. Since the repo is memoized on the next line, there is one such
            // cache per component, reachable only through that repo.
            this.mtpOffersRepoImplProvider = MtpOffersRepoImpl_Factory.create(provideOffersApiProvider, mtpOffersRequestMapperProvider, searchOffersParamsToLoggingPayloadMapperProvider, mtpOffersResponseMapperProvider, bindOfferErrorMapperProvider, MtpOffersCache_Factory.create());
            this.bindMtpOffersRepoProvider = DoubleCheck.provider((Provider) mtpOffersRepoImplProvider);
            this.bindMtpOfferRepoProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_BindMtpOfferRepoFactory.create());
            this.provideTicketSubscriptionApiProvider = DoubleCheck.provider((Provider) FeedCoreTransportTicketSubscriptionModule_Companion_ProvideTicketSubscriptionApiFactory.create(provideGsonProvider, provideCustomOkHttpClientProvider, getServerTypeProvider));
            this.ticketSubscriptionRequestMapperImplProvider = TicketSubscriptionRequestMapperImpl_Factory.create(bindTravelDateRequestFormatterProvider);
            this.bindTicketSubscriptionRequestMapperProvider = DoubleCheck.provider((Provider) ticketSubscriptionRequestMapperImplProvider);
            // The ticket subscription repo takes auth data, the shared error mapper, the
            // subscription API and the memoized request mapper; the request mapper needs only the
            // travel-date formatter.
            this.ticketSubscriptionRepoImplProvider = TicketSubscriptionRepoImpl_Factory.create(getAuthDataProvider, provideCommonErrorMapperProvider, provideTicketSubscriptionApiProvider, bindTicketSubscriptionRequestMapperProvider);
            this.bindTicketSubscriptionRepoProvider = DoubleCheck.provider((Provider) ticketSubscriptionRepoImplProvider);
            // One coroutine scope per component. It is also exposed directly through
            // getSolutionCoroutineScope().
            this.provideSolutionCoroutineScopeProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideSolutionCoroutineScopeFactory.create());
            // The informers API receives the server type and the custom client but no Gson, unlike
            // the other API factories.
            this.provideInformersFeatureApiProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideInformersFeatureApiFactory.create(getServerTypeProvider, provideCustomOkHttpClientProvider));
            // The informers repo pairs the shared coroutine scope with the informers API. Both
            // inputs are memoized, so getInformersRepo(), getInformersCoreApi() and
            // getSolutionCoroutineScope() expose the very objects this repo holds.
            this.feedInformersRepoImplProvider = FeedInformersRepoImpl_Factory.create(provideSolutionCoroutineScopeProvider, provideInformersFeatureApiProvider);
            this.bindInformersRepoProvider = DoubleCheck.provider((Provider) feedInformersRepoImplProvider);
            this.provideTrainTicketsHopeApiProvider = DoubleCheck.provider((Provider) FeedCoreTrainTicketsHopeModule_Companion_ProvideTrainTicketsHopeApiFactory.create(provideGsonProvider, provideCustomOkHttpClientProvider, getServerTypeProvider));
            this.getPushTokenProvider = new GetPushTokenProviderProvider(feedCoreDependenciesParam);
            this.trainTicketsHopeRequestMapperProvider = TrainTicketsHopeRequestMapper_Factory.create(bindTravelDateRequestFormatterProvider);
            // The train ticket hope repo combines its API, the shared error mapper, the push token
            // forwarder and a request mapper. It is the only consumer of the push token in this
            // component.
            this.trainTicketsHopeRepoImplProvider = TrainTicketsHopeRepoImpl_Factory.create(provideTrainTicketsHopeApiProvider, provideCommonErrorMapperProvider, getPushTokenProvider, trainTicketsHopeRequestMapperProvider);
            this.bindTrainTicketsHopeRepoProvider = DoubleCheck.provider((Provider) trainTicketsHopeRepoImplProvider);
            // The prices calendar repo gets the host client straight from the forwarding provider,
            // not the custom client with the internet-check interceptor that the other APIs use,
            // and it takes no Gson.
            this.providePricesCalendarRepoProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvidePricesCalendarRepoFactory.create(getOkHttpClientProvider, getServerTypeProvider));
            this.provideSearchParamsHolderProvider = DoubleCheck.provider((Provider) FeedCoreCommonModule_Companion_ProvideSearchParamsHolderFactory.create(configProvider));
            // Each user-informing repo receives its mode's memoized offers repo and warnings
            // cache, the same instances the offers repo itself holds. It also gets the shared
            // informers repo and the search id forwarder. The train one additionally takes the
            // resource manager.
            this.aviaFeedUserInformingRepoImplProvider = AviaFeedUserInformingRepoImpl_Factory.create(bindAviaOffersRepoProvider, bindInformersRepoProvider, getSearchIdProvider, aviaFeedWarningsCacheProvider);
            this.bindAviaFeedUserInformingRepoProvider = DoubleCheck.provider((Provider) aviaFeedUserInformingRepoImplProvider);
            this.busFeedUserInformingRepoImplProvider = BusFeedUserInformingRepoImpl_Factory.create(bindBusOffersRepoProvider, bindInformersRepoProvider, getSearchIdProvider, busFeedWarningsCacheProvider);
            this.bindBusFeedUserInformingRepoProvider = DoubleCheck.provider((Provider) busFeedUserInformingRepoImplProvider);
            this.trainFeedUserInformingRepoImplProvider = TrainFeedUserInformingRepoImpl_Factory.create(bindTrainOffersRepoProvider, bindInformersRepoProvider, getSearchIdProvider, trainFeedWarningsCacheProvider, getResourceManagerProvider);
            this.bindTrainFeedUserInformingRepoProvider = DoubleCheck.provider((Provider) trainFeedUserInformingRepoImplProvider);
            // Logging search params come from the holder built from the config, formatted with the
            // shared travel-date formatter. The request body mapper on the next line adds the
            // search id.
            this.loggingRequestSearchParamsMapperProvider = LoggingRequestSearchParamsMapper_Factory.create(provideSearchParamsHolderProvider, bindTravelDateRequestFormatterProvider);
            this.aviaOffersLoggingRequestBodyMapperProvider = AviaOffersLoggingRequestBodyMapper_Factory.create(getSearchIdProvider, loggingRequestSearchParamsMapperProvider);
            this.provideOffersLoggingApiProvider = DoubleCheck.provider((Provider) FeedCoreTransportOffersModule_Companion_ProvideOffersLoggingApiFactory.create(provideGsonProvider, provideCustomOkHttpClientProvider, getServerTypeProvider));
            // The analytics repo is handed the same avia sorting repo and avia filter repo
            // instances that the avia enricher pipeline and the getAviaOffersSortingRepo() and
            // getAviaFilterRepo() accessors use, plus its own logging API.
            this.aviaOffersAnalyticsRepoImplProvider = AviaOffersAnalyticsRepoImpl_Factory.create(bindAviaOffersSortingRepoProvider, provideAviaFilterRepoProvider, aviaOffersLoggingRequestBodyMapperProvider, provideOffersLoggingApiProvider);
            this.bindAviaOffersLoggingRepoProvider = DoubleCheck.provider((Provider) aviaOffersAnalyticsRepoImplProvider);
        }

        @Override
        public TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption> getBusOffersRepo(
        ) {
            // Returns the memoized bus repo. The first call builds it and, through it, the bus
            // cache, enricher, post-processors and mapper chain, plus any shared pieces such as
            // the offers API not yet built; later calls return the same object.
            return bindBusOffersRepoProvider.get();
        }

        @Override
        public TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption> getAviaOffersRepo(
        ) {
            return bindAviaOffersRepoProvider.get();
        }

        @Override
        public TransportOffersRepo<TrainOffer<?>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption> getTrainOffersRepo(
        ) {
            // Each repo accessor builds only its own mode's chain on first call, plus any shared
            // pieces not yet built. Modes never requested are never constructed.
            return bindTrainOffersRepoProvider.get();
        }

        @Override
        public UserRepo getUserRepo() {
            // The first call also builds the agreement API if nothing else has, since the user
            // repo is that API's only consumer.
            return bindUserRepoProvider.get();
        }

        @Override
        public TransportFilterRepo<BusFilters> getBusFilterRepo() {
            // Filter repo accessors return the same instances the filter post-processors hold, so
            // callers and the enrichment pipeline share one object per mode.
            return provideBusFilterRepoProvider.get();
        }

        @Override
        public TransportFilterRepo<AviaFilters> getAviaFilterRepo() {
            return provideAviaFilterRepoProvider.get();
        }

        @Override
        public TransportFilterRepo<TrainFilters> getTrainFilterRepo() {
            return provideTrainFilterRepoProvider.get();
        }

        @Override
        public TransportOffersOptionsRepo<BusOffer, BusOfferOption> getBusOffersOptionsRepo() {
            // Returns the same options repo instance that the bus options post-processor was built
            // with.
            return bindBusOffersOptionsRepoProvider.get();
        }

        @Override
        public TransportOffersOptionsRepo<AviaOffer, AviaOfferOption> getAviaOffersOptionsRepo() {
            return bindAviaOffersOptionsRepoProvider.get();
        }

        @Override
        public TransportOffersOptionsRepo<TrainOffer<?>, TrainOfferOption> getTrainOffersOptionsRepo(
        ) {
            return bindTrainOffersOptionsRepoProvider.get();
        }

        @Override
        public MtpOffersRepo getMtpOffersRepo() {
            // The multi-transport offers repo and the single-offer repo are separate bindings;
            // this one owns the inline multi-transport cache.
            return bindMtpOffersRepoProvider.get();
        }

        @Override
        public MtpOfferRepo getMtpOfferRepo() {
            // Comes from a module factory with no inputs, so building it pulls in nothing else
            // from the graph.
            return bindMtpOfferRepoProvider.get();
        }

        @Override
        public TicketSubscriptionRepo getTicketSubscriptionRepo() {
            // Memoized, so every caller shares one ticket subscription repo and, through it, one
            // subscription API.
            return bindTicketSubscriptionRepoProvider.get();
        }

        @Override
        public FeedInformersRepo getInformersRepo() {
            return bindInformersRepoProvider.get();
        }

        @Override
        public TrainTicketsHopeRepo getTrainTicketsHopeRepo() {
            // Memoized. The first call builds the train ticket hope API and reads the push token
            // provider from the host once.
            return bindTrainTicketsHopeRepoProvider.get();
        }

        @Override
        public PricesCalendarRepo getPricesCalendarRepo() {
            // The first call builds the repo from the host client and server type taken at that
            // moment.
            return providePricesCalendarRepoProvider.get();
        }

        @Override
        public SolutionCoroutineScope getSolutionCoroutineScope() {
            // Returns the same scope the informers repo runs with.
            return provideSolutionCoroutineScopeProvider.get();
        }

        @Override
        public InformersFeature.CoreApi getInformersCoreApi() {
            return provideInformersFeatureApiProvider.get();
        }

        @Override
        public AuthDataProvider getAuthDataProvider() {
            // Unlike the memoized accessors, this reads the host dependency on every call and
            // throws NullPointerException if the host returns null. The today-date, search-id,
            // advertising-id and server-type accessors behave the same way.
            return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getAuthDataProvider());
        }

        @Override
        public TodayDateProvider getTodayDateProvider() {
            // TodayDateProvider is not consumed by any binding in this component; it is only
            // passed through from the host.
            return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getTodayDateProvider());
        }

        @Override
        public SearchIdProvider getSearchIdProvider() {
            return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getSearchIdProvider());
        }

        @Override
        public DispatchersProvider getDispatchersProvider() {
            // Returns the memoized dispatchers, the same object the three filters initializers
            // were built with.
            return provideDispatchersProvider.get();
        }

        @Override
        public FeedSearchParamsHolder getSearchParamsHolder() {
            // The holder is built from the config on first use and shared with the avia logging
            // search-params mapper.
            return provideSearchParamsHolderProvider.get();
        }

        @Override
        public AdvertisingIdProvider getAdvertisingIdProvider() {
            return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getAdvertisingIdProvider());
        }

        @Override
        public TransportOffersSortingRepo<BusOffersSorting> getBusOffersSortingRepo() {
            // The same sorting repo the bus sorting post-processor holds.
            return bindBusOffersSortingRepoProvider.get();
        }

        @Override
        public TransportOffersSortingRepo<AviaOffersSorting> getAviaOffersSortingRepo() {
            // The same sorting repo the avia sorting post-processor and the avia analytics repo
            // hold.
            return bindAviaOffersSortingRepoProvider.get();
        }

        @Override
        public TransportOffersSortingRepo<TrainOffersSorting> getTrainOffersSortingRepo() {
            return bindTrainOffersSortingRepoProvider.get();
        }

        @Override
        public AviaFeedUserInformingRepo getAviaFeedUserInformingRepo() {
            // The first call builds the avia offers repo too, if it does not exist yet, since the
            // informing repo depends on it.
            return bindAviaFeedUserInformingRepoProvider.get();
        }

        @Override
        public BusFeedUserInformingRepo getBusFeedUserInformingRepo() {
            return bindBusFeedUserInformingRepoProvider.get();
        }

        @Override
        public TrainFeedUserInformingRepo getTrainFeedUserInformingRepo() {
            // Also builds the train offers repo on first use, together with the informers repo if
            // needed.
            return bindTrainFeedUserInformingRepoProvider.get();
        }

        @Override
        public AviaOffersAnalyticsRepo getAviaOffersAnalyticsRepo() {
            // Returns the binding stored under the logging name; there is only one avia analytics
            // repo.
            return bindAviaOffersLoggingRepoProvider.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            // Returns the custom client, not the host's original, so callers get the client with
            // the internet-check interceptor wired in, the same instance the APIs use.
            return provideCustomOkHttpClientProvider.get();
        }

        @Override
        public ServerTypeProvider getServerTypeProvider() {
            // Read from the host on each call, with the same null check as the forwarding
            // providers.
            return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getServerTypeProvider());
        }

        /**
         * Each forwarding provider adapts one getter of the host dependencies to the Provider
         * interface so it can be passed to factories. None of them cache, so whether a value is
         * reused depends entirely on what consumes it.
         */
        private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetOkHttpClientProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public OkHttpClient get() {
                // checkNotNullFromComponent turns a null from the host into a NullPointerException
                // at this point, so a missing host dependency fails when its first consumer is
                // built.
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getOkHttpClient());
            }
        }

        /**
         * The connectivity manager is consumed only by the internet-check interceptor, so it is
         * read once, when the custom client is first built.
         */
        private static final class GetConnectivityManagerProvider implements Provider<ConnectivityManager> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetConnectivityManagerProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public ConnectivityManager get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getConnectivityManager());
            }
        }

        /**
         * Server type feeds the six API factories and the prices calendar repo.
         * getServerTypeProvider() reads it separately through the stored dependencies.
         */
        private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetServerTypeProviderProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public ServerTypeProvider get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getServerTypeProvider());
            }
        }

        /**
         * Resources go to the bus and train repos, the bus and train service mappers, and the
         * train user-informing repo.
         */
        private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetResourceManagerProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getResourceManager());
            }
        }

        /**
         * Auth data feeds the four offer request mappers, the user repo and the ticket
         * subscription repo.
         */
        private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetAuthDataProviderProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public AuthDataProvider get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getAuthDataProvider());
            }
        }

        /**
         * The advertising id feeds only the bus, avia, train and multi-transport request mappers.
         */
        private static final class GetAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetAdvertisingIdProviderProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public AdvertisingIdProvider get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getAdvertisingIdProvider());
            }
        }

        /**
         * Consumed only by the avia recommendations post-processor.
         */
        private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetAbCampaignsManagerProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public SolutionAbCampaignsManager get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getAbCampaignsManager());
            }
        }

        /**
         * The search id feeds the multi-transport request mapper, the three user-informing repos
         * and the avia logging request body mapper.
         */
        private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetSearchIdProviderProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public SearchIdProvider get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getSearchIdProvider());
            }
        }

        /**
         * Consumed only by the train ticket hope repo.
         */
        private static final class GetPushTokenProviderProvider implements Provider<PushTokenProvider> {
            private final FeedCoreDependencies feedCoreDependencies;

            GetPushTokenProviderProvider(FeedCoreDependencies feedCoreDependenciesParam) {
                this.feedCoreDependencies = feedCoreDependenciesParam;
            }

            @Override
            public PushTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(feedCoreDependencies.getPushTokenProvider());
            }
        }
    }
}

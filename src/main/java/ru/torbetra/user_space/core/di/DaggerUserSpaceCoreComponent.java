/*
 * Builds and wires the object graph behind UserSpaceCoreComponent. A caller supplies one
 * UserSpaceCoreDependencies through the Builder, and the private implementation turns it into a
 * web of Dagger providers whose objects are created lazily, on first request. The constructor only
 * assigns provider fields, in dependency order, first in initialize and then in initialize2; apart
 * from those wrappers nothing exists until one of the six accessor methods is called. Almost every
 * provider is wrapped in DoubleCheck, so each mapper, builder, cache, API, repository and use case
 * is created at most once per component and then shared by everything that depends on it. Outside
 * objects such as the OkHttpClient, Context and locale are fetched through small adapter classes
 * that call the dependencies interface and reject null.
 */
package ru.torbetra.user_space.core.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.user_space.core.data.api.AviaOrderApi;
import ru.torbetra.user_space.core.data.api.BusOrderApi;
import ru.torbetra.user_space.core.data.api.CommonOrderApi;
import ru.torbetra.user_space.core.data.api.HotelOrderApi;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderApiModelSerializer;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderApiModelSerializer_Factory;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderCache;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderCacheDtoMapper;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderCacheDtoMapper_Factory;
import ru.torbetra.user_space.core.data.cache.avia.AviaOrderCache_Factory;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderApiModelSerializer;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderApiModelSerializer_Factory;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderCache;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderCacheDtoMapper;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderCacheDtoMapper_Factory;
import ru.torbetra.user_space.core.data.cache.bus.BusOrderCache_Factory;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderApiModelSerializer;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderApiModelSerializer_Factory;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderCache;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderCacheDtoMapper;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderCacheDtoMapper_Factory;
import ru.torbetra.user_space.core.data.cache.hotel.HotelOrderCache_Factory;
import ru.torbetra.user_space.core.data.database.OrdersDatabase;
import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao;
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao;
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaAvailableActionsInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaAvailableActionsInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaAvailableOptionsMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaAvailableOptionsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaBubbleBookingInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaBubbleBookingInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaBubbleMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaBubbleMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaBubbleRefundMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaBubbleRefundMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaCurrentPaymentMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaCurrentPaymentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaExtraLuggageMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaExtraLuggageMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaFullRefundGuaranteeMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaFullRefundGuaranteeMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaManageOrderStateMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaManageOrderStateMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaNeedToPayMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaNeedToPayMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRouteInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRouteInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRoutesInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOnlineRegistrationRoutesInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderDocumentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderDocumentsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderPassengersMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderPassengersMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderStatusMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaOrderStatusMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaPaymentInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaPaymentInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaRefundPaymentMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaRefundPaymentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaUpsaleMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.AviaUpsaleMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardBookingNumbersMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardBookingNumbersMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardCarriersMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardCarriersMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardPlaneInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardPlaneInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentBadgesTypeMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentBadgesTypeMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentPointInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentPointInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentTransferTypesMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentTransferTypesMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentTransportTypeMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentTransportTypeMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardRouteSegmentsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardTransferInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardTransferInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusAvailableOptionsMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusAvailableOptionsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusBubbleMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusBubbleMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusBubbleRefundMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusBubbleRefundMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardBookAgainParamsMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardBookAgainParamsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardContactWithCarrierDialogMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardContactWithCarrierDialogMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardRoutePointInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardRoutePointInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardSeatsInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardSeatsInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardTransferInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardTransferInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardVoucherMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCardVoucherMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCurrentPaymentMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCurrentPaymentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCurrentPaymentNonRefundableMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusCurrentPaymentNonRefundableMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusLuggageMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusLuggageMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusManageOrderStateMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusManageOrderStateMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderPassengersMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderPassengersMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderStatusMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusOrderStatusMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusPaymentInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusPaymentInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsFeeEndedMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsFeeEndedMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsFeesMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsFeesMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsGeneralConditionMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsGeneralConditionMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsTimesRestrictedMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundConditionsTimesRestrictedMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundPaymentMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusRefundPaymentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusUpsaleMapper;
import ru.torbetra.user_space.core.data.mappers.order.bus.BusUpsaleMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.AmenityMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.AmenityMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.CardRoutePointInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CardRoutePointInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CommonErrorMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.CustomerInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CustomerInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithoutTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithoutTimeZoneMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.FullNameMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsStateMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralPaymentDocumentsStateMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralRefundPaymentMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralRefundPaymentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.PassengerDocumentInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PassengerDocumentInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentPositionMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleActionMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleActionMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleButtonMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleButtonMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleDialogInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleDialogInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelAccommodationMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelAccommodationMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationFeeMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationFeeMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationFineMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationFineMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationRefundMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCancellationRefundMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCaseMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCaseMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelContactMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelContactMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCustomerMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelCustomerMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelImageMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelImageMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelLocationMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelLocationMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderCancellationConditionsMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderCancellationConditionsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackDetailsMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackDetailsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackVoyagersMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelOrderPackVoyagersMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPayLaterInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPayLaterInfoMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentDepositMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentDepositMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentDetailsMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentDetailsMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentOnSiteFeesMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPaymentOnSiteFeesMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPolicyMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelPolicyMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelVatMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelVatMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelVoyagerMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelVoyagerMapper_Factory;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelsB2BMapper;
import ru.torbetra.user_space.core.data.mappers.order.hotel.HotelsB2BMapper_Factory;
import ru.torbetra.user_space.core.data.repo.AviaOrderRepoImpl;
import ru.torbetra.user_space.core.data.repo.AviaOrderRepoImpl_Factory;
import ru.torbetra.user_space.core.data.repo.BusOrderRepoImpl;
import ru.torbetra.user_space.core.data.repo.BusOrderRepoImpl_Factory;
import ru.torbetra.user_space.core.data.repo.CommonOrderRepoImpl;
import ru.torbetra.user_space.core.data.repo.CommonOrderRepoImpl_Factory;
import ru.torbetra.user_space.core.data.repo.HotelOrderRepoImpl;
import ru.torbetra.user_space.core.data.repo.HotelOrderRepoImpl_Factory;
import ru.torbetra.user_space.core.data.source.BaseUrlProvider;
import ru.torbetra.user_space.core.data.source.TimeZoneProviderImpl;
import ru.torbetra.user_space.core.data.source.TimeZoneProviderImpl_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelAvailableOptionsBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelAvailableOptionsBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleAwaitsPaymentBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleAwaitsPaymentBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleCancellationFailedBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleCancellationFailedBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleCancellationFineBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleCancellationFineBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleDeadlineExceededBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleDeadlineExceededBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleInfoBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleInfoBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubblePayLaterBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubblePayLaterBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubblePaymentFailedBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubblePaymentFailedBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleRefundBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleRefundBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleRefundTypeBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelBubbleRefundTypeBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCancellationPeriodBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCancellationPeriodBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCancelledPaymentBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCancelledPaymentBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCardBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCardBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCurrentPaymentBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelCurrentPaymentBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelManageOrderPageInfoBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelManageOrderPageInfoBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOnSiteFeesBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOnSiteFeesBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderInfoBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderInfoBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderPaymentDocumentsBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderPaymentDocumentsBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderStatusBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelOrderStatusBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelPaymentInfoBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelPaymentInfoBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelPossibilityCancellationBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelPossibilityCancellationBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelRefundConditionsBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelRefundConditionsBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelReviewStatusBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelReviewStatusBuilder_Factory;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelRoomInfoBuilder;
import ru.torbetra.user_space.core.domain.model.order.hotel.builders.HotelRoomInfoBuilder_Factory;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProviderImpl;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProviderImpl_Factory;
import ru.torbetra.user_space.core.domain.provider.UserSpaceAccountIdProvider;
import ru.torbetra.user_space.core.domain.provider.UserSpaceFeatureFlagsProvider;
import ru.torbetra.user_space.core.domain.repo.AviaOrderRepo;
import ru.torbetra.user_space.core.domain.repo.BusOrderRepo;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCaseImpl;
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCaseImpl_Factory;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCaseImpl;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCaseImpl_Factory;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCase;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCaseImpl;
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderUseCaseImpl_Factory;

/**
 * Holds only static access to the Builder. The private constructor below means this outer class is
 * never instantiated, so every component comes from builder().build().
 */
public final class DaggerUserSpaceCoreComponent {
  private DaggerUserSpaceCoreComponent() {
  }

  /**
   * Each call returns a fresh Builder. Two callers therefore never share the dependencies field,
   * and a half-filled builder from one caller cannot leak into another caller's component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input. Setting it twice keeps the last value. Because build()
   * does not clear the field, calling build() twice yields two separate components over the same
   * dependencies, and those components do not share any cached mapper, database or repository.
   */
  public static final class Builder {
    private UserSpaceCoreDependencies userSpaceCoreDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a
     * missing dependency shows up at this call site instead of deep inside a provider later on.
     * Returns this so the setter and build() can be chained.
     */
    public Builder userSpaceCoreDependencies(UserSpaceCoreDependencies userSpaceCoreDependencies) {
      this.userSpaceCoreDependencies = Preconditions.checkNotNull(userSpaceCoreDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException naming UserSpaceCoreDependencies when the setter was never
     * called. Otherwise it hands the dependencies to a new component, whose constructor wires
     * providers but creates no mapper, database or network client yet.
     */
    public UserSpaceCoreComponent build() {
      Preconditions.checkBuilderRequirement(userSpaceCoreDependencies, UserSpaceCoreDependencies.class);
      return new UserSpaceCoreComponentImpl(userSpaceCoreDependencies);
    }
  }

  /**
   * Keeps one provider field per binding. The fields are written only by initialize and
   * initialize2 and are read by later wiring lines and by the accessor methods; nothing reassigns
   * them after construction, so one component always hands back the same cached instances.
   */
  private static final class UserSpaceCoreComponentImpl implements UserSpaceCoreComponent {
    private final UserSpaceCoreComponentImpl userSpaceCoreComponentImpl = this;

    /**
     * Adapter provider that is not wrapped in DoubleCheck, so each get() asks
     * UserSpaceCoreDependencies again. It is read by the four cached API providers, which all
     * receive this same field.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<StandProvider> getStandProvider;

    private Provider<ServerProvider> getServerProvider;

    /**
     * Cached BaseUrlProvider built from the stand and server providers. The hotel, avia, bus and
     * common order APIs all receive this one field, so all four share a single BaseUrlProvider
     * instance.
     */
    private Provider<BaseUrlProvider> provideBaseUrlProvider;

    /**
     * Cached hotel API. It is read only by the hotel repository provider, so it is created the
     * first time that repository is built.
     */
    private Provider<HotelOrderApi> provideHotelOrderApiProvider;

    private Provider<HotelLocationMapper> hotelLocationMapperProvider;

    private Provider<HotelImageMapper> hotelImageMapperProvider;

    private Provider<AmenityMapper> amenityMapperProvider;

    private Provider<HotelContactMapper> hotelContactMapperProvider;

    private Provider<HotelPolicyMapper> hotelPolicyMapperProvider;

    /**
     * Shared by HotelAccommodationMapper only; the zoned counterpart,
     * dateTimeWithLocalTimeZoneMapperProvider, is the one reused across hotel, avia and bus
     * mappers.
     */
    private Provider<DateTimeWithoutTimeZoneMapper> dateTimeWithoutTimeZoneMapperProvider;

    private Provider<HotelAccommodationMapper> hotelAccommodationMapperProvider;

    /**
     * One FullNameMapper per component, passed to the hotel voyager, hotel customer, avia
     * passengers, customer info and bus passengers mappers.
     */
    private Provider<FullNameMapper> fullNameMapperProvider;

    private Provider<HotelVoyagerMapper> hotelVoyagerMapperProvider;

    private Provider<HotelOrderPackVoyagersMapper> hotelOrderPackVoyagersMapperProvider;

    /**
     * Cached ZonedDateTimeParser from the module; its only consumer is the local time zone date
     * mapper.
     */
    private Provider<ZonedDateTimeParser> provideZonedDateTimeParserProvider;

    /**
     * Holds the implementation type. It reaches the date mapper, the offline mode mapper, all
     * three caches and all three repositories, so every one of them sees the same
     * TimeZoneProviderImpl.
     */
    private Provider<TimeZoneProviderImpl> timeZoneProviderImplProvider;

    /**
     * Shared date mapper fed by the parser and the time zone provider. Hotel cancellation and
     * pay-later mappers, avia bubble, need-to-pay and order info mappers, and several bus refund
     * and card mappers all receive this one instance.
     */
    private Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

    private Provider<HotelOrderPackDetailsMapper> hotelOrderPackDetailsMapperProvider;

    /**
     * One PriceMapper per component. It is the most widely shared mapper: payment positions,
     * payment items, VAT, hotel payment and cancellation mappers, and avia and bus payment mappers
     * all receive it.
     */
    private Provider<PriceMapper> priceMapperProvider;

    private Provider<PaymentPositionMapper> paymentPositionMapperProvider;

    /**
     * Shared by the hotel payment details, cancellation refund and cancellation conditions
     * mappers, as well as by avia and bus refund and current payment mappers.
     */
    private Provider<PaymentItemMapper> paymentItemMapperProvider;

    private Provider<HotelVatMapper> hotelVatMapperProvider;

    private Provider<HotelPaymentDetailsMapper> hotelPaymentDetailsMapperProvider;

    private Provider<HotelPaymentDepositMapper> hotelPaymentDepositMapperProvider;

    private Provider<HotelPaymentOnSiteFeesMapper> hotelPaymentOnSiteFeesMapperProvider;

    private Provider<HotelPaymentMapper> hotelPaymentMapperProvider;

    private Provider<HotelCancellationFeeMapper> hotelCancellationFeeMapperProvider;

    private Provider<HotelCancellationRefundMapper> hotelCancellationRefundMapperProvider;

    private Provider<HotelCancellationFineMapper> hotelCancellationFineMapperProvider;

    private Provider<HotelCancellationInfoMapper> hotelCancellationInfoMapperProvider;

    private Provider<HotelsB2BMapper> hotelsB2BMapperProvider;

    private Provider<HotelCustomerMapper> hotelCustomerMapperProvider;

    private Provider<OrderDocumentMapper> orderDocumentMapperProvider;

    /**
     * One ColoredTextMapper shared by the hotel pack mapper, the avia full refund guarantee,
     * upsale and order mappers, and the bus order mapper.
     */
    private Provider<ColoredTextMapper> coloredTextMapperProvider;

    /**
     * One TutuSupportContactMapper shared by the hotel pack mapper, the avia order mapper, the bus
     * bubble mapper and the bus order mapper.
     */
    private Provider<TutuSupportContactMapper> tutuSupportContactMapperProvider;

    private Provider<HotelCaseMapper> hotelCaseMapperProvider;

    private Provider<HotelPayLaterInfoMapper> hotelPayLaterInfoMapperProvider;

    /**
     * Cached CurrentDateTimeProviderImpl. The offline mode mapper, the three caches, the hotel
     * cancellation builders and the bus refund mappers all get this instance, and
     * getCurrentDateTimeProvider returns the same one, so callers and internals read one clock
     * object.
     */
    private Provider<CurrentDateTimeProviderImpl> currentDateTimeProviderImplProvider;

    /**
     * Shared by the hotel pack mapper, the avia order mapper and the bus order mapper; it reads
     * the same clock and time zone objects as the caches.
     */
    private Provider<OrderOfflineModeDataMapper> orderOfflineModeDataMapperProvider;

    private Provider<HotelOrderPackMapper> hotelOrderPackMapperProvider;

    private Provider<HotelOrderCancellationConditionsMapper> hotelOrderCancellationConditionsMapperProvider;

    /**
     * One CommonErrorMapper shared by the hotel, avia, bus and common order repositories.
     */
    private Provider<CommonErrorMapper> commonErrorMapperProvider;

    /**
     * Adapter provider, not cached: each get() calls getAccountIdProvider on the dependencies. The
     * three caches are its only readers here.
     */
    private Provider<UserSpaceAccountIdProvider> getAccountIdProvider;

    /**
     * Adapter provider, not cached. The three caches and the hotel, avia and bus repositories read
     * it, each when it is first constructed.
     */
    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Cached OrdersDatabase. The hotel, avia and bus DAO providers all read this field, so all
     * three DAOs come from one database instance per component.
     */
    private Provider<OrdersDatabase> provideOrdersDatabaseProvider;

    /**
     * Adapter provider for Context, not cached; its only reader is the database provider, so the
     * context is fetched when the database is first created.
     */
    private Provider<Context> getContextProvider;

    private Provider<HotelOrderDao> provideHotelOrderDaoProvider;

    private Provider<HotelOrderCacheDtoMapper> hotelOrderCacheDtoMapperProvider;

    /**
     * Cached Json instance shared by the hotel, avia and bus order serializers, so all three use
     * one configuration.
     */
    private Provider<Json> provideJsonProvider;

    private Provider<HotelOrderApiModelSerializer> hotelOrderApiModelSerializerProvider;

    private Provider<HotelOrderCache> hotelOrderCacheProvider;

    /**
     * Cached hotel repository. Both hotel use cases receive this field, so one repository and one
     * HotelOrderCache serve both.
     */
    private Provider<HotelOrderRepoImpl> hotelOrderRepoImplProvider;

    private Provider<HotelOrderInfoBuilder> hotelOrderInfoBuilderProvider;

    private Provider<HotelCurrentPaymentBuilder> hotelCurrentPaymentBuilderProvider;

    private Provider<HotelCancelledPaymentBuilder> hotelCancelledPaymentBuilderProvider;

    private Provider<HotelCancellationPeriodBuilder> hotelCancellationPeriodBuilderProvider;

    private Provider<HotelPossibilityCancellationBuilder> hotelPossibilityCancellationBuilderProvider;

    /**
     * One HotelRefundConditionsBuilder reused by the payment info builder, five bubble builders,
     * the manage page builder and the order builder.
     */
    private Provider<HotelRefundConditionsBuilder> hotelRefundConditionsBuilderProvider;

    private Provider<HotelOnSiteFeesBuilder> hotelOnSiteFeesBuilderProvider;

    private Provider<HotelOrderPaymentDocumentsBuilder> hotelOrderPaymentDocumentsBuilderProvider;

    private Provider<HotelPaymentInfoBuilder> hotelPaymentInfoBuilderProvider;

    private Provider<HotelRoomInfoBuilder> hotelRoomInfoBuilderProvider;

    private Provider<HotelAvailableOptionsBuilder> hotelAvailableOptionsBuilderProvider;

    private Provider<HotelCardBuilder> hotelCardBuilderProvider;

    private Provider<HotelBubbleDeadlineExceededBuilder> hotelBubbleDeadlineExceededBuilderProvider;

    private Provider<HotelBubbleRefundTypeBuilder> hotelBubbleRefundTypeBuilderProvider;

    private Provider<HotelBubbleRefundBuilder> hotelBubbleRefundBuilderProvider;

    private Provider<HotelBubbleCancellationFailedBuilder> hotelBubbleCancellationFailedBuilderProvider;

    private Provider<HotelBubbleCancellationFineBuilder> hotelBubbleCancellationFineBuilderProvider;

    private Provider<HotelBubblePaymentFailedBuilder> hotelBubblePaymentFailedBuilderProvider;

    private Provider<HotelBubbleAwaitsPaymentBuilder> hotelBubbleAwaitsPaymentBuilderProvider;

    private Provider<HotelBubblePayLaterBuilder> hotelBubblePayLaterBuilderProvider;

    private Provider<HotelBubbleInfoBuilder> hotelBubbleInfoBuilderProvider;

    private Provider<HotelOrderStatusBuilder> hotelOrderStatusBuilderProvider;

    private Provider<HotelManageOrderPageInfoBuilder> hotelManageOrderPageInfoBuilderProvider;

    /**
     * Adapter provider for the feature flags, not cached; HotelOrderBuilder is its only reader in
     * this component.
     */
    private Provider<UserSpaceFeatureFlagsProvider> getFeatureFlagsProvider;

    private Provider<HotelReviewStatusBuilder> hotelReviewStatusBuilderProvider;

    private Provider<HotelOrderBuilder> hotelOrderBuilderProvider;

    /**
     * Unscoped factory for the implementation; its only reader is the cached interface provider
     * below, which is what the accessor uses.
     */
    private Provider<GetHotelOrderUseCaseImpl> getHotelOrderUseCaseImplProvider;

    /**
     * Cached provider typed by the interface, so getGetHotelOrderUseCase returns one
     * GetHotelOrderUseCaseImpl for the life of the component.
     */
    private Provider<GetHotelOrderUseCase> bindGetHotelOrderUseCaseProvider;

    private Provider<GetHotelOrderCancellationConditionsUseCaseImpl> getHotelOrderCancellationConditionsUseCaseImplProvider;

    private Provider<GetHotelOrderCancellationConditionsUseCase> bindGetHotelOrderCancellationConditionsUseCaseProvider;

    private Provider<AviaOrderApi> provideAviaOrderApiProvider;

    /**
     * One AviaOrderStatusMapper reused by the avia bubble, current payment, need-to-pay, available
     * options, order info, manage state and order mappers.
     */
    private Provider<AviaOrderStatusMapper> aviaOrderStatusMapperProvider;

    private Provider<AviaBubbleRefundMapper> aviaBubbleRefundMapperProvider;

    private Provider<AviaBubbleBookingInfoMapper> aviaBubbleBookingInfoMapperProvider;

    private Provider<GeneralPaymentDocumentsStateMapper> generalPaymentDocumentsStateMapperProvider;

    /**
     * Shared GeneralPaymentDocumentsMapper; avia bubble, avia payment info, avia card, bus bubble
     * and bus payment info mappers all receive it.
     */
    private Provider<GeneralPaymentDocumentsMapper> generalPaymentDocumentsMapperProvider;

    private Provider<AviaBubbleMapper> aviaBubbleMapperProvider;

    private Provider<AviaOrderDocumentsMapper> aviaOrderDocumentsMapperProvider;

    private Provider<PassengerDocumentInfoMapper> passengerDocumentInfoMapperProvider;

    private Provider<AviaOrderPassengersMapper> aviaOrderPassengersMapperProvider;

    private Provider<AviaCurrentPaymentMapper> aviaCurrentPaymentMapperProvider;

    private Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider;

    private Provider<AviaRefundPaymentMapper> aviaRefundPaymentMapperProvider;

    private Provider<AviaNeedToPayMapper> aviaNeedToPayMapperProvider;

    private Provider<AviaPaymentInfoMapper> aviaPaymentInfoMapperProvider;

    private Provider<AviaCardCarriersMapper> aviaCardCarriersMapperProvider;

    private Provider<AviaCardBookingNumbersMapper> aviaCardBookingNumbersMapperProvider;

    private Provider<AviaCardPlaneInfoMapper> aviaCardPlaneInfoMapperProvider;

    private Provider<CardRoutePointInfoMapper> cardRoutePointInfoMapperProvider;

    private Provider<AviaCardTransferInfoMapper> aviaCardTransferInfoMapperProvider;

    private Provider<AviaAvailableOptionsMapper> aviaAvailableOptionsMapperProvider;

    private Provider<AviaOnlineRegistrationRouteInfoMapper> aviaOnlineRegistrationRouteInfoMapperProvider;

    private Provider<AviaOnlineRegistrationRoutesInfoMapper> aviaOnlineRegistrationRoutesInfoMapperProvider;

    private Provider<AviaCardRouteSegmentPointInfoMapper> aviaCardRouteSegmentPointInfoMapperProvider;

    private Provider<AviaCardRouteSegmentTransportTypeMapper> aviaCardRouteSegmentTransportTypeMapperProvider;

    private Provider<AviaCardRouteSegmentBadgesTypeMapper> aviaCardRouteSegmentBadgesTypeMapperProvider;

    private Provider<AviaCardRouteSegmentTransferTypesMapper> aviaCardRouteSegmentTransferTypesMapperProvider;

    private Provider<AviaCardRouteSegmentMapper> aviaCardRouteSegmentMapperProvider;

    private Provider<AviaCardRouteSegmentsMapper> aviaCardRouteSegmentsMapperProvider;

    private Provider<AviaCardMapper> aviaCardMapperProvider;

    private Provider<AviaFullRefundGuaranteeMapper> aviaFullRefundGuaranteeMapperProvider;

    private Provider<AviaExtraLuggageMapper> aviaExtraLuggageMapperProvider;

    private Provider<AviaOrderInfoMapper> aviaOrderInfoMapperProvider;

    private Provider<CustomerInfoMapper> customerInfoMapperProvider;

    private Provider<AviaManageOrderStateMapper> aviaManageOrderStateMapperProvider;

    private Provider<AviaAvailableActionsInfoMapper> aviaAvailableActionsInfoMapperProvider;

    private Provider<UpsaleDialogInfoMapper> upsaleDialogInfoMapperProvider;

    private Provider<UpsaleActionMapper> upsaleActionMapperProvider;

    private Provider<UpsaleButtonMapper> upsaleButtonMapperProvider;

    private Provider<AviaUpsaleMapper> aviaUpsaleMapperProvider;

    private Provider<AviaOrderMapper> aviaOrderMapperProvider;

    private Provider<AviaOrderDao> provideAviaOrderDaoProvider;

    private Provider<AviaOrderCacheDtoMapper> aviaOrderCacheDtoMapperProvider;

    private Provider<AviaOrderApiModelSerializer> aviaOrderApiModelSerializerProvider;

    private Provider<AviaOrderCache> aviaOrderCacheProvider;

    private Provider<AviaOrderRepoImpl> aviaOrderRepoImplProvider;

    private Provider<BusOrderApi> provideBusOrderApiProvider;

    /**
     * One BusOrderStatusMapper reused by the manage state, bubble, available options, order info,
     * current payment and order mappers.
     */
    private Provider<BusOrderStatusMapper> busOrderStatusMapperProvider;

    private Provider<BusManageOrderStateMapper> busManageOrderStateMapperProvider;

    private Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider;

    private Provider<BusRefundConditionsFeesMapper> busRefundConditionsFeesMapperProvider;

    private Provider<BusRefundConditionsGeneralConditionMapper> busRefundConditionsGeneralConditionMapperProvider;

    private Provider<BusRefundConditionsTimesRestrictedMapper> busRefundConditionsTimesRestrictedMapperProvider;

    /**
     * Cached bus refund conditions mapper read by the bus bubble refund, bus payment info and bus
     * order mappers.
     */
    private Provider<BusRefundConditionsMapper> busRefundConditionsMapperProvider;

    private Provider<BusBubbleRefundMapper> busBubbleRefundMapperProvider;

    private Provider<BusBubbleMapper> busBubbleMapperProvider;

    private Provider<BusCardRoutePointInfoMapper> busCardRoutePointInfoMapperProvider;

    private Provider<BusCardTransferInfoMapper> busCardTransferInfoMapperProvider;

    private Provider<BusAvailableOptionsMapper> busAvailableOptionsMapperProvider;

    private Provider<BusCardVoucherMapper> busCardVoucherMapperProvider;

    private Provider<BusCardContactWithCarrierDialogMapper> busCardContactWithCarrierDialogMapperProvider;

    private Provider<BusCardSeatsInfoMapper> busCardSeatsInfoMapperProvider;

    private Provider<BusCardMapper> busCardMapperProvider;

    private Provider<BusOrderPassengersMapper> busOrderPassengersMapperProvider;

    private Provider<BusCardBookAgainParamsMapper> busCardBookAgainParamsMapperProvider;

    private Provider<BusOrderInfoMapper> busOrderInfoMapperProvider;

    private Provider<BusCurrentPaymentNonRefundableMapper> busCurrentPaymentNonRefundableMapperProvider;

    private Provider<BusCurrentPaymentMapper> busCurrentPaymentMapperProvider;

    private Provider<BusRefundPaymentMapper> busRefundPaymentMapperProvider;

    private Provider<BusPaymentInfoMapper> busPaymentInfoMapperProvider;

    private Provider<BusLuggageMapper> busLuggageMapperProvider;

    private Provider<BusInfoMapper> busInfoMapperProvider;

    private Provider<BusUpsaleMapper> busUpsaleMapperProvider;

    private Provider<BusOrderMapper> busOrderMapperProvider;

    private Provider<BusOrderDao> provideBusOrderDaoProvider;

    private Provider<BusOrderCacheDtoMapper> busOrderCacheDtoMapperProvider;

    private Provider<BusOrderApiModelSerializer> busOrderApiModelSerializerProvider;

    private Provider<BusOrderCache> busOrderCacheProvider;

    private Provider<BusOrderRepoImpl> busOrderRepoImplProvider;

    private Provider<CommonOrderApi> provideCommonOrderApiProvider;

    /**
     * Cached common repository; only the cancel use case factory reads it.
     */
    private Provider<CommonOrderRepoImpl> commonOrderRepoImplProvider;

    /**
     * Unscoped factory for the implementation; only the cached interface provider below reads it.
     */
    private Provider<CancelOrderUseCaseImpl> cancelOrderUseCaseImplProvider;

    private Provider<CancelOrderUseCase> bindCancelOrderUseCaseProvider;

    /**
     * Takes the dependencies as a parameter instead of a field: they are captured only by the
     * adapter providers built in the two init methods.
     */
    private UserSpaceCoreComponentImpl(UserSpaceCoreDependencies userSpaceCoreDependenciesParam) {

      // Must run before initialize2, because the second half reads fields such as
      // aviaOrderStatusMapperProvider, priceMapperProvider and provideOrdersDatabaseProvider that
      // only the first half assigns; swapping the calls would pass null into those factories.
      initialize(userSpaceCoreDependenciesParam);
      initialize2(userSpaceCoreDependenciesParam);
    }

    /**
     * Assigns the first half of the provider fields. Each create call receives the current value
     * of earlier fields, so every provider must be assigned before any line that passes it on;
     * moving a line above one of its inputs would capture null and fail only later, when get()
     * reaches it. The unchecked suppression covers the raw casts that pass a provider under a
     * different type argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserSpaceCoreDependencies userSpaceCoreDependenciesParam) {
      // The three adapters come first because the base URL provider and the API providers capture
      // them on the lines that follow.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(userSpaceCoreDependenciesParam);
      this.getStandProvider = new GetStandProviderProvider(userSpaceCoreDependenciesParam);
      this.getServerProvider = new GetServerProviderProvider(userSpaceCoreDependenciesParam);
      // DoubleCheck.provider makes the first get() build the BaseUrlProvider and every later get()
      // return the stored one, with locking so concurrent first calls still produce one instance.
      // If the first attempt throws, nothing is stored and the next get() tries again.
      this.provideBaseUrlProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideBaseUrlProviderFactory.create(getStandProvider, getServerProvider));
      // The hotel API is built from the shared OkHttpClient and base URL. For example, the first
      // getGetHotelOrderUseCase() can reach this provider through the hotel repository, which in
      // turn calls getOkHttpClient() on the dependencies at that moment, not at build().
      this.provideHotelOrderApiProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideHotelOrderApiFactory.create(getOkHttpClientProvider, provideBaseUrlProvider));
      // Mappers with no inputs still get a DoubleCheck wrapper, so every parent that lists them
      // shares one instance instead of receiving its own.
      this.hotelLocationMapperProvider = DoubleCheck.provider(HotelLocationMapper_Factory.create());
      this.hotelImageMapperProvider = DoubleCheck.provider(HotelImageMapper_Factory.create());
      this.amenityMapperProvider = DoubleCheck.provider(AmenityMapper_Factory.create());
      this.hotelContactMapperProvider = DoubleCheck.provider(HotelContactMapper_Factory.create());
      this.hotelPolicyMapperProvider = DoubleCheck.provider(HotelPolicyMapper_Factory.create());
      this.dateTimeWithoutTimeZoneMapperProvider = DoubleCheck.provider(DateTimeWithoutTimeZoneMapper_Factory.create());
      // HotelAccommodationMapper takes all six mappers assigned just above, which is why those six
      // lines must stay ahead of this one.
      this.hotelAccommodationMapperProvider = DoubleCheck.provider(HotelAccommodationMapper_Factory.create(hotelLocationMapperProvider, hotelImageMapperProvider, amenityMapperProvider, hotelContactMapperProvider, hotelPolicyMapperProvider, dateTimeWithoutTimeZoneMapperProvider));
      this.fullNameMapperProvider = DoubleCheck.provider(FullNameMapper_Factory.create());
      // Chain of three: the pack voyagers mapper needs the voyager mapper, which needs the shared
      // FullNameMapper.
      this.hotelVoyagerMapperProvider = DoubleCheck.provider(HotelVoyagerMapper_Factory.create(fullNameMapperProvider));
      this.hotelOrderPackVoyagersMapperProvider = DoubleCheck.provider(HotelOrderPackVoyagersMapper_Factory.create(hotelVoyagerMapperProvider));
      this.provideZonedDateTimeParserProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideZonedDateTimeParserFactory.create());
      this.timeZoneProviderImplProvider = DoubleCheck.provider(TimeZoneProviderImpl_Factory.create());
      // The raw cast strips the type argument from the implementation-typed provider so it can be
      // passed where the factory declares another type argument; the same TimeZoneProviderImpl
      // object reaches every consumer either way.
      this.dateTimeWithLocalTimeZoneMapperProvider = DoubleCheck.provider(DateTimeWithLocalTimeZoneMapper_Factory.create(provideZonedDateTimeParserProvider, (javax.inject.Provider) timeZoneProviderImplProvider));
      this.hotelOrderPackDetailsMapperProvider = DoubleCheck.provider(HotelOrderPackDetailsMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider));
      this.priceMapperProvider = DoubleCheck.provider(PriceMapper_Factory.create());
      // Payment positions, payment items and VAT each take the one PriceMapper, so the later
      // payment mappers reach it both directly and through these three.
      this.paymentPositionMapperProvider = DoubleCheck.provider(PaymentPositionMapper_Factory.create(priceMapperProvider));
      this.paymentItemMapperProvider = DoubleCheck.provider(PaymentItemMapper_Factory.create(priceMapperProvider));
      this.hotelVatMapperProvider = DoubleCheck.provider(HotelVatMapper_Factory.create(priceMapperProvider));
      // HotelPaymentDetailsMapper combines price, positions, items and VAT; all four are already
      // assigned above, and each of the last three was itself built on priceMapperProvider.
      this.hotelPaymentDetailsMapperProvider = DoubleCheck.provider(HotelPaymentDetailsMapper_Factory.create(priceMapperProvider, paymentPositionMapperProvider, paymentItemMapperProvider, hotelVatMapperProvider));
      this.hotelPaymentDepositMapperProvider = DoubleCheck.provider(HotelPaymentDepositMapper_Factory.create(priceMapperProvider));
      this.hotelPaymentOnSiteFeesMapperProvider = DoubleCheck.provider(HotelPaymentOnSiteFeesMapper_Factory.create(paymentPositionMapperProvider, priceMapperProvider));
      // Top of the hotel payment tree: HotelPaymentMapper takes details, deposit and on-site fees,
      // each resting on the shared PriceMapper.
      this.hotelPaymentMapperProvider = DoubleCheck.provider(HotelPaymentMapper_Factory.create(priceMapperProvider, hotelPaymentDetailsMapperProvider, hotelPaymentDepositMapperProvider, hotelPaymentOnSiteFeesMapperProvider));
      this.hotelCancellationFeeMapperProvider = DoubleCheck.provider(HotelCancellationFeeMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider, priceMapperProvider));
      this.hotelCancellationRefundMapperProvider = DoubleCheck.provider(HotelCancellationRefundMapper_Factory.create(priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider, paymentItemMapperProvider));
      this.hotelCancellationFineMapperProvider = DoubleCheck.provider(HotelCancellationFineMapper_Factory.create(priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider));
      // HotelCancellationInfoMapper composes the fee, refund and fine mappers just built, and all
      // four receive the same zoned date mapper, so cancellation dates are converted by one
      // instance.
      this.hotelCancellationInfoMapperProvider = DoubleCheck.provider(HotelCancellationInfoMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider, hotelCancellationFeeMapperProvider, hotelCancellationRefundMapperProvider, hotelCancellationFineMapperProvider));
      this.hotelsB2BMapperProvider = DoubleCheck.provider(HotelsB2BMapper_Factory.create());
      this.hotelCustomerMapperProvider = DoubleCheck.provider(HotelCustomerMapper_Factory.create(fullNameMapperProvider));
      this.orderDocumentMapperProvider = DoubleCheck.provider(OrderDocumentMapper_Factory.create());
      this.coloredTextMapperProvider = DoubleCheck.provider(ColoredTextMapper_Factory.create());
      this.tutuSupportContactMapperProvider = DoubleCheck.provider(TutuSupportContactMapper_Factory.create());
      this.hotelCaseMapperProvider = DoubleCheck.provider(HotelCaseMapper_Factory.create());
      this.hotelPayLaterInfoMapperProvider = DoubleCheck.provider(HotelPayLaterInfoMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider));
      this.currentDateTimeProviderImplProvider = DoubleCheck.provider(CurrentDateTimeProviderImpl_Factory.create());
      // The offline mode mapper takes the cached clock and the shared time zone provider; the raw
      // cast again lets the implementation-typed provider pass.
      this.orderOfflineModeDataMapperProvider = DoubleCheck.provider(OrderOfflineModeDataMapper_Factory.create((javax.inject.Provider) currentDateTimeProviderImplProvider, (javax.inject.Provider) timeZoneProviderImplProvider));
      // HotelOrderPackMapper takes thirteen providers, all assigned above. Its first get() pulls
      // in the whole hotel mapping tree: accommodation, voyagers, details, payment, cancellation,
      // customer and document mappers.
      this.hotelOrderPackMapperProvider = DoubleCheck.provider(HotelOrderPackMapper_Factory.create(hotelAccommodationMapperProvider, hotelOrderPackVoyagersMapperProvider, hotelOrderPackDetailsMapperProvider, hotelPaymentMapperProvider, hotelCancellationInfoMapperProvider, hotelsB2BMapperProvider, hotelCustomerMapperProvider, orderDocumentMapperProvider, coloredTextMapperProvider, tutuSupportContactMapperProvider, hotelCaseMapperProvider, hotelPayLaterInfoMapperProvider, orderOfflineModeDataMapperProvider));
      // The cancellation conditions mapper reuses the shared price, payment item and zoned date
      // mappers rather than creating its own.
      this.hotelOrderCancellationConditionsMapperProvider = DoubleCheck.provider(HotelOrderCancellationConditionsMapper_Factory.create(priceMapperProvider, paymentItemMapperProvider, dateTimeWithLocalTimeZoneMapperProvider));
      this.commonErrorMapperProvider = DoubleCheck.provider(CommonErrorMapper_Factory.create());
      // Account id, locale and context adapters are plain wrappers; each of their get() calls goes
      // back to the dependencies object.
      this.getAccountIdProvider = new GetAccountIdProviderProvider(userSpaceCoreDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(userSpaceCoreDependenciesParam);
      this.getContextProvider = new GetContextProvider(userSpaceCoreDependenciesParam);
      // The database is created on the first DAO request, using the Context adapter; the avia and
      // bus DAO providers in initialize2 read this same field and get the same database.
      this.provideOrdersDatabaseProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideOrdersDatabaseFactory.create(getContextProvider));
      // Hotel DAO drawn from the cached database; it is needed only when the hotel cache is first
      // built.
      this.provideHotelOrderDaoProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideHotelOrderDaoFactory.create(provideOrdersDatabaseProvider));
      this.hotelOrderCacheDtoMapperProvider = DoubleCheck.provider(HotelOrderCacheDtoMapper_Factory.create());
      // Json is cached here and reused by the avia and bus serializers in initialize2.
      this.provideJsonProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideJsonFactory.create());
      this.hotelOrderApiModelSerializerProvider = DoubleCheck.provider(HotelOrderApiModelSerializer_Factory.create(provideJsonProvider));
      // HotelOrderCache takes the DAO, the DTO mapper, the serializer, the clock, the account id,
      // the locale and the time zone provider; the avia and bus caches follow the same pattern.
      this.hotelOrderCacheProvider = DoubleCheck.provider(HotelOrderCache_Factory.create(provideHotelOrderDaoProvider, hotelOrderCacheDtoMapperProvider, hotelOrderApiModelSerializerProvider, (javax.inject.Provider) currentDateTimeProviderImplProvider, getAccountIdProvider, getLocaleProvider, (javax.inject.Provider) timeZoneProviderImplProvider));
      // The hotel repository combines the API, the pack mapper, the cancellation conditions
      // mapper, the error mapper, the time zone provider, the locale and the cache; both hotel use
      // cases share it.
      this.hotelOrderRepoImplProvider = DoubleCheck.provider(HotelOrderRepoImpl_Factory.create(provideHotelOrderApiProvider, hotelOrderPackMapperProvider, hotelOrderCancellationConditionsMapperProvider, commonErrorMapperProvider, (javax.inject.Provider) timeZoneProviderImplProvider, getLocaleProvider, hotelOrderCacheProvider));
      this.hotelOrderInfoBuilderProvider = DoubleCheck.provider(HotelOrderInfoBuilder_Factory.create());
      this.hotelCurrentPaymentBuilderProvider = DoubleCheck.provider(HotelCurrentPaymentBuilder_Factory.create());
      this.hotelCancelledPaymentBuilderProvider = DoubleCheck.provider(HotelCancelledPaymentBuilder_Factory.create());
      // The cancellation period and cancellation possibility builders both take the cached clock,
      // so they read the same CurrentDateTimeProviderImpl.
      this.hotelCancellationPeriodBuilderProvider = DoubleCheck.provider(HotelCancellationPeriodBuilder_Factory.create((javax.inject.Provider) currentDateTimeProviderImplProvider));
      this.hotelPossibilityCancellationBuilderProvider = DoubleCheck.provider(HotelPossibilityCancellationBuilder_Factory.create((javax.inject.Provider) currentDateTimeProviderImplProvider));
      // HotelRefundConditionsBuilder depends on those two builders and must be assigned before the
      // payment info, bubble, manage page and order builders that take it.
      this.hotelRefundConditionsBuilderProvider = DoubleCheck.provider(HotelRefundConditionsBuilder_Factory.create(hotelCancellationPeriodBuilderProvider, hotelPossibilityCancellationBuilderProvider));
      this.hotelOnSiteFeesBuilderProvider = DoubleCheck.provider(HotelOnSiteFeesBuilder_Factory.create());
      this.hotelOrderPaymentDocumentsBuilderProvider = DoubleCheck.provider(HotelOrderPaymentDocumentsBuilder_Factory.create());
      // HotelPaymentInfoBuilder combines current payment, cancelled payment, refund conditions,
      // on-site fees and payment documents builders.
      this.hotelPaymentInfoBuilderProvider = DoubleCheck.provider(HotelPaymentInfoBuilder_Factory.create(hotelCurrentPaymentBuilderProvider, hotelCancelledPaymentBuilderProvider, hotelRefundConditionsBuilderProvider, hotelOnSiteFeesBuilderProvider, hotelOrderPaymentDocumentsBuilderProvider));
      this.hotelRoomInfoBuilderProvider = DoubleCheck.provider(HotelRoomInfoBuilder_Factory.create());
      this.hotelAvailableOptionsBuilderProvider = DoubleCheck.provider(HotelAvailableOptionsBuilder_Factory.create());
      // HotelCardBuilder depends only on the room info and available options builders assigned
      // just above.
      this.hotelCardBuilderProvider = DoubleCheck.provider(HotelCardBuilder_Factory.create(hotelRoomInfoBuilderProvider, hotelAvailableOptionsBuilderProvider));
      this.hotelBubbleDeadlineExceededBuilderProvider = DoubleCheck.provider(HotelBubbleDeadlineExceededBuilder_Factory.create(hotelRefundConditionsBuilderProvider));
      this.hotelBubbleRefundTypeBuilderProvider = DoubleCheck.provider(HotelBubbleRefundTypeBuilder_Factory.create());
      // The refund bubble builder reuses the shared refund conditions and payment documents
      // builders together with the refund type builder.
      this.hotelBubbleRefundBuilderProvider = DoubleCheck.provider(HotelBubbleRefundBuilder_Factory.create(hotelRefundConditionsBuilderProvider, hotelBubbleRefundTypeBuilderProvider, hotelOrderPaymentDocumentsBuilderProvider));
      this.hotelBubbleCancellationFailedBuilderProvider = DoubleCheck.provider(HotelBubbleCancellationFailedBuilder_Factory.create());
      this.hotelBubbleCancellationFineBuilderProvider = DoubleCheck.provider(HotelBubbleCancellationFineBuilder_Factory.create(hotelRefundConditionsBuilderProvider, hotelOrderPaymentDocumentsBuilderProvider));
      this.hotelBubblePaymentFailedBuilderProvider = DoubleCheck.provider(HotelBubblePaymentFailedBuilder_Factory.create(hotelRefundConditionsBuilderProvider));
      this.hotelBubbleAwaitsPaymentBuilderProvider = DoubleCheck.provider(HotelBubbleAwaitsPaymentBuilder_Factory.create(hotelRefundConditionsBuilderProvider));
      this.hotelBubblePayLaterBuilderProvider = DoubleCheck.provider(HotelBubblePayLaterBuilder_Factory.create());
      // HotelBubbleInfoBuilder takes the seven bubble builders built above it, which is why they
      // are all assigned before this line.
      this.hotelBubbleInfoBuilderProvider = DoubleCheck.provider(HotelBubbleInfoBuilder_Factory.create(hotelBubbleDeadlineExceededBuilderProvider, hotelBubbleRefundBuilderProvider, hotelBubbleCancellationFailedBuilderProvider, hotelBubbleCancellationFineBuilderProvider, hotelBubblePaymentFailedBuilderProvider, hotelBubbleAwaitsPaymentBuilderProvider, hotelBubblePayLaterBuilderProvider));
      this.hotelOrderStatusBuilderProvider = DoubleCheck.provider(HotelOrderStatusBuilder_Factory.create());
      this.hotelManageOrderPageInfoBuilderProvider = DoubleCheck.provider(HotelManageOrderPageInfoBuilder_Factory.create(hotelRefundConditionsBuilderProvider));
      // The feature flags adapter is assigned late because HotelOrderBuilder on the next lines is
      // its only reader.
      this.getFeatureFlagsProvider = new GetFeatureFlagsProviderProvider(userSpaceCoreDependenciesParam);
      this.hotelReviewStatusBuilderProvider = DoubleCheck.provider(HotelReviewStatusBuilder_Factory.create());
      // HotelOrderBuilder takes nine providers: info, payment info, refund conditions, card,
      // bubble info, status, manage page, feature flags and review status.
      this.hotelOrderBuilderProvider = DoubleCheck.provider(HotelOrderBuilder_Factory.create(hotelOrderInfoBuilderProvider, hotelPaymentInfoBuilderProvider, hotelRefundConditionsBuilderProvider, hotelCardBuilderProvider, hotelBubbleInfoBuilderProvider, hotelOrderStatusBuilderProvider, hotelManageOrderPageInfoBuilderProvider, getFeatureFlagsProvider, hotelReviewStatusBuilderProvider));
      // The use case factory is not cached; the raw cast passes the implementation-typed
      // repository provider under the factory's declared type argument.
      this.getHotelOrderUseCaseImplProvider = GetHotelOrderUseCaseImpl_Factory.create((javax.inject.Provider) hotelOrderRepoImplProvider, hotelOrderBuilderProvider);
      // The raw cast re-types the implementation provider as the interface provider, and
      // DoubleCheck makes every get() return the same use case instance.
      this.bindGetHotelOrderUseCaseProvider = DoubleCheck.provider((Provider) getHotelOrderUseCaseImplProvider);
      // Same pattern as the order use case: an unscoped implementation factory over the shared
      // hotel repository, cached on the next line.
      this.getHotelOrderCancellationConditionsUseCaseImplProvider = GetHotelOrderCancellationConditionsUseCaseImpl_Factory.create((javax.inject.Provider) hotelOrderRepoImplProvider);
      this.bindGetHotelOrderCancellationConditionsUseCaseProvider = DoubleCheck.provider((Provider) getHotelOrderCancellationConditionsUseCaseImplProvider);
      // The avia API shares the OkHttpClient and BaseUrlProvider with the hotel API, so both are
      // built on the same client and base URL.
      this.provideAviaOrderApiProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideAviaOrderApiFactory.create(getOkHttpClientProvider, provideBaseUrlProvider));
      this.aviaOrderStatusMapperProvider = DoubleCheck.provider(AviaOrderStatusMapper_Factory.create());
      // The avia refund bubble mapper reuses the price, payment item and zoned date mappers from
      // the hotel section.
      this.aviaBubbleRefundMapperProvider = DoubleCheck.provider(AviaBubbleRefundMapper_Factory.create(priceMapperProvider, paymentItemMapperProvider, dateTimeWithLocalTimeZoneMapperProvider));
      this.aviaBubbleBookingInfoMapperProvider = DoubleCheck.provider(AviaBubbleBookingInfoMapper_Factory.create(priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider));
      this.generalPaymentDocumentsStateMapperProvider = DoubleCheck.provider(GeneralPaymentDocumentsStateMapper_Factory.create());
      // GeneralPaymentDocumentsMapper pairs the shared OrderDocumentMapper with the state mapper;
      // it is reused in avia and bus mappers later.
      this.generalPaymentDocumentsMapperProvider = DoubleCheck.provider(GeneralPaymentDocumentsMapper_Factory.create(orderDocumentMapperProvider, generalPaymentDocumentsStateMapperProvider));
      // AviaBubbleMapper combines the status, refund, booking info and payment documents mappers
      // assigned above.
      this.aviaBubbleMapperProvider = DoubleCheck.provider(AviaBubbleMapper_Factory.create(aviaOrderStatusMapperProvider, aviaBubbleRefundMapperProvider, aviaBubbleBookingInfoMapperProvider, generalPaymentDocumentsMapperProvider));
      this.aviaOrderDocumentsMapperProvider = DoubleCheck.provider(AviaOrderDocumentsMapper_Factory.create(orderDocumentMapperProvider));
      this.passengerDocumentInfoMapperProvider = DoubleCheck.provider(PassengerDocumentInfoMapper_Factory.create());
      // The avia passengers mapper reuses the shared FullNameMapper that the hotel mappers also
      // hold.
      this.aviaOrderPassengersMapperProvider = DoubleCheck.provider(AviaOrderPassengersMapper_Factory.create(aviaOrderDocumentsMapperProvider, passengerDocumentInfoMapperProvider, fullNameMapperProvider));
      this.aviaCurrentPaymentMapperProvider = DoubleCheck.provider(AviaCurrentPaymentMapper_Factory.create(priceMapperProvider, aviaOrderStatusMapperProvider, paymentItemMapperProvider));
      this.generalRefundPaymentMapperProvider = DoubleCheck.provider(GeneralRefundPaymentMapper_Factory.create(priceMapperProvider, paymentItemMapperProvider));
      // Avia refund payment wraps the general refund payment mapper, which the bus refund payment
      // mapper in initialize2 also wraps.
      this.aviaRefundPaymentMapperProvider = DoubleCheck.provider(AviaRefundPaymentMapper_Factory.create(generalRefundPaymentMapperProvider));
      this.aviaNeedToPayMapperProvider = DoubleCheck.provider(AviaNeedToPayMapper_Factory.create(aviaOrderStatusMapperProvider, priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider));
      // AviaPaymentInfoMapper takes six providers, combining the shared price and position mappers
      // with the three avia payment mappers and the payment documents mapper.
      this.aviaPaymentInfoMapperProvider = DoubleCheck.provider(AviaPaymentInfoMapper_Factory.create(priceMapperProvider, paymentPositionMapperProvider, aviaCurrentPaymentMapperProvider, aviaRefundPaymentMapperProvider, aviaNeedToPayMapperProvider, generalPaymentDocumentsMapperProvider));
      this.aviaCardCarriersMapperProvider = DoubleCheck.provider(AviaCardCarriersMapper_Factory.create());
      // The last two avia card mappers are assigned here but consumed in initialize2 by
      // AviaCardMapper, one more reason the two init methods must run in this order.
      this.aviaCardBookingNumbersMapperProvider = DoubleCheck.provider(AviaCardBookingNumbersMapper_Factory.create());
    }

    /**
     * Assigns the rest of the avia wiring, then the bus wiring, then the common repository and
     * cancel use case. Many lines read fields set by initialize, so it must never run first.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final UserSpaceCoreDependencies userSpaceCoreDependenciesParam) {
      this.aviaCardPlaneInfoMapperProvider = DoubleCheck.provider(AviaCardPlaneInfoMapper_Factory.create());
      this.cardRoutePointInfoMapperProvider = DoubleCheck.provider(CardRoutePointInfoMapper_Factory.create());
      this.aviaCardTransferInfoMapperProvider = DoubleCheck.provider(AviaCardTransferInfoMapper_Factory.create());
      // The available options mapper reuses the cached AviaOrderStatusMapper from initialize.
      this.aviaAvailableOptionsMapperProvider = DoubleCheck.provider(AviaAvailableOptionsMapper_Factory.create(aviaOrderStatusMapperProvider));
      this.aviaOnlineRegistrationRouteInfoMapperProvider = DoubleCheck.provider(AviaOnlineRegistrationRouteInfoMapper_Factory.create());
      // The routes info mapper wraps the single route info mapper; the route segment mapper below
      // receives that same route info instance.
      this.aviaOnlineRegistrationRoutesInfoMapperProvider = DoubleCheck.provider(AviaOnlineRegistrationRoutesInfoMapper_Factory.create(aviaOnlineRegistrationRouteInfoMapperProvider));
      this.aviaCardRouteSegmentPointInfoMapperProvider = DoubleCheck.provider(AviaCardRouteSegmentPointInfoMapper_Factory.create());
      this.aviaCardRouteSegmentTransportTypeMapperProvider = DoubleCheck.provider(AviaCardRouteSegmentTransportTypeMapper_Factory.create());
      // The badges type mapper takes the transport type mapper, so that line must stay above this
      // one.
      this.aviaCardRouteSegmentBadgesTypeMapperProvider = DoubleCheck.provider(AviaCardRouteSegmentBadgesTypeMapper_Factory.create(aviaCardRouteSegmentTransportTypeMapperProvider));
      this.aviaCardRouteSegmentTransferTypesMapperProvider = DoubleCheck.provider(AviaCardRouteSegmentTransferTypesMapper_Factory.create());
      // AviaCardRouteSegmentMapper combines point info, badges, transfer types and online
      // registration route info, then the segments mapper on the next line wraps it.
      this.aviaCardRouteSegmentMapperProvider = DoubleCheck.provider(AviaCardRouteSegmentMapper_Factory.create(aviaCardRouteSegmentPointInfoMapperProvider, aviaCardRouteSegmentBadgesTypeMapperProvider, aviaCardRouteSegmentTransferTypesMapperProvider, aviaOnlineRegistrationRouteInfoMapperProvider));
      this.aviaCardRouteSegmentsMapperProvider = DoubleCheck.provider(AviaCardRouteSegmentsMapper_Factory.create(aviaCardRouteSegmentMapperProvider));
      // AviaCardMapper takes ten providers mixing both init methods: carriers and booking numbers
      // from initialize, the rest from this method, plus the shared documents mappers.
      this.aviaCardMapperProvider = DoubleCheck.provider(AviaCardMapper_Factory.create(aviaCardCarriersMapperProvider, aviaCardBookingNumbersMapperProvider, aviaCardPlaneInfoMapperProvider, cardRoutePointInfoMapperProvider, aviaCardTransferInfoMapperProvider, aviaAvailableOptionsMapperProvider, aviaOnlineRegistrationRoutesInfoMapperProvider, aviaOrderDocumentsMapperProvider, aviaCardRouteSegmentsMapperProvider, generalPaymentDocumentsMapperProvider));
      this.aviaFullRefundGuaranteeMapperProvider = DoubleCheck.provider(AviaFullRefundGuaranteeMapper_Factory.create(coloredTextMapperProvider));
      this.aviaExtraLuggageMapperProvider = DoubleCheck.provider(AviaExtraLuggageMapper_Factory.create());
      // AviaOrderInfoMapper uses the status mapper and the shared zoned date mapper.
      this.aviaOrderInfoMapperProvider = DoubleCheck.provider(AviaOrderInfoMapper_Factory.create(aviaOrderStatusMapperProvider, dateTimeWithLocalTimeZoneMapperProvider));
      // CustomerInfoMapper also reuses FullNameMapper and is later shared by the avia and bus
      // order mappers.
      this.customerInfoMapperProvider = DoubleCheck.provider(CustomerInfoMapper_Factory.create(fullNameMapperProvider));
      this.aviaManageOrderStateMapperProvider = DoubleCheck.provider(AviaManageOrderStateMapper_Factory.create(aviaOrderStatusMapperProvider));
      this.aviaAvailableActionsInfoMapperProvider = DoubleCheck.provider(AviaAvailableActionsInfoMapper_Factory.create());
      // UpsaleDialogInfoMapper is built first because both the upsale action and upsale button
      // mappers take it.
      this.upsaleDialogInfoMapperProvider = DoubleCheck.provider(UpsaleDialogInfoMapper_Factory.create(orderDocumentMapperProvider));
      this.upsaleActionMapperProvider = DoubleCheck.provider(UpsaleActionMapper_Factory.create(upsaleDialogInfoMapperProvider));
      this.upsaleButtonMapperProvider = DoubleCheck.provider(UpsaleButtonMapper_Factory.create(upsaleDialogInfoMapperProvider, orderDocumentMapperProvider));
      // The avia upsale mapper combines colored text with the shared upsale action and button
      // mappers, which the bus upsale mapper also receives.
      this.aviaUpsaleMapperProvider = DoubleCheck.provider(AviaUpsaleMapper_Factory.create(coloredTextMapperProvider, upsaleActionMapperProvider, upsaleButtonMapperProvider));
      // AviaOrderMapper takes fifteen providers, and its first get() builds the entire avia
      // mapping tree, including the offline mode mapper and the support contact mapper shared with
      // the hotel side.
      this.aviaOrderMapperProvider = DoubleCheck.provider(AviaOrderMapper_Factory.create(aviaBubbleMapperProvider, aviaOrderPassengersMapperProvider, aviaPaymentInfoMapperProvider, aviaCardMapperProvider, tutuSupportContactMapperProvider, aviaFullRefundGuaranteeMapperProvider, aviaExtraLuggageMapperProvider, aviaOrderInfoMapperProvider, customerInfoMapperProvider, coloredTextMapperProvider, aviaOrderStatusMapperProvider, aviaManageOrderStateMapperProvider, aviaAvailableActionsInfoMapperProvider, aviaUpsaleMapperProvider, orderOfflineModeDataMapperProvider));
      // The avia DAO comes from the same cached OrdersDatabase as the hotel DAO.
      this.provideAviaOrderDaoProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideAviaOrderDaoFactory.create(provideOrdersDatabaseProvider));
      this.aviaOrderCacheDtoMapperProvider = DoubleCheck.provider(AviaOrderCacheDtoMapper_Factory.create());
      // The avia serializer reuses the Json cached in initialize.
      this.aviaOrderApiModelSerializerProvider = DoubleCheck.provider(AviaOrderApiModelSerializer_Factory.create(provideJsonProvider));
      // AviaOrderCache has the same seven inputs as the hotel cache, so both read the same clock,
      // account id adapter, locale adapter and time zone provider.
      this.aviaOrderCacheProvider = DoubleCheck.provider(AviaOrderCache_Factory.create(provideAviaOrderDaoProvider, aviaOrderCacheDtoMapperProvider, aviaOrderApiModelSerializerProvider, (javax.inject.Provider) currentDateTimeProviderImplProvider, getAccountIdProvider, getLocaleProvider, (javax.inject.Provider) timeZoneProviderImplProvider));
      // The avia repository combines API, error mapper, locale, time zone, order mapper and cache;
      // getAviaOrderRepo returns it directly.
      this.aviaOrderRepoImplProvider = DoubleCheck.provider(AviaOrderRepoImpl_Factory.create(provideAviaOrderApiProvider, commonErrorMapperProvider, getLocaleProvider, (javax.inject.Provider) timeZoneProviderImplProvider, aviaOrderMapperProvider, aviaOrderCacheProvider));
      // The bus API is the third API built on the shared OkHttpClient and base URL.
      this.provideBusOrderApiProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideBusOrderApiFactory.create(getOkHttpClientProvider, provideBaseUrlProvider));
      this.busOrderStatusMapperProvider = DoubleCheck.provider(BusOrderStatusMapper_Factory.create());
      this.busManageOrderStateMapperProvider = DoubleCheck.provider(BusManageOrderStateMapper_Factory.create(busOrderStatusMapperProvider));
      // The fee-ended mapper takes the zoned date mapper and the cached clock; both the fees
      // mapper and the general condition mapper receive it.
      this.busRefundConditionsFeeEndedMapperProvider = DoubleCheck.provider(BusRefundConditionsFeeEndedMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider, (javax.inject.Provider) currentDateTimeProviderImplProvider));
      this.busRefundConditionsFeesMapperProvider = DoubleCheck.provider(BusRefundConditionsFeesMapper_Factory.create(busRefundConditionsFeeEndedMapperProvider));
      this.busRefundConditionsGeneralConditionMapperProvider = DoubleCheck.provider(BusRefundConditionsGeneralConditionMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider, (javax.inject.Provider) currentDateTimeProviderImplProvider, busRefundConditionsFeeEndedMapperProvider));
      this.busRefundConditionsTimesRestrictedMapperProvider = DoubleCheck.provider(BusRefundConditionsTimesRestrictedMapper_Factory.create());
      // BusRefundConditionsMapper combines the fees, general condition and times-restricted
      // mappers with the zoned date mapper, so those three lines must come first.
      this.busRefundConditionsMapperProvider = DoubleCheck.provider(BusRefundConditionsMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider, busRefundConditionsFeesMapperProvider, busRefundConditionsGeneralConditionMapperProvider, busRefundConditionsTimesRestrictedMapperProvider));
      // The bus refund bubble mapper reuses price, payment item and date mappers plus the bus
      // refund conditions mapper.
      this.busBubbleRefundMapperProvider = DoubleCheck.provider(BusBubbleRefundMapper_Factory.create(priceMapperProvider, paymentItemMapperProvider, dateTimeWithLocalTimeZoneMapperProvider, busRefundConditionsMapperProvider));
      // BusBubbleMapper combines the status, refund bubble, support contact and payment documents
      // mappers.
      this.busBubbleMapperProvider = DoubleCheck.provider(BusBubbleMapper_Factory.create(busOrderStatusMapperProvider, busBubbleRefundMapperProvider, tutuSupportContactMapperProvider, generalPaymentDocumentsMapperProvider));
      // The bus route point mapper wraps the general CardRoutePointInfoMapper that the avia card
      // mapper also receives.
      this.busCardRoutePointInfoMapperProvider = DoubleCheck.provider(BusCardRoutePointInfoMapper_Factory.create(cardRoutePointInfoMapperProvider));
      this.busCardTransferInfoMapperProvider = DoubleCheck.provider(BusCardTransferInfoMapper_Factory.create());
      this.busAvailableOptionsMapperProvider = DoubleCheck.provider(BusAvailableOptionsMapper_Factory.create(busOrderStatusMapperProvider));
      this.busCardVoucherMapperProvider = DoubleCheck.provider(BusCardVoucherMapper_Factory.create(orderDocumentMapperProvider));
      this.busCardContactWithCarrierDialogMapperProvider = DoubleCheck.provider(BusCardContactWithCarrierDialogMapper_Factory.create(dateTimeWithLocalTimeZoneMapperProvider));
      this.busCardSeatsInfoMapperProvider = DoubleCheck.provider(BusCardSeatsInfoMapper_Factory.create());
      // BusCardMapper takes the six bus card mappers assigned on the lines just above.
      this.busCardMapperProvider = DoubleCheck.provider(BusCardMapper_Factory.create(busCardRoutePointInfoMapperProvider, busCardTransferInfoMapperProvider, busAvailableOptionsMapperProvider, busCardVoucherMapperProvider, busCardContactWithCarrierDialogMapperProvider, busCardSeatsInfoMapperProvider));
      this.busOrderPassengersMapperProvider = DoubleCheck.provider(BusOrderPassengersMapper_Factory.create(fullNameMapperProvider, passengerDocumentInfoMapperProvider));
      this.busCardBookAgainParamsMapperProvider = DoubleCheck.provider(BusCardBookAgainParamsMapper_Factory.create());
      // The bus order info mapper combines status, zoned date and book-again params mappers.
      this.busOrderInfoMapperProvider = DoubleCheck.provider(BusOrderInfoMapper_Factory.create(busOrderStatusMapperProvider, dateTimeWithLocalTimeZoneMapperProvider, busCardBookAgainParamsMapperProvider));
      this.busCurrentPaymentNonRefundableMapperProvider = DoubleCheck.provider(BusCurrentPaymentNonRefundableMapper_Factory.create());
      // The bus current payment mapper adds the non-refundable mapper to the shared price, status
      // and payment item mappers.
      this.busCurrentPaymentMapperProvider = DoubleCheck.provider(BusCurrentPaymentMapper_Factory.create(priceMapperProvider, busOrderStatusMapperProvider, paymentItemMapperProvider, busCurrentPaymentNonRefundableMapperProvider));
      this.busRefundPaymentMapperProvider = DoubleCheck.provider(BusRefundPaymentMapper_Factory.create(generalRefundPaymentMapperProvider));
      // BusPaymentInfoMapper takes six providers, including the shared refund conditions mapper
      // also given to the bubble refund and order mappers.
      this.busPaymentInfoMapperProvider = DoubleCheck.provider(BusPaymentInfoMapper_Factory.create(priceMapperProvider, paymentPositionMapperProvider, busCurrentPaymentMapperProvider, generalPaymentDocumentsMapperProvider, busRefundPaymentMapperProvider, busRefundConditionsMapperProvider));
      this.busLuggageMapperProvider = DoubleCheck.provider(BusLuggageMapper_Factory.create());
      this.busInfoMapperProvider = DoubleCheck.provider(BusInfoMapper_Factory.create());
      this.busUpsaleMapperProvider = DoubleCheck.provider(BusUpsaleMapper_Factory.create(upsaleActionMapperProvider, upsaleButtonMapperProvider));
      // BusOrderMapper takes fifteen providers. The status mapper reaches it both directly and
      // through several child mappers, and DoubleCheck makes all of those the same object.
      this.busOrderMapperProvider = DoubleCheck.provider(BusOrderMapper_Factory.create(busManageOrderStateMapperProvider, orderOfflineModeDataMapperProvider, coloredTextMapperProvider, busBubbleMapperProvider, busCardMapperProvider, busOrderPassengersMapperProvider, busOrderInfoMapperProvider, customerInfoMapperProvider, busRefundConditionsMapperProvider, busPaymentInfoMapperProvider, busLuggageMapperProvider, busInfoMapperProvider, tutuSupportContactMapperProvider, busOrderStatusMapperProvider, busUpsaleMapperProvider));
      // The bus DAO is the third DAO drawn from the one cached database.
      this.provideBusOrderDaoProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideBusOrderDaoFactory.create(provideOrdersDatabaseProvider));
      this.busOrderCacheDtoMapperProvider = DoubleCheck.provider(BusOrderCacheDtoMapper_Factory.create());
      this.busOrderApiModelSerializerProvider = DoubleCheck.provider(BusOrderApiModelSerializer_Factory.create(provideJsonProvider));
      // BusOrderCache has the same seven inputs as the hotel and avia caches.
      this.busOrderCacheProvider = DoubleCheck.provider(BusOrderCache_Factory.create(provideBusOrderDaoProvider, busOrderCacheDtoMapperProvider, busOrderApiModelSerializerProvider, (javax.inject.Provider) currentDateTimeProviderImplProvider, getAccountIdProvider, getLocaleProvider, (javax.inject.Provider) timeZoneProviderImplProvider));
      // The bus repository mirrors the avia one; getBusOrderRepo returns it directly.
      this.busOrderRepoImplProvider = DoubleCheck.provider(BusOrderRepoImpl_Factory.create(provideBusOrderApiProvider, commonErrorMapperProvider, getLocaleProvider, (javax.inject.Provider) timeZoneProviderImplProvider, busOrderMapperProvider, busOrderCacheProvider));
      // The common API is the fourth API on the same OkHttpClient and base URL.
      this.provideCommonOrderApiProvider = DoubleCheck.provider(UserSpaceCoreModule_Companion_ProvideCommonOrderApiFactory.create(getOkHttpClientProvider, provideBaseUrlProvider));
      // CommonOrderRepoImpl needs only the API and the error mapper; it has no cache or mapper
      // tree.
      this.commonOrderRepoImplProvider = DoubleCheck.provider(CommonOrderRepoImpl_Factory.create(provideCommonOrderApiProvider, commonErrorMapperProvider));
      // The cancel use case factory is unscoped; only the next line reads it.
      this.cancelOrderUseCaseImplProvider = CancelOrderUseCaseImpl_Factory.create((javax.inject.Provider) commonOrderRepoImplProvider);
      // Caching through the interface provider makes getCancelOrderUseCase return one instance per
      // component.
      this.bindCancelOrderUseCaseProvider = DoubleCheck.provider((Provider) cancelOrderUseCaseImplProvider);
    }

    /**
     * The first call runs the cached provider chain, so everything the use case needs to be
     * constructed is created then, and a null from the dependencies surfaces here as a
     * NullPointerException. Later calls return the stored instance.
     */
    @Override
    public GetHotelOrderUseCase getGetHotelOrderUseCase() {
      return bindGetHotelOrderUseCaseProvider.get();
    }

    /**
     * Shares the hotel repository with getGetHotelOrderUseCase, because both use cases were given
     * hotelOrderRepoImplProvider.
     */
    @Override
    public GetHotelOrderCancellationConditionsUseCase getGetHotelOrderCancellationConditionsUseCase() {
      return bindGetHotelOrderCancellationConditionsUseCaseProvider.get();
    }

    /**
     * Returns the cached implementation under the repository interface; repeated calls give the
     * same object.
     */
    @Override
    public AviaOrderRepo getAviaOrderRepo() {
      return aviaOrderRepoImplProvider.get();
    }

    /**
     * Same caching as the avia accessor: one BusOrderRepoImpl per component, created on the first
     * call.
     */
    @Override
    public BusOrderRepo getBusOrderRepo() {
      return busOrderRepoImplProvider.get();
    }

    /**
     * Returns the cached cancel use case, built on the first call together with the common
     * repository and API.
     */
    @Override
    public CancelOrderUseCase getCancelOrderUseCase() {
      return bindCancelOrderUseCaseProvider.get();
    }

    /**
     * Returns the same CurrentDateTimeProviderImpl the caches, builders and refund mappers hold,
     * so any caller shares their clock object.
     */
    @Override
    public CurrentDateTimeProvider getCurrentDateTimeProvider() {
      return currentDateTimeProviderImplProvider.get();
    }

    /**
     * Adapts one getter of UserSpaceCoreDependencies to a Provider. It keeps only the dependencies
     * reference and does no caching; caching happens in the DoubleCheck providers that consume it.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetOkHttpClientProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public OkHttpClient get() {
        // checkNotNullFromComponent throws NullPointerException when getOkHttpClient returns null,
        // so the failure happens at this call instead of inside an API factory.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getOkHttpClient());
      }
    }

    /**
     * Same adapter shape for the stand provider, read only by the base URL provider.
     */
    private static final class GetStandProviderProvider implements Provider<StandProvider> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetStandProviderProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public StandProvider get() {
        // A null stand provider throws here when the base URL provider is first built, which in
        // turn happens when the first API is created.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getStandProvider());
      }
    }

    /**
     * Same adapter shape for the server provider, the second input of the base URL provider.
     */
    private static final class GetServerProviderProvider implements Provider<ServerProvider> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetServerProviderProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public ServerProvider get() {
        // Rejects a null server provider with NullPointerException at the moment the base URL is
        // first needed.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getServerProvider());
      }
    }

    /**
     * Same adapter shape for the account id provider, read by the three caches.
     */
    private static final class GetAccountIdProviderProvider implements Provider<UserSpaceAccountIdProvider> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetAccountIdProviderProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public UserSpaceAccountIdProvider get() {
        // Each call asks the dependencies again; a null result throws when a cache is first
        // constructed.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getAccountIdProvider());
      }
    }

    /**
     * Same adapter shape for the locale provider, read by the three caches and the hotel, avia and
     * bus repositories.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetLocaleProviderProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public LocaleProvider get() {
        // A null locale provider throws NullPointerException when the first of those caches or
        // repositories is built.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getLocaleProvider());
      }
    }

    /**
     * Same adapter shape for the Android Context, read only by the database provider.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetContextProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public Context get() {
        // A null context fails when the database is first created, which happens on the first DAO
        // request; since DoubleCheck stores nothing after a throw, the next request retries.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getContext());
      }
    }

    /**
     * Same adapter shape for the feature flags provider, read only by HotelOrderBuilder.
     */
    private static final class GetFeatureFlagsProviderProvider implements Provider<UserSpaceFeatureFlagsProvider> {
      private final UserSpaceCoreDependencies userSpaceCoreDependencies;

      GetFeatureFlagsProviderProvider(UserSpaceCoreDependencies userSpaceCoreDependencies) {
        this.userSpaceCoreDependencies = userSpaceCoreDependencies;
      }

      @Override
      public UserSpaceFeatureFlagsProvider get() {
        // A null feature flags provider throws NullPointerException when HotelOrderBuilder is
        // first built, during the first hotel order use case request.
        return Preconditions.checkNotNullFromComponent(userSpaceCoreDependencies.getFeatureFlagsProvider());
      }
    }
  }
}

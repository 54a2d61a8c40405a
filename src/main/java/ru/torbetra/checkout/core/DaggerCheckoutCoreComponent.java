/*
 * Assembles the checkout core object graph from the offer pack params and the host's
 * CheckoutCoreDependencies, and serves caches, API clients, mappers and repositories through the
 * CheckoutCoreComponent getters. Callers go through factory().create(...), which builds a
 * CheckoutCoreComponentImpl; its constructor runs initialize and then initialize2, and together
 * they assign every provider field exactly once. Host-owned objects (Context, OkHttpClient,
 * feature flags, server type) are read lazily through small adapter providers. Every other object
 * is built on demand by its factory, and providers wrapped in DoubleCheck keep their first
 * instance for the component's lifetime. Every repository that talks to the cart backend shares
 * one decorated CartApi and one cart cache.
 */
package ru.torbetra.checkout.core;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.api.DecoratedCartApiProvider;
import ru.torbetra.checkout.core.data.api.DecoratedCartApiProvider_Factory;
import ru.torbetra.checkout.core.data.api.SuggestApi;
import ru.torbetra.checkout.core.data.api.interceptors.ApiErrorInterceptor;
import ru.torbetra.checkout.core.data.api.interceptors.ApiErrorInterceptor_Factory;
import ru.torbetra.checkout.core.data.api.interceptors.FeatureFlagsHeaderInterceptor;
import ru.torbetra.checkout.core.data.api.interceptors.FeatureFlagsHeaderInterceptor_Factory;
import ru.torbetra.checkout.core.data.cache.BanksInfoCache;
import ru.torbetra.checkout.core.data.cache.BanksInfoCacheImpl;
import ru.torbetra.checkout.core.data.cache.BanksInfoCacheImpl_Factory;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.cache.CartCacheImpl;
import ru.torbetra.checkout.core.data.cache.CartCacheImpl_Factory;
import ru.torbetra.checkout.core.data.cache.CouponCache;
import ru.torbetra.checkout.core.data.cache.CouponInMemoryCacheImpl_Factory;
import ru.torbetra.checkout.core.data.cache.CustomerCache;
import ru.torbetra.checkout.core.data.cache.CustomerCacheImpl;
import ru.torbetra.checkout.core.data.cache.CustomerCacheImpl_Factory;
import ru.torbetra.checkout.core.data.cache.CustomerLocalStorage;
import ru.torbetra.checkout.core.data.cache.CustomerLocalStorage_Factory;
import ru.torbetra.checkout.core.data.cache.LocalStorage;
import ru.torbetra.checkout.core.data.cache.SbpPaymentBanksCache;
import ru.torbetra.checkout.core.data.cache.SbpPaymentBanksCache_Factory;
import ru.torbetra.checkout.core.data.cache.SuggestCache;
import ru.torbetra.checkout.core.data.cache.SuggestInMemoryCacheImpl_Factory;
import ru.torbetra.checkout.core.data.cache.UpsalesCache;
import ru.torbetra.checkout.core.data.cache.UpsalesCacheImpl;
import ru.torbetra.checkout.core.data.cache.UpsalesCacheImpl_Factory;
import ru.torbetra.checkout.core.data.cache.ValidatedCustomerCache;
import ru.torbetra.checkout.core.data.cache.ValidatedCustomerInMemoryCache_Factory;
import ru.torbetra.checkout.core.data.cache.ValidatedVoyagersCache;
import ru.torbetra.checkout.core.data.cache.ValidatedVoyagersInMemoryCache_Factory;
import ru.torbetra.checkout.core.data.cache.VoyagersLocalStorage;
import ru.torbetra.checkout.core.data.cache.VoyagersLocalStorage_Factory;
import ru.torbetra.checkout.core.data.cache.models.local_storage.CustomerLocalStorageModel;
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersLocalStorageModel;
import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper;
import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.AviaSelectedSeatsMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.InstalledSbpBanksFilter;
import ru.torbetra.checkout.core.data.mappers.InstalledSbpBanksFilter_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AccommodationMapper;
import ru.torbetra.checkout.core.data.mappers.api.AccommodationMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AgeTypeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AvailablePaymentOptionsMapper;
import ru.torbetra.checkout.core.data.mappers.api.AvailablePaymentOptionsMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMapper;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMetaParser;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatMetaParser_Factory;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatPricesMapper;
import ru.torbetra.checkout.core.data.mappers.api.AviaSeatPricesMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.BadgeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.BonusCardInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.BonusCardInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.CartMapper;
import ru.torbetra.checkout.core.data.mappers.api.CartMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.ConditionMapper;
import ru.torbetra.checkout.core.data.mappers.api.ConditionMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.ContactInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.CouponInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.CouponInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.CustomerMapper;
import ru.torbetra.checkout.core.data.mappers.api.CustomerMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.DateRangeMapper;
import ru.torbetra.checkout.core.data.mappers.api.DateRangeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.DestinationMapper;
import ru.torbetra.checkout.core.data.mappers.api.DestinationMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoTypeMapper;
import ru.torbetra.checkout.core.data.mappers.api.DocumentInfoTypeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.DocumentRuleMapper;
import ru.torbetra.checkout.core.data.mappers.api.DocumentRuleMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.FareInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.FareInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.FullNameMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.GeoInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.GeoInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.GeoTypeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.LocalDateMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.MetaOrderMapper;
import ru.torbetra.checkout.core.data.mappers.api.MetaOrderMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.NotificationsMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.OfferPackMapper;
import ru.torbetra.checkout.core.data.mappers.api.OfferPackMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.OrderMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.OrderPackMapper;
import ru.torbetra.checkout.core.data.mappers.api.OrderPackMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMapper;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodMapper;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodTypeMapper;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodTypeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodsHintMapper;
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodsHintMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.PopupDetailedInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.PriceMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.RateInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.RateInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.RatingMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.SbpBankMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.SexMapper;
import ru.torbetra.checkout.core.data.mappers.api.SexMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.SexRuleMapper;
import ru.torbetra.checkout.core.data.mappers.api.SexRuleMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.SuggestCountriesMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.TariffMapper;
import ru.torbetra.checkout.core.data.mappers.api.TariffMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.TransportOfferMapper;
import ru.torbetra.checkout.core.data.mappers.api.TransportOfferMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.TransportSegmentMapper;
import ru.torbetra.checkout.core.data.mappers.api.TransportSegmentMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.TransportTypeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.TutuPointsInfoMapper;
import ru.torbetra.checkout.core.data.mappers.api.TutuPointsInfoMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.UpsaleSolutionMapper;
import ru.torbetra.checkout.core.data.mappers.api.UpsaleSolutionMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.UserRouteMapper;
import ru.torbetra.checkout.core.data.mappers.api.UserRouteMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.ValueRangeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerMapper;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotMapper;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotTemplateMapper;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotTemplateMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotsDataMapper;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotsDataMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.ZonedDateTimeMapper;
import ru.torbetra.checkout.core.data.mappers.api.ZonedDateTimeMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.offer.accommodation.RateInfoParameterMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.payment.PaymentMethodMetaMapper;
import ru.torbetra.checkout.core.data.mappers.api.payment.PaymentMethodMetaMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleBoxMapper;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleBoxMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleEmptyOptionMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleMapper;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsalePriceMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleSelectionMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleServiceOptionMapper;
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleServiceOptionMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper;
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapperImpl;
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.CustomerCacheMapper;
import ru.torbetra.checkout.core.data.mappers.cache.CustomerCacheMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.CustomerDomainMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.LocalStorageModelMapper;
import ru.torbetra.checkout.core.data.mappers.cache.LocalStorageModelMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.PaymentMethodsHintClosedPreferenceMapper;
import ru.torbetra.checkout.core.data.mappers.cache.PaymentMethodsHintClosedPreferenceMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.ServicemanCategoryMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.ValidatedVoyagerDomainMapper;
import ru.torbetra.checkout.core.data.mappers.cache.ValidatedVoyagerDomainMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.cache.VoyagerDomainMapper;
import ru.torbetra.checkout.core.data.mappers.cache.VoyagerDomainMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.TutuPointsInfoErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.TutuPointsInfoErrorMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapperImpl;
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapperImpl;
import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapperImpl;
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.CouponRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.CouponRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapperImpl;
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapperImpl;
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.UpsalesRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.UpsalesRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapper;
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapperImpl;
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapper;
import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapperImpl;
import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapper;
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapperImpl;
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.response.ContactsResponseMapper;
import ru.torbetra.checkout.core.data.mappers.response.ContactsResponseMapperImpl_Factory;
import ru.torbetra.checkout.core.data.mappers.response.MetaOrdersResponseMapper;
import ru.torbetra.checkout.core.data.mappers.response.MetaOrdersResponseMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.response.PaymentResponseMapper;
import ru.torbetra.checkout.core.data.mappers.response.PaymentResponseMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.response.SubmittedUserDataMapper;
import ru.torbetra.checkout.core.data.mappers.response.SubmittedUserDataMapper_Factory;
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapper;
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapperImpl;
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapperImpl_Factory;
import ru.torbetra.checkout.core.data.repo.AgreementsRepoImpl;
import ru.torbetra.checkout.core.data.repo.AgreementsRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.CartRepoImpl;
import ru.torbetra.checkout.core.data.repo.CartRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.ContactsRepoImpl;
import ru.torbetra.checkout.core.data.repo.ContactsRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.CouponRepoImpl;
import ru.torbetra.checkout.core.data.repo.CouponRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.CustomerRepoImpl;
import ru.torbetra.checkout.core.data.repo.CustomerRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.OfferDetailsRepoImpl;
import ru.torbetra.checkout.core.data.repo.OfferDetailsRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.OfferPriceRepoImpl;
import ru.torbetra.checkout.core.data.repo.OfferPriceRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.OrderRepoImpl;
import ru.torbetra.checkout.core.data.repo.OrderRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.PaymentRepoImpl;
import ru.torbetra.checkout.core.data.repo.PaymentRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.SettingsRepoImpl;
import ru.torbetra.checkout.core.data.repo.SettingsRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.SubmittedUserDataRepoImpl;
import ru.torbetra.checkout.core.data.repo.SubmittedUserDataRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.SuggestRepoImpl;
import ru.torbetra.checkout.core.data.repo.SuggestRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.TariffsRepoImpl;
import ru.torbetra.checkout.core.data.repo.TariffsRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.TutuPointsRepoImpl;
import ru.torbetra.checkout.core.data.repo.TutuPointsRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.UpsalesRepoImpl;
import ru.torbetra.checkout.core.data.repo.UpsalesRepoImpl_Factory;
import ru.torbetra.checkout.core.data.repo.VoyagersRepoImpl;
import ru.torbetra.checkout.core.data.repo.VoyagersRepoImpl_Factory;
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams;
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProvider;
import ru.torbetra.checkout.core.domain.provider.CurrentDateProviderImpl_Factory;
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProvider;
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProviderImpl;
import ru.torbetra.checkout.core.domain.provider.EmailDomainTyposProviderImpl_Factory;
import ru.torbetra.checkout.core.domain.provider.TimeProvider;
import ru.torbetra.checkout.core.domain.provider.TimeProviderImpl_Factory;
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo;
import ru.torbetra.checkout.core.domain.repo.BookingTimerRepo;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo;
import ru.torbetra.checkout.core.domain.repo.ContactsRepo;
import ru.torbetra.checkout.core.domain.repo.CouponRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo;
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo;
import ru.torbetra.checkout.core.domain.repo.OrderRepo;
import ru.torbetra.checkout.core.domain.repo.PaymentRepo;
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.core.domain.repo.SettingsRepo;
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo;
import ru.torbetra.checkout.core.domain.repo.SuggestRepo;
import ru.torbetra.checkout.core.domain.repo.TariffsRepo;
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverter;
import ru.torbetra.checkout.core.utils.DateTimeToLocalConverterImpl_Factory;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;
import ru.torbetra.foundation.solution.data.preferences.Preference;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Holds no state and exists only for the static factory() entry point. The suppressed unchecked,
 * rawtypes and cast warnings come from the raw Provider casts further down, which bind each
 * implementation provider to its interface type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCheckoutCoreComponent {
  // Private, so no instance of this holder class can be made; components come only through
  // factory().
  private DaggerCheckoutCoreComponent() {
  }

  // Each call returns a new stateless Factory. Each create call on it builds an independent
  // component with its own cached instances, so two components share only what their dependencies
  // objects hand them.
  public static CheckoutCoreComponent.Factory factory() {
    return new Factory();
  }

  // Stateless implementation of the component's factory interface; all per-component state lives
  // in the CheckoutCoreComponentImpl it returns.
  private static final class Factory implements CheckoutCoreComponent.Factory {
    /**
     * Both arguments are required. Preconditions.checkNotNull throws NullPointerException for a
     * null params or dependencies before any provider is wired, so a bad call fails immediately
     * instead of on a later getter.
     */
    @Override
    public CheckoutCoreComponent create(OfferPackParams params,
        CheckoutCoreDependencies dependencies) {
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(dependencies);
      // Fresh module instances are made for every component. Module-provided singletons such as
      // Gson, the checkout OkHttpClient and the API objects are therefore cached per component
      // rather than process-wide.
      return new CheckoutCoreComponentImpl(new CheckoutCoreApiModule(), new CheckoutCoreSettingsModule(), new CheckoutCoreCommonModule(), dependencies, params);
    }
  }

  // Holds one Provider field per binding. The fields are assigned only from the constructor,
  // through initialize and initialize2, and each getter below just calls get() on one of them.
  // Because assignment is sequential, a provider can only be built from fields assigned before it;
  // a field read too early is still null.
  private static final class CheckoutCoreComponentImpl implements CheckoutCoreComponent {
    private final CheckoutCoreComponentImpl checkoutCoreComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so every get() asks the dependencies object again. It feeds the
     * connectivity manager, the disk caches, the local storages, the SBP banks filter, the
     * settings data source and the clipboard provider.
     */
    private Provider<Context> getContextProvider;

    /**
     * The host's base client, read on demand. Its only consumer is the checkout OkHttpClient
     * provider, so the repositories never use it directly.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<InternetCheckInterceptor> provideInternetCheckInterceptorProvider;

    /**
     * Consumed only by the feature-flags header interceptor, which is in turn consumed only by the
     * checkout OkHttpClient.
     */
    private Provider<CheckoutSolutionFeatureFlagProvider> getFeatureFlagProvider;

    /**
     * Only the original cart API takes this; the suggest API is built without it.
     */
    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<EmailDomainTyposProviderImpl> emailDomainTyposProviderImplProvider;

    private Provider<AccommodationMapper> accommodationMapperProvider;

    private Provider<AgreementGroupsMapper> agreementGroupsMapperProvider;

    private Provider<AgreementsErrorMapperImpl> agreementsErrorMapperImplProvider;

    private Provider<AgreementsRepoImpl> agreementsRepoImplProvider;

    private Provider<AgreementsRequestMapperImpl> agreementsRequestMapperImplProvider;

    private Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;

    private Provider<ApplyCouponResponseMapperImpl> applyCouponResponseMapperImplProvider;

    private Provider<AvailablePaymentOptionsMapper> availablePaymentOptionsMapperProvider;

    private Provider<AviaSeatMapper> aviaSeatMapperProvider;

    private Provider<AviaSeatMetaParser> aviaSeatMetaParserProvider;

    private Provider<AviaSeatPricesMapper> aviaSeatPricesMapperProvider;

    private Provider<BanksInfoCacheImpl> banksInfoCacheImplProvider;

    private Provider<AgreementsErrorMapper> bindAgreementsErrorMapperProvider;

    private Provider<AgreementsRepo> bindAgreementsRepoProvider;

    private Provider<AgreementsRequestMapper> bindAgreementsRequestMapperProvider;

    private Provider<BanksInfoCache> bindBanksInfoCacheProvider;

    /**
     * Cached separately from bindCartRepoProvider even though both sit on the same CartRepoImpl
     * factory; see the assignment in initialize2.
     */
    private Provider<BookingTimerRepo> bindBookingTimerRepoProvider;

    /**
     * Interface-typed and cached view of the cart cache mapper. The decorated cart API and
     * CartRepoImpl both take this same instance.
     */
    private Provider<CartCacheMapper> bindCartCacheMapperProvider;

    /**
     * One cart cache per component. The decorated API and almost every repository receive this
     * provider, so they all read and write the same cached cart.
     */
    private Provider<CartCache> bindCartCacheProvider;

    private Provider<CartErrorMapper> bindCartErrorMapperProvider;

    private Provider<CartRepo> bindCartRepoProvider;

    private Provider<CartRequestMapper> bindCartRequestMapperProvider;

    private Provider<CartResponseMapper> bindCartResponseMapperProvider;

    /**
     * Second interface view over the suggest repository implementation, kept in its own
     * DoubleCheck wrapper.
     */
    private Provider<CitizenshipRepo> bindCitizenshipRepoProvider;

    private Provider<ContactsErrorMapper> bindContactsErrorMapperProvider;

    private Provider<ContactsRepo> bindContactsRepoProvider;

    private Provider<ContactsResponseMapper> bindContactsResponseMapperProvider;

    /**
     * In-memory coupon cache, cached per component and handed to both the payment and coupon
     * repositories.
     */
    private Provider<CouponCache> bindCouponCacheProvider;

    private Provider<CouponErrorMapper> bindCouponErrorMapperProvider;

    private Provider<CouponRepo> bindCouponRepoProvider;

    private Provider<CouponRequestMapper> bindCouponRequestMapperProvider;

    private Provider<ApplyCouponResponseMapper> bindCouponResponseMapperProvider;

    private Provider<CurrentDateProvider> bindCurrentDateProvider;

    private Provider<CustomerCacheMapper> bindCustomerCacheMapperProvider;

    private Provider<CustomerCache> bindCustomerCacheProvider;

    private Provider<CustomerErrorMapper> bindCustomerErrorMapperProvider;

    private Provider<LocalStorage<CustomerLocalStorageModel>> bindCustomerLocalStorageProvider;

    private Provider<CustomerRepo> bindCustomerRepoProvider;

    private Provider<CustomerRequestMapper> bindCustomerRequestMapperProvider;

    private Provider<DateTimeToLocalConverter> bindDateTimeToLocalConverterProvider;

    private Provider<EmailDomainTyposProvider> bindEmailDomainTyposProvider;

    private Provider<OfferPriceRepo> bindOfferPriceRepoProvider;

    private Provider<OrderRepo> bindOrderRepoProvider;

    private Provider<PaymentErrorMapper> bindPaymentErrorMapperProvider;

    private Provider<PaymentRepo> bindPaymentRepoProvider;

    private Provider<PaymentRequestMapper> bindPaymentRequestMapperProvider;

    /**
     * Second interface view over PaymentRepoImpl, kept in a DoubleCheck wrapper separate from
     * bindPaymentRepoProvider.
     */
    private Provider<SbpBanksRepo> bindSbpBanksRepoProvider;

    /**
     * One suggest cache per component, shared by the suggest repository and the email domain typos
     * provider.
     */
    private Provider<SuggestCache> bindSuggestCacheProvider;

    private Provider<SuggestRepo> bindSuggestRepoProvider;

    private Provider<TariffsRepo> bindTariffsRepoProvider;

    /**
     * Cached TimeProvider. The cart request mapper, both local storages, the local storage model
     * mapper and getTimeProvider all receive this same instance.
     */
    private Provider<TimeProvider> bindTimeProvider;

    private Provider<TutuPointsRepo> bindTutuPointsRepoProvider;

    private Provider<UpsalesCache> bindUpsalesCacheProvider;

    private Provider<UpsalesErrorMapper> bindUpsalesErrorMapperProvider;

    private Provider<UpsalesRepo> bindUpsalesRepoProvider;

    private Provider<UpsalesRequestMapper> bindUpsalesRequestMapperProvider;

    private Provider<UpsalesResponseMapper> bindUpsalesResponseMapperProvider;

    private Provider<ValidatedCustomerCache> bindValidatedCustomerCacheProvider;

    private Provider<ValidatedVoyagersCache> bindValidatedVoyagersCacheProvider;

    private Provider<VoyagersErrorMapper> bindVoyagersErrorMapperProvider;

    private Provider<LocalStorage<VoyagersLocalStorageModel>> bindVoyagersLocalStorageProvider;

    private Provider<VoyagersRepo> bindVoyagersRepoProvider;

    private Provider<VoyagersRequestMapper> bindVoyagersRequestMapperProvider;

    /**
     * Backs getSettingsRepo; the name is used as it stands.
     */
    private Provider<SettingsRepo> binsSettingsRepoProvider;

    private Provider<BonusCardInfoMapper> bonusCardInfoMapperProvider;

    private Provider<CartCacheImpl> cartCacheImplProvider;

    private Provider<CartCacheMapperImpl> cartCacheMapperImplProvider;

    private Provider<CartErrorMapperImpl> cartErrorMapperImplProvider;

    private Provider<CartMapper> cartMapperProvider;

    /**
     * Unscoped implementation provider. bindCartRepoProvider and bindBookingTimerRepoProvider each
     * wrap it separately.
     */
    private Provider<CartRepoImpl> cartRepoImplProvider;

    private Provider<CartRequestMapperImpl> cartRequestMapperImplProvider;

    private Provider<CartResponseMapperImpl> cartResponseMapperImplProvider;

    private Provider<ConditionMapper> conditionMapperProvider;

    private Provider<ContactsErrorMapperImpl> contactsErrorMapperImplProvider;

    private Provider<ContactsRepoImpl> contactsRepoImplProvider;

    private Provider<CouponErrorMapperImpl> couponErrorMapperImplProvider;

    private Provider<CouponInfoMapper> couponInfoMapperProvider;

    private Provider<CouponRepoImpl> couponRepoImplProvider;

    private Provider<CustomerCacheImpl> customerCacheImplProvider;

    private Provider<CustomerErrorMapperImpl> customerErrorMapperImplProvider;

    private Provider<CustomerLocalStorage> customerLocalStorageProvider;

    private Provider<CustomerMapper> customerMapperProvider;

    private Provider<CustomerRepoImpl> customerRepoImplProvider;

    private Provider<CustomerRequestMapperImpl> customerRequestMapperImplProvider;

    private Provider<DateRangeMapper> dateRangeMapperProvider;

    /**
     * Cached object built from the original CartApi, the cart cache and the cart cache mapper. The
     * API module turns it into the CartApi that repositories use.
     */
    private Provider<DecoratedCartApiProvider> decoratedCartApiProvider;

    private Provider<DestinationMapper> destinationMapperProvider;

    private Provider<DocumentInfoMapper> documentInfoMapperProvider;

    private Provider<DocumentInfoTypeMapper> documentInfoTypeMapperProvider;

    private Provider<DocumentRuleMapper> documentRuleMapperProvider;

    private Provider<FareInfoMapper> fareInfoMapperProvider;

    private Provider<FeatureFlagsHeaderInterceptor> featureFlagsHeaderInterceptorProvider;

    /**
     * Not cached. It is passed to every feature error mapper and directly to several repositories,
     * so each consumer may get its own instance from the factory.
     */
    private Provider<GeneralErrorMapper> generalErrorMapperProvider;

    private Provider<GeoInfoMapper> geoInfoMapperProvider;

    private Provider<InstalledSbpBanksFilter> installedSbpBanksFilterProvider;

    /**
     * Not cached. It is shared by the customer and voyagers repositories to convert between local
     * storage models and domain objects.
     */
    private Provider<LocalStorageModelMapper> localStorageModelMapperProvider;

    private Provider<MetaOrderMapper> metaOrderMapperProvider;

    private Provider<MetaOrdersResponseMapper> metaOrdersResponseMapperProvider;

    /**
     * Cached directly on the implementation type, with no interface wrapper. getOfferDetailsRepo
     * returns this instance as OfferDetailsRepo.
     */
    private Provider<OfferDetailsRepoImpl> offerDetailsRepoImplProvider;

    private Provider<OfferPackMapper> offerPackMapperProvider;

    private Provider<OfferPriceRepoImpl> offerPriceRepoImplProvider;

    private Provider<OrderPackMapper> orderPackMapperProvider;

    private Provider<OrderRepoImpl> orderRepoImplProvider;

    private Provider<PaymentErrorMapperImpl> paymentErrorMapperImplProvider;

    private Provider<PaymentMapper> paymentMapperProvider;

    private Provider<PaymentMethodMapper> paymentMethodMapperProvider;

    private Provider<PaymentMethodMetaMapper> paymentMethodMetaMapperProvider;

    private Provider<PaymentMethodTypeMapper> paymentMethodTypeMapperProvider;

    private Provider<PaymentMethodsHintClosedPreferenceMapper> paymentMethodsHintClosedPreferenceMapperProvider;

    private Provider<PaymentMethodsHintMapper> paymentMethodsHintMapperProvider;

    /**
     * Unscoped implementation provider. The payment and SBP banks interface providers each wrap it
     * separately.
     */
    private Provider<PaymentRepoImpl> paymentRepoImplProvider;

    private Provider<PaymentRequestMapperImpl> paymentRequestMapperImplProvider;

    private Provider<PaymentResponseMapper> paymentResponseMapperProvider;

    /**
     * The client used by both the cart and suggest APIs. It is cached, so it is built once per
     * component.
     */
    private Provider<OkHttpClient> provideCheckoutOkHttpClientProvider;

    private Provider<ClipboardProvider> provideClipboardProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    /**
     * The CartApi that repositories receive, obtained from the decorated wrapper.
     */
    private Provider<CartApi> provideDecoratedCartApiProvider;

    /**
     * Cached Gson. The error interceptor, the converter factory, every disk cache and local
     * storage, and the meta and preference mappers in this component all share it.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The undecorated cart API. Only the decorated wrapper consumes it.
     */
    private Provider<CartApi> provideOriginalCartApiProvider;

    /**
     * Stored list of strings behind the settings repository, built from the settings data source
     * and its Gson-based mapper.
     */
    private Provider<Preference<List<String>>> providePaymentMethodsHintClosedPreferenceProvider;

    private Provider<PreferencesDataSource> provideSettingsPreferencesDataSourceProvider;

    /**
     * Built from the checkout client and converter factory only; it has no server type input,
     * unlike the cart API.
     */
    private Provider<SuggestApi> provideSuggestApiProvider;

    /**
     * Cached date parser shared by the destination, accommodation, payment option, zoned
     * date-time, order pack, payment and meta-order mappers.
     */
    private Provider<ZonedDateTimeParser> provideZonedDateTimeParserProvider;

    private Provider<RateInfoMapper> rateInfoMapperProvider;

    /**
     * Not cached and not bound to an interface; its only consumer is PaymentRepoImpl.
     */
    private Provider<SbpPaymentBanksCache> sbpPaymentBanksCacheProvider;

    private Provider<SettingsRepoImpl> settingsRepoImplProvider;

    private Provider<SexMapper> sexMapperProvider;

    private Provider<SexRuleMapper> sexRuleMapperProvider;

    private Provider<SubmittedUserDataMapper> submittedUserDataMapperProvider;

    /**
     * Cached directly on the implementation type; getSubmittedUserDataRepo returns this single
     * instance.
     */
    private Provider<SubmittedUserDataRepoImpl> submittedUserDataRepoImplProvider;

    /**
     * Unscoped implementation provider. The suggest and citizenship interface providers each wrap
     * it separately.
     */
    private Provider<SuggestRepoImpl> suggestRepoImplProvider;

    private Provider<TariffMapper> tariffMapperProvider;

    private Provider<TariffsRepoImpl> tariffsRepoImplProvider;

    private Provider<TransportOfferMapper> transportOfferMapperProvider;

    private Provider<TransportSegmentMapper> transportSegmentMapperProvider;

    private Provider<TutuPointsInfoErrorMapper> tutuPointsInfoErrorMapperProvider;

    private Provider<TutuPointsInfoMapper> tutuPointsInfoMapperProvider;

    private Provider<TutuPointsRepoImpl> tutuPointsRepoImplProvider;

    private Provider<UpsaleBoxMapper> upsaleBoxMapperProvider;

    private Provider<UpsaleMapper> upsaleMapperProvider;

    private Provider<UpsaleServiceOptionMapper> upsaleServiceOptionMapperProvider;

    private Provider<UpsaleSolutionMapper> upsaleSolutionMapperProvider;

    private Provider<UpsalesCacheImpl> upsalesCacheImplProvider;

    private Provider<UpsalesErrorMapperImpl> upsalesErrorMapperImplProvider;

    private Provider<UpsalesRepoImpl> upsalesRepoImplProvider;

    private Provider<UpsalesResponseMapperImpl> upsalesResponseMapperImplProvider;

    private Provider<UserRouteMapper> userRouteMapperProvider;

    private Provider<ValidatedVoyagerDomainMapper> validatedVoyagerDomainMapperProvider;

    private Provider<VoyagerDomainMapper> voyagerDomainMapperProvider;

    private Provider<VoyagerMapper> voyagerMapperProvider;

    private Provider<VoyagerSlotMapper> voyagerSlotMapperProvider;

    private Provider<VoyagerSlotTemplateMapper> voyagerSlotTemplateMapperProvider;

    private Provider<VoyagerSlotsDataMapper> voyagerSlotsDataMapperProvider;

    private Provider<VoyagersErrorMapperImpl> voyagersErrorMapperImplProvider;

    private Provider<VoyagersLocalStorage> voyagersLocalStorageProvider;

    private Provider<VoyagersRepoImpl> voyagersRepoImplProvider;

    private Provider<VoyagersRequestMapperImpl> voyagersRequestMapperImplProvider;

    private Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

    /**
     * Receives the three module instances, the host dependencies and the offer pack params, and
     * fills all provider fields before returning. After construction no field is null, so the
     * getters need no checks.
     */
    private CheckoutCoreComponentImpl(CheckoutCoreApiModule checkoutCoreApiModuleParam,
        CheckoutCoreSettingsModule checkoutCoreSettingsModuleParam,
        CheckoutCoreCommonModule checkoutCoreCommonModuleParam,
        CheckoutCoreDependencies coreDepsParam, OfferPackParams legacyOfferIdsParam) {

      // Order matters. initialize2 reads fields that only initialize assigns, such as the
      // decorated cart API, the cart cache, the general error mapper, Gson and the context
      // adapter. Swapping these two calls would pass null provider references into the factories.
      initialize(checkoutCoreApiModuleParam, checkoutCoreSettingsModuleParam, checkoutCoreCommonModuleParam, coreDepsParam, legacyOfferIdsParam);
      initialize2(checkoutCoreApiModuleParam, checkoutCoreSettingsModuleParam, checkoutCoreCommonModuleParam, coreDepsParam, legacyOfferIdsParam);

    }

    /**
     * First wiring pass. It builds the network stack, the cart mapping chain and the cart,
     * agreements, customer and voyagers repositories, and prepares the payment-side mappers and
     * caches that initialize2 picks up. Each line may only use providers assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutCoreApiModule checkoutCoreApiModuleParam,
        final CheckoutCoreSettingsModule checkoutCoreSettingsModuleParam,
        final CheckoutCoreCommonModule checkoutCoreCommonModuleParam,
        final CheckoutCoreDependencies coreDepsParam, final OfferPackParams legacyOfferIdsParam) {

      // The host adapters come first because the connectivity manager, the checkout client and
      // every disk cache are built from them.
      this.getContextProvider = new GetContextProvider(coreDepsParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(coreDepsParam);
      // Derived from Context and cached, so the internet-check interceptor and anything else
      // asking for it share one ConnectivityManager.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(CheckoutCoreCommonModule_ProvideConnectivityManagerFactory.create(checkoutCoreCommonModuleParam, getContextProvider));
      this.provideInternetCheckInterceptorProvider = DoubleCheck.provider(CheckoutCoreCommonModule_ProvideInternetCheckInterceptorFactory.create(checkoutCoreCommonModuleParam, provideConnectivityManagerProvider));
      this.provideGsonProvider = DoubleCheck.provider(CheckoutCoreCommonModule_ProvideGsonFactory.create(checkoutCoreCommonModuleParam));
      // Not cached here. Its only consumer is the checkout client provider below, which is cached,
      // so in practice it is requested when that client is first built.
      this.apiErrorInterceptorProvider = ApiErrorInterceptor_Factory.create(provideGsonProvider);
      this.getFeatureFlagProvider = new GetFeatureFlagProviderProvider(coreDepsParam);
      this.featureFlagsHeaderInterceptorProvider = FeatureFlagsHeaderInterceptor_Factory.create(getFeatureFlagProvider);
      // The checkout client is built from the host's OkHttpClient together with the
      // internet-check, API-error and feature-flags-header interceptors. DoubleCheck makes it one
      // client per component, shared by the cart and suggest APIs.
      this.provideCheckoutOkHttpClientProvider = DoubleCheck.provider(CheckoutCoreCommonModule_ProvideCheckoutOkHttpClientFactory.create(checkoutCoreCommonModuleParam, getOkHttpClientProvider, provideInternetCheckInterceptorProvider, apiErrorInterceptorProvider, featureFlagsHeaderInterceptorProvider));
      this.getServerTypeProvider = new GetServerTypeProviderProvider(coreDepsParam);
      // The converter factory uses the same cached Gson, so request and response bodies of both
      // APIs are handled by the same Gson instance.
      this.provideConverterFactoryProvider = DoubleCheck.provider(CheckoutCoreApiModule_ProvideConverterFactoryFactory.create(checkoutCoreApiModuleParam, provideGsonProvider));
      // The original CartApi needs the checkout client, the server type provider and the converter
      // factory. It is cached, so the decorated wrapper always wraps the same object.
      this.provideOriginalCartApiProvider = DoubleCheck.provider(CheckoutCoreApiModule_ProvideOriginalCartApiFactory.create(checkoutCoreApiModuleParam, provideCheckoutOkHttpClientProvider, getServerTypeProvider, provideConverterFactoryProvider));
      // The cart cache is built from Context and Gson; the next line binds it to CartCache and
      // caches it.
      this.cartCacheImplProvider = CartCacheImpl_Factory.create(getContextProvider, provideGsonProvider);
      // The raw cast lets a Provider of the implementation stand in for Provider<CartCache>. The
      // same pattern binds each Impl to its interface throughout this class.
      this.bindCartCacheProvider = DoubleCheck.provider((Provider) cartCacheImplProvider);
      this.agreementGroupsMapperProvider = AgreementGroupsMapper_Factory.create(AgreementMapper_Factory.create());
      this.geoInfoMapperProvider = GeoInfoMapper_Factory.create(GeoTypeMapper_Factory.create());
      // Cached, so the many date-handling mappers below share a single parser.
      this.provideZonedDateTimeParserProvider = DoubleCheck.provider(CheckoutCoreCommonModule_ProvideZonedDateTimeParserFactory.create(checkoutCoreCommonModuleParam));
      // The transport mappers nest. Geo info and the date parser feed DestinationMapper, which
      // feeds both TransportSegmentMapper and UserRouteMapper. UserRouteMapper also takes the fare
      // info mapper, and TransportOfferMapper wraps it. A new constructor argument on any of them
      // must be added to its create call and assigned above it.
      this.destinationMapperProvider = DestinationMapper_Factory.create(geoInfoMapperProvider, provideZonedDateTimeParserProvider);
      this.transportSegmentMapperProvider = TransportSegmentMapper_Factory.create(destinationMapperProvider, RatingMapper_Factory.create(), TransportTypeMapper_Factory.create());
      this.conditionMapperProvider = ConditionMapper_Factory.create(PopupDetailedInfoMapper_Factory.create());
      // Fare info depends on the condition mapper built on the previous line, which
      // AccommodationMapper also reuses below.
      this.fareInfoMapperProvider = FareInfoMapper_Factory.create(conditionMapperProvider, BadgeMapper_Factory.create());
      this.userRouteMapperProvider = UserRouteMapper_Factory.create(destinationMapperProvider, transportSegmentMapperProvider, fareInfoMapperProvider);
      this.transportOfferMapperProvider = TransportOfferMapper_Factory.create(userRouteMapperProvider);
      this.rateInfoMapperProvider = RateInfoMapper_Factory.create(RateInfoParameterMapper_Factory.create());
      // Accommodation mapping reuses the geo info, date parser, rating, rate info, condition and
      // badge mappers already assigned for the transport chain.
      this.accommodationMapperProvider = AccommodationMapper_Factory.create(geoInfoMapperProvider, provideZonedDateTimeParserProvider, RatingMapper_Factory.create(), rateInfoMapperProvider, conditionMapperProvider, BadgeMapper_Factory.create());
      this.dateRangeMapperProvider = DateRangeMapper_Factory.create(LocalDateMapper_Factory.create());
      // Cached, so the document rule mapper here and the document info mapper later share one
      // instance.
      this.documentInfoTypeMapperProvider = DoubleCheck.provider(DocumentInfoTypeMapper_Factory.create());
      this.documentRuleMapperProvider = DocumentRuleMapper_Factory.create(ValueRangeMapper_Factory.create(), dateRangeMapperProvider, documentInfoTypeMapperProvider);
      // Cached SexMapper, shared by SexRuleMapper and later by VoyagerMapper.
      this.sexMapperProvider = DoubleCheck.provider(SexMapper_Factory.create());
      this.sexRuleMapperProvider = DoubleCheck.provider(SexRuleMapper_Factory.create(sexMapperProvider));
      // VoyagerSlotMapper is used by OfferPackMapper and again by the slot template and slot data
      // mappers that feed the voyagers repository.
      this.voyagerSlotMapperProvider = VoyagerSlotMapper_Factory.create(documentRuleMapperProvider, ValueRangeMapper_Factory.create(), dateRangeMapperProvider, AgeTypeMapper_Factory.create(), sexRuleMapperProvider);
      // Cached payment method type mapper, shared by the available payment options, payment method
      // and payment methods hint mappers.
      this.paymentMethodTypeMapperProvider = DoubleCheck.provider(PaymentMethodTypeMapper_Factory.create());
      this.availablePaymentOptionsMapperProvider = AvailablePaymentOptionsMapper_Factory.create(provideZonedDateTimeParserProvider, PriceMapper_Factory.create(), PopupDetailedInfoMapper_Factory.create(), paymentMethodTypeMapperProvider);
      this.tariffMapperProvider = DoubleCheck.provider(TariffMapper_Factory.create(PriceMapper_Factory.create(), dateRangeMapperProvider));
      // OfferPackMapper joins the transport, accommodation, voyager slot, payment option and
      // tariff mappers, so it must come after all five.
      this.offerPackMapperProvider = OfferPackMapper_Factory.create(transportOfferMapperProvider, accommodationMapperProvider, voyagerSlotMapperProvider, availablePaymentOptionsMapperProvider, tariffMapperProvider);
      this.zonedDateTimeMapperProvider = ZonedDateTimeMapper_Factory.create(provideZonedDateTimeParserProvider);
      // CartMapper sits at the top of the response mapping chain. The cart cache mapper and the
      // cart response mapper both consume it.
      this.cartMapperProvider = CartMapper_Factory.create(PriceMapper_Factory.create(), agreementGroupsMapperProvider, NotificationsMapper_Factory.create(), offerPackMapperProvider, zonedDateTimeMapperProvider);
      this.cartCacheMapperImplProvider = CartCacheMapperImpl_Factory.create(cartMapperProvider);
      this.bindCartCacheMapperProvider = DoubleCheck.provider((Provider) cartCacheMapperImplProvider);
      // The decorated API needs the original API, the cart cache and the cart cache mapper, so it
      // can only be assigned once all three exist.
      this.decoratedCartApiProvider = DoubleCheck.provider(DecoratedCartApiProvider_Factory.create(provideOriginalCartApiProvider, bindCartCacheProvider, bindCartCacheMapperProvider));
      // From here on, every repository that calls the cart backend is given this decorated
      // provider rather than the original one.
      this.provideDecoratedCartApiProvider = DoubleCheck.provider(CheckoutCoreApiModule_ProvideDecoratedCartApiFactory.create(checkoutCoreApiModuleParam, decoratedCartApiProvider));
      // TimeProviderImpl is cached and bound to TimeProvider in one step, so it has no separate
      // implementation field.
      this.bindTimeProvider = DoubleCheck.provider((Provider) TimeProviderImpl_Factory.create());
      this.cartRequestMapperImplProvider = CartRequestMapperImpl_Factory.create(LocalDateMapper_Factory.create(), bindTimeProvider, AgeTypeMapper_Factory.create());
      this.bindCartRequestMapperProvider = DoubleCheck.provider((Provider) cartRequestMapperImplProvider);
      this.cartResponseMapperImplProvider = CartResponseMapperImpl_Factory.create(cartMapperProvider, NotificationsMapper_Factory.create());
      this.bindCartResponseMapperProvider = DoubleCheck.provider((Provider) cartResponseMapperImplProvider);
      // The general error mapper is built from the notifications mapper. Every feature-specific
      // error mapper below wraps it, and several repositories also take it directly.
      this.generalErrorMapperProvider = GeneralErrorMapper_Factory.create(NotificationsMapper_Factory.create());
      this.cartErrorMapperImplProvider = CartErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindCartErrorMapperProvider = DoubleCheck.provider((Provider) cartErrorMapperImplProvider);
      // CartRepoImpl receives the decorated API, the cart cache, the request, response, cache and
      // error mappers, the general error mapper and the zoned date-time mapper. A new constructor
      // argument must be assigned before this line.
      this.cartRepoImplProvider = CartRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, bindCartRequestMapperProvider, bindCartResponseMapperProvider, bindCartCacheMapperProvider, bindCartErrorMapperProvider, generalErrorMapperProvider, zonedDateTimeMapperProvider);
      // OfferPriceRepoImpl, TariffsRepoImpl and OfferDetailsRepoImpl are built on this provider,
      // so they share the CartRepo instance that getCartRepo returns.
      this.bindCartRepoProvider = DoubleCheck.provider((Provider) cartRepoImplProvider);
      // CustomerMapper is reused by the agreements request mapper and later by the submitted user
      // data mapper.
      this.customerMapperProvider = CustomerMapper_Factory.create(FullNameMapper_Factory.create(), ContactInfoMapper_Factory.create());
      this.agreementsRequestMapperImplProvider = AgreementsRequestMapperImpl_Factory.create(customerMapperProvider);
      this.bindAgreementsRequestMapperProvider = DoubleCheck.provider((Provider) agreementsRequestMapperImplProvider);
      this.agreementsErrorMapperImplProvider = AgreementsErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindAgreementsErrorMapperProvider = DoubleCheck.provider((Provider) agreementsErrorMapperImplProvider);
      // The agreements repository shares the decorated API and the cart cache with the cart
      // repository.
      this.agreementsRepoImplProvider = AgreementsRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, AgreementMapper_Factory.create(), agreementGroupsMapperProvider, bindAgreementsRequestMapperProvider, bindAgreementsErrorMapperProvider);
      this.bindAgreementsRepoProvider = DoubleCheck.provider((Provider) agreementsRepoImplProvider);
      this.customerRequestMapperImplProvider = CustomerRequestMapperImpl_Factory.create(FullNameMapper_Factory.create(), ContactInfoMapper_Factory.create());
      this.bindCustomerRequestMapperProvider = DoubleCheck.provider((Provider) customerRequestMapperImplProvider);
      this.customerErrorMapperImplProvider = CustomerErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindCustomerErrorMapperProvider = DoubleCheck.provider((Provider) customerErrorMapperImplProvider);
      // The customer cache is a Context and Gson backed store, cached per component once bound.
      this.customerCacheImplProvider = CustomerCacheImpl_Factory.create(getContextProvider, provideGsonProvider);
      this.bindCustomerCacheProvider = DoubleCheck.provider((Provider) customerCacheImplProvider);
      this.bindCustomerCacheMapperProvider = DoubleCheck.provider((Provider) CustomerCacheMapperImpl_Factory.create());
      // The customer local storage also takes the shared TimeProvider, as the voyagers local
      // storage does.
      this.customerLocalStorageProvider = CustomerLocalStorage_Factory.create(getContextProvider, provideGsonProvider, bindTimeProvider);
      this.bindCustomerLocalStorageProvider = DoubleCheck.provider((Provider) customerLocalStorageProvider);
      this.voyagerDomainMapperProvider = VoyagerDomainMapper_Factory.create(ServicemanCategoryMapper_Factory.create());
      this.validatedVoyagerDomainMapperProvider = ValidatedVoyagerDomainMapper_Factory.create(ServicemanCategoryMapper_Factory.create());
      // Converts between local storage models and domain objects for both voyagers and customers,
      // and uses the shared TimeProvider.
      this.localStorageModelMapperProvider = LocalStorageModelMapper_Factory.create(voyagerDomainMapperProvider, validatedVoyagerDomainMapperProvider, CustomerDomainMapper_Factory.create(), bindTimeProvider);
      // The validated customer cache is in-memory and cached, so its contents last as long as this
      // component.
      this.bindValidatedCustomerCacheProvider = DoubleCheck.provider((Provider) ValidatedCustomerInMemoryCache_Factory.create());
      // CustomerRepoImpl takes nine providers, all assigned above: the API, the cart cache, its
      // request and error mappers, the customer cache and cache mapper, the customer local
      // storage, the model mapper and the validated customer cache.
      this.customerRepoImplProvider = CustomerRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, bindCustomerRequestMapperProvider, bindCustomerErrorMapperProvider, bindCustomerCacheProvider, bindCustomerCacheMapperProvider, bindCustomerLocalStorageProvider, localStorageModelMapperProvider, bindValidatedCustomerCacheProvider);
      this.bindCustomerRepoProvider = DoubleCheck.provider((Provider) customerRepoImplProvider);
      this.documentInfoMapperProvider = DocumentInfoMapper_Factory.create(LocalDateMapper_Factory.create(), ServicemanCategoryMapper_Factory.create(), documentInfoTypeMapperProvider);
      // Cached bonus card mapper, consumed only by VoyagerMapper.
      this.bonusCardInfoMapperProvider = DoubleCheck.provider(BonusCardInfoMapper_Factory.create());
      // VoyagerMapper is shared by the voyagers request mapper and the submitted user data mapper
      // in initialize2.
      this.voyagerMapperProvider = VoyagerMapper_Factory.create(FullNameMapper_Factory.create(), documentInfoMapperProvider, LocalDateMapper_Factory.create(), sexMapperProvider, AgeTypeMapper_Factory.create(), bonusCardInfoMapperProvider);
      this.voyagersRequestMapperImplProvider = VoyagersRequestMapperImpl_Factory.create(voyagerMapperProvider);
      this.bindVoyagersRequestMapperProvider = DoubleCheck.provider((Provider) voyagersRequestMapperImplProvider);
      this.voyagersErrorMapperImplProvider = VoyagersErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindVoyagersErrorMapperProvider = DoubleCheck.provider((Provider) voyagersErrorMapperImplProvider);
      this.voyagersLocalStorageProvider = VoyagersLocalStorage_Factory.create(getContextProvider, provideGsonProvider, bindTimeProvider);
      this.bindVoyagersLocalStorageProvider = DoubleCheck.provider((Provider) voyagersLocalStorageProvider);
      // In-memory validated voyagers cache, cached per component.
      this.bindValidatedVoyagersCacheProvider = DoubleCheck.provider((Provider) ValidatedVoyagersInMemoryCache_Factory.create());
      // Both slot mappers are cached, and both reuse the unscoped VoyagerSlotMapper assigned
      // earlier.
      this.voyagerSlotTemplateMapperProvider = DoubleCheck.provider(VoyagerSlotTemplateMapper_Factory.create(voyagerSlotMapperProvider));
      this.voyagerSlotsDataMapperProvider = DoubleCheck.provider(VoyagerSlotsDataMapper_Factory.create(voyagerSlotMapperProvider, voyagerSlotTemplateMapperProvider));
      // VoyagersRepoImpl gets the local storage, the model mapper, the validated cache and the
      // slot data mapper, alongside the shared API and cart cache.
      this.voyagersRepoImplProvider = VoyagersRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, bindVoyagersRequestMapperProvider, bindVoyagersErrorMapperProvider, bindVoyagersLocalStorageProvider, localStorageModelMapperProvider, bindValidatedVoyagersCacheProvider, voyagerSlotsDataMapperProvider);
      this.bindVoyagersRepoProvider = DoubleCheck.provider((Provider) voyagersRepoImplProvider);
      // The coupon cache is created here, in the first pass, because PaymentRepoImpl at the start
      // of initialize2 needs it along with CouponRepoImpl.
      this.bindCouponCacheProvider = DoubleCheck.provider((Provider) CouponInMemoryCacheImpl_Factory.create());
      // The banks info cache is built from Context and Gson, then bound and cached for
      // PaymentRepoImpl.
      this.banksInfoCacheImplProvider = BanksInfoCacheImpl_Factory.create(getContextProvider, provideGsonProvider);
      this.bindBanksInfoCacheProvider = DoubleCheck.provider((Provider) banksInfoCacheImplProvider);
      // The SBP payment banks cache is left unscoped; see its field.
      this.sbpPaymentBanksCacheProvider = SbpPaymentBanksCache_Factory.create(getContextProvider, provideGsonProvider);
      this.paymentRequestMapperImplProvider = PaymentRequestMapperImpl_Factory.create(PriceMapper_Factory.create());
      this.bindPaymentRequestMapperProvider = DoubleCheck.provider((Provider) paymentRequestMapperImplProvider);
      // The payment method meta mapper uses Gson, and the cached PaymentMethodMapper wraps it.
      this.paymentMethodMetaMapperProvider = PaymentMethodMetaMapper_Factory.create(PriceMapper_Factory.create(), provideGsonProvider);
      this.paymentMethodMapperProvider = DoubleCheck.provider(PaymentMethodMapper_Factory.create(paymentMethodTypeMapperProvider, AgreementMapper_Factory.create(), PriceMapper_Factory.create(), paymentMethodMetaMapperProvider));
      this.paymentMethodsHintMapperProvider = DoubleCheck.provider(PaymentMethodsHintMapper_Factory.create(paymentMethodTypeMapperProvider));
      this.paymentResponseMapperProvider = PaymentResponseMapper_Factory.create(paymentMethodMapperProvider, paymentMethodsHintMapperProvider);
      this.paymentErrorMapperImplProvider = PaymentErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindPaymentErrorMapperProvider = DoubleCheck.provider((Provider) paymentErrorMapperImplProvider);
      // Cached filter built from Context; PaymentRepoImpl is its only consumer.
      this.installedSbpBanksFilterProvider = DoubleCheck.provider(InstalledSbpBanksFilter_Factory.create(getContextProvider));
    }

    /**
     * Second wiring pass. It builds the payment, order, coupon, contacts, suggest, upsales,
     * settings, tutu points, tariffs, booking timer, offer details and submitted user data
     * repositories plus the utility providers. Every field it reads from the first pass is already
     * assigned, because the constructor calls it second.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CheckoutCoreApiModule checkoutCoreApiModuleParam,
        final CheckoutCoreSettingsModule checkoutCoreSettingsModuleParam,
        final CheckoutCoreCommonModule checkoutCoreCommonModuleParam,
        final CheckoutCoreDependencies coreDepsParam, final OfferPackParams legacyOfferIdsParam) {

      // PaymentRepoImpl draws the most state from the first pass: the decorated API, the cart,
      // coupon, banks info and SBP caches, the request, response and error mappers, the general
      // error mapper, the SBP bank mapper and the installed-banks filter.
      this.paymentRepoImplProvider = PaymentRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, bindCouponCacheProvider, bindBanksInfoCacheProvider, sbpPaymentBanksCacheProvider, bindPaymentRequestMapperProvider, paymentResponseMapperProvider, bindPaymentErrorMapperProvider, generalErrorMapperProvider, SbpBankMapper_Factory.create(), installedSbpBanksFilterProvider);
      // The same unscoped factory sits behind two DoubleCheck wrappers, each caching its own
      // result. getPaymentRepo and getSpbBanksRepo therefore return distinct objects unless the
      // factory itself reuses one, although both still see the same cached cart, coupon and bank
      // caches.
      this.bindPaymentRepoProvider = DoubleCheck.provider((Provider) paymentRepoImplProvider);
      this.bindSbpBanksRepoProvider = DoubleCheck.provider((Provider) paymentRepoImplProvider);
      // The order pack and payment mappers come first because MetaOrderMapper, two lines down,
      // takes both.
      this.orderPackMapperProvider = OrderPackMapper_Factory.create(OrderMapper_Factory.create(), provideZonedDateTimeParserProvider, PriceMapper_Factory.create());
      this.paymentMapperProvider = PaymentMapper_Factory.create(provideZonedDateTimeParserProvider, PriceMapper_Factory.create());
      this.metaOrderMapperProvider = MetaOrderMapper_Factory.create(OrderMapper_Factory.create(), orderPackMapperProvider, paymentMapperProvider, provideZonedDateTimeParserProvider, PriceMapper_Factory.create(), AgreementMapper_Factory.create());
      // Cached meta-orders response mapper, consumed only by OrderRepoImpl.
      this.metaOrdersResponseMapperProvider = DoubleCheck.provider(MetaOrdersResponseMapper_Factory.create(metaOrderMapperProvider));
      // The order repository shares the decorated API and the cart cache, and maps its failures
      // with the general error mapper alone.
      this.orderRepoImplProvider = OrderRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, metaOrdersResponseMapperProvider, generalErrorMapperProvider);
      this.bindOrderRepoProvider = DoubleCheck.provider((Provider) orderRepoImplProvider);
      this.couponInfoMapperProvider = CouponInfoMapper_Factory.create(PriceMapper_Factory.create());
      this.bindCouponRequestMapperProvider = DoubleCheck.provider((Provider) CouponRequestMapperImpl_Factory.create());
      this.applyCouponResponseMapperImplProvider = ApplyCouponResponseMapperImpl_Factory.create(PriceMapper_Factory.create(), AgreementMapper_Factory.create());
      this.bindCouponResponseMapperProvider = DoubleCheck.provider((Provider) applyCouponResponseMapperImplProvider);
      this.couponErrorMapperImplProvider = CouponErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindCouponErrorMapperProvider = DoubleCheck.provider((Provider) couponErrorMapperImplProvider);
      // CouponRepoImpl shares the coupon cache with PaymentRepoImpl, so a coupon stored here is
      // visible to the payment side within the same component.
      this.couponRepoImplProvider = CouponRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, bindCouponCacheProvider, couponInfoMapperProvider, bindCouponRequestMapperProvider, bindCouponResponseMapperProvider, bindCouponErrorMapperProvider);
      this.bindCouponRepoProvider = DoubleCheck.provider((Provider) couponRepoImplProvider);
      this.bindContactsResponseMapperProvider = DoubleCheck.provider((Provider) ContactsResponseMapperImpl_Factory.create());
      this.contactsErrorMapperImplProvider = ContactsErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindContactsErrorMapperProvider = DoubleCheck.provider((Provider) contactsErrorMapperImplProvider);
      // Unlike the other cart-API repositories, the contacts repository is built without the cart
      // cache.
      this.contactsRepoImplProvider = ContactsRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindContactsResponseMapperProvider, bindContactsErrorMapperProvider);
      this.bindContactsRepoProvider = DoubleCheck.provider((Provider) contactsRepoImplProvider);
      // The suggest API reuses the checkout client and converter factory, so it goes through the
      // same interceptors as the cart API.
      this.provideSuggestApiProvider = DoubleCheck.provider(CheckoutCoreApiModule_ProvideSuggestApiFactory.create(checkoutCoreApiModuleParam, provideCheckoutOkHttpClientProvider, provideConverterFactoryProvider));
      this.bindSuggestCacheProvider = DoubleCheck.provider((Provider) SuggestInMemoryCacheImpl_Factory.create());
      // The suggest repository takes the suggest API, the shared suggest cache and a countries
      // mapper.
      this.suggestRepoImplProvider = SuggestRepoImpl_Factory.create(provideSuggestApiProvider, bindSuggestCacheProvider, SuggestCountriesMapper_Factory.create());
      // Both interface providers wrap the same unscoped factory separately. The suggest and
      // citizenship getters therefore each keep their own cached object, while sharing one suggest
      // cache.
      this.bindSuggestRepoProvider = DoubleCheck.provider((Provider) suggestRepoImplProvider);
      this.bindCitizenshipRepoProvider = DoubleCheck.provider((Provider) suggestRepoImplProvider);
      // The upsales cache is Context and Gson backed, then bound and cached for UpsalesRepoImpl.
      this.upsalesCacheImplProvider = UpsalesCacheImpl_Factory.create(getContextProvider, provideGsonProvider);
      this.bindUpsalesCacheProvider = DoubleCheck.provider((Provider) upsalesCacheImplProvider);
      this.bindUpsalesRequestMapperProvider = DoubleCheck.provider((Provider) UpsalesRequestMapperImpl_Factory.create());
      this.aviaSeatMapperProvider = AviaSeatMapper_Factory.create(GeoTypeMapper_Factory.create());
      this.aviaSeatPricesMapperProvider = AviaSeatPricesMapper_Factory.create(PriceMapper_Factory.create());
      // AviaSeatMetaParser uses Gson plus the seat and seat price mappers. It is unscoped, and
      // both the upsale box mapper and the service option mapper take it.
      this.aviaSeatMetaParserProvider = AviaSeatMetaParser_Factory.create(provideGsonProvider, aviaSeatMapperProvider, aviaSeatPricesMapperProvider);
      this.upsaleBoxMapperProvider = UpsaleBoxMapper_Factory.create(aviaSeatMetaParserProvider);
      this.upsaleSolutionMapperProvider = UpsaleSolutionMapper_Factory.create(GeoTypeMapper_Factory.create(), LocalDateMapper_Factory.create());
      this.upsaleServiceOptionMapperProvider = UpsaleServiceOptionMapper_Factory.create(UpsalePriceMapper_Factory.create(), AgreementMapper_Factory.create(), upsaleSolutionMapperProvider, aviaSeatMetaParserProvider);
      // UpsaleMapper combines the box, service option and empty option mappers; the response
      // mapper adds selection and selected-seat mapping on top.
      this.upsaleMapperProvider = UpsaleMapper_Factory.create(upsaleBoxMapperProvider, upsaleServiceOptionMapperProvider, UpsaleEmptyOptionMapper_Factory.create());
      this.upsalesResponseMapperImplProvider = UpsalesResponseMapperImpl_Factory.create(upsaleMapperProvider, UpsaleSelectionMapper_Factory.create(), AviaSelectedSeatsMapper_Factory.create());
      this.bindUpsalesResponseMapperProvider = DoubleCheck.provider((Provider) upsalesResponseMapperImplProvider);
      this.upsalesErrorMapperImplProvider = UpsalesErrorMapperImpl_Factory.create(generalErrorMapperProvider);
      this.bindUpsalesErrorMapperProvider = DoubleCheck.provider((Provider) upsalesErrorMapperImplProvider);
      // UpsalesRepoImpl receives the shared API and cart cache plus its own cache and its request,
      // response and error mappers.
      this.upsalesRepoImplProvider = UpsalesRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, bindUpsalesCacheProvider, bindUpsalesRequestMapperProvider, bindUpsalesResponseMapperProvider, bindUpsalesErrorMapperProvider);
      this.bindUpsalesRepoProvider = DoubleCheck.provider((Provider) upsalesRepoImplProvider);
      // Settings chain: a preferences data source from Context, then a Gson-backed mapper, then
      // the stored preference built from both, and finally SettingsRepoImpl on top of that
      // preference.
      this.provideSettingsPreferencesDataSourceProvider = DoubleCheck.provider(CheckoutCoreSettingsModule_ProvideSettingsPreferencesDataSourceFactory.create(checkoutCoreSettingsModuleParam, getContextProvider));
      this.paymentMethodsHintClosedPreferenceMapperProvider = DoubleCheck.provider(PaymentMethodsHintClosedPreferenceMapper_Factory.create(provideGsonProvider));
      this.providePaymentMethodsHintClosedPreferenceProvider = DoubleCheck.provider(CheckoutCoreSettingsModule_ProvidePaymentMethodsHintClosedPreferenceFactory.create(checkoutCoreSettingsModuleParam, provideSettingsPreferencesDataSourceProvider, paymentMethodsHintClosedPreferenceMapperProvider));
      this.settingsRepoImplProvider = SettingsRepoImpl_Factory.create(providePaymentMethodsHintClosedPreferenceProvider);
      this.binsSettingsRepoProvider = DoubleCheck.provider((Provider) settingsRepoImplProvider);
      // OfferPriceRepoImpl takes the cached CartRepo provider, so it works on the same cart
      // repository that getCartRepo returns.
      this.offerPriceRepoImplProvider = OfferPriceRepoImpl_Factory.create(bindCartRepoProvider);
      this.bindOfferPriceRepoProvider = DoubleCheck.provider((Provider) offerPriceRepoImplProvider);
      // Cached tutu points mapper. The tutu points repository pairs it with an unscoped error
      // mapper that wraps the general error mapper.
      this.tutuPointsInfoMapperProvider = DoubleCheck.provider(TutuPointsInfoMapper_Factory.create(PriceMapper_Factory.create()));
      this.tutuPointsInfoErrorMapperProvider = TutuPointsInfoErrorMapper_Factory.create(generalErrorMapperProvider);
      this.tutuPointsRepoImplProvider = TutuPointsRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, tutuPointsInfoMapperProvider, tutuPointsInfoErrorMapperProvider);
      this.bindTutuPointsRepoProvider = DoubleCheck.provider((Provider) tutuPointsRepoImplProvider);
      // TariffsRepoImpl, like OfferPriceRepoImpl, depends only on the cached CartRepo.
      this.tariffsRepoImplProvider = TariffsRepoImpl_Factory.create(bindCartRepoProvider);
      this.bindTariffsRepoProvider = DoubleCheck.provider((Provider) tariffsRepoImplProvider);
      // This wraps cartRepoImplProvider directly, not bindCartRepoProvider. Its DoubleCheck caches
      // its own CartRepoImpl, so getBookingTimerRepo and getCartRepo do not share an object unless
      // the factory returns the same one.
      this.bindBookingTimerRepoProvider = DoubleCheck.provider((Provider) cartRepoImplProvider);
      // Built on the cached CartRepo and itself cached without an interface binding.
      this.offerDetailsRepoImplProvider = DoubleCheck.provider(OfferDetailsRepoImpl_Factory.create(bindCartRepoProvider));
      // The submitted user data mapper reuses the voyager and customer mappers from the first
      // pass; the repository on the next line adds the API, the cart cache and the general error
      // mapper.
      this.submittedUserDataMapperProvider = DoubleCheck.provider(SubmittedUserDataMapper_Factory.create(voyagerMapperProvider, customerMapperProvider));
      this.submittedUserDataRepoImplProvider = DoubleCheck.provider(SubmittedUserDataRepoImpl_Factory.create(provideDecoratedCartApiProvider, bindCartCacheProvider, submittedUserDataMapperProvider, generalErrorMapperProvider));
      // The email domain typos provider reads from the same suggest cache that the suggest
      // repository fills.
      this.emailDomainTyposProviderImplProvider = EmailDomainTyposProviderImpl_Factory.create(bindSuggestCacheProvider);
      this.bindEmailDomainTyposProvider = DoubleCheck.provider((Provider) emailDomainTyposProviderImplProvider);
      // The clipboard provider comes from a companion-object factory that needs only Context and
      // no module instance.
      this.provideClipboardProvider = DoubleCheck.provider(CheckoutCoreRepoModule_Companion_ProvideClipboardProviderFactory.create(getContextProvider));
      // The current-date provider and the date-time-to-local converter have no dependencies; each
      // is cached once bound.
      this.bindCurrentDateProvider = DoubleCheck.provider((Provider) CurrentDateProviderImpl_Factory.create());
      this.bindDateTimeToLocalConverterProvider = DoubleCheck.provider((Provider) DateTimeToLocalConverterImpl_Factory.create());
    }

    /**
     * Each call returns the same cached CartRepoImpl. The first call builds the whole cart chain:
     * the checkout client, the original and decorated APIs, the cart cache and all cart mappers.
     */
    @Override
    public CartRepo getCartRepo() {
      return bindCartRepoProvider.get();
    }

    /**
     * Returns one cached agreements repository, built on the same decorated API and cart cache as
     * the cart repository.
     */
    @Override
    public AgreementsRepo getAgreementsRepo() {
      return bindAgreementsRepoProvider.get();
    }

    /**
     * Returns one cached customer repository; its validated customer cache and local storage live
     * as long as this component.
     */
    @Override
    public CustomerRepo getCustomerRepo() {
      return bindCustomerRepoProvider.get();
    }

    /**
     * Returns one cached voyagers repository that shares the local storage model mapper pattern
     * with the customer repository.
     */
    @Override
    public VoyagersRepo getVoyagersRepo() {
      return bindVoyagersRepoProvider.get();
    }

    /**
     * Returns the PaymentRepoImpl cached by bindPaymentRepoProvider, which is kept apart from the
     * one behind getSpbBanksRepo.
     */
    @Override
    public PaymentRepo getPaymentRepo() {
      return bindPaymentRepoProvider.get();
    }

    /**
     * Name used as it stands. It returns the PaymentRepoImpl cached by the separate SBP banks
     * wrapper.
     */
    @Override
    public SbpBanksRepo getSpbBanksRepo() {
      return bindSbpBanksRepoProvider.get();
    }

    /**
     * Returns one cached order repository; the first call builds the meta-order mapping chain.
     */
    @Override
    public OrderRepo getOrderRepo() {
      return bindOrderRepoProvider.get();
    }

    /**
     * Returns one cached coupon repository that shares its coupon cache with the payment
     * repository.
     */
    @Override
    public CouponRepo getCouponRepo() {
      return bindCouponRepoProvider.get();
    }

    /**
     * Returns one cached contacts repository, the only cart-API repository here built without the
     * cart cache.
     */
    @Override
    public ContactsRepo getContactsRepo() {
      return bindContactsRepoProvider.get();
    }

    /**
     * Returns the suggest repository cached by its own wrapper, distinct from the citizenship
     * getter's.
     */
    @Override
    public SuggestRepo getSuggestRepo() {
      return bindSuggestRepoProvider.get();
    }

    /**
     * Returns the object cached by the citizenship wrapper over the suggest repository factory.
     */
    @Override
    public CitizenshipRepo getCitizenshipRepo() {
      return bindCitizenshipRepoProvider.get();
    }

    /**
     * Returns one cached upsales repository; the first call builds the seat meta parsing mappers.
     */
    @Override
    public UpsalesRepo getUpsalesRepo() {
      return bindUpsalesRepoProvider.get();
    }

    /**
     * Returns one cached settings repository, backed by the stored payment methods hint
     * preference.
     */
    @Override
    public SettingsRepo getSettingsRepo() {
      return binsSettingsRepoProvider.get();
    }

    /**
     * Returns one cached offer price repository that delegates through the shared CartRepo.
     */
    @Override
    public OfferPriceRepo getOfferPriceRepo() {
      return bindOfferPriceRepoProvider.get();
    }

    /**
     * Returns one cached tutu points repository.
     */
    @Override
    public TutuPointsRepo getTutuPointsRepo() {
      return bindTutuPointsRepoProvider.get();
    }

    /**
     * Returns one cached tariffs repository on the shared CartRepo.
     */
    @Override
    public TariffsRepo getTariffsRepo() {
      return bindTariffsRepoProvider.get();
    }

    /**
     * Returns the CartRepoImpl cached by the booking timer wrapper, which is separate from the one
     * getCartRepo returns.
     */
    @Override
    public BookingTimerRepo getBookingTimerRepo() {
      return bindBookingTimerRepoProvider.get();
    }

    /**
     * Returns the single OfferDetailsRepoImpl, exposed through the OfferDetailsRepo interface.
     */
    @Override
    public OfferDetailsRepo getOfferDetailsRepo() {
      return offerDetailsRepoImplProvider.get();
    }

    /**
     * Returns the single SubmittedUserDataRepoImpl, exposed through its interface.
     */
    @Override
    public SubmittedUserDataRepo getSubmittedUserDataRepo() {
      return submittedUserDataRepoImplProvider.get();
    }

    /**
     * Returns one cached typos provider tied to the shared suggest cache.
     */
    @Override
    public EmailDomainTyposProvider getEmailDomainTyposProvider() {
      return bindEmailDomainTyposProvider.get();
    }

    /**
     * Returns one cached clipboard provider created from Context on first use.
     */
    @Override
    public ClipboardProvider getClipboardProvider() {
      return provideClipboardProvider.get();
    }

    /**
     * Returns one cached current-date provider.
     */
    @Override
    public CurrentDateProvider getCurrentDateProvider() {
      return bindCurrentDateProvider.get();
    }

    /**
     * Returns the same TimeProvider instance that the local storages and mappers inside this
     * component use.
     */
    @Override
    public TimeProvider getTimeProvider() {
      return bindTimeProvider.get();
    }

    /**
     * Returns one cached date-time-to-local converter.
     */
    @Override
    public DateTimeToLocalConverter getDateTimeToLocalConverter() {
      return bindDateTimeToLocalConverterProvider.get();
    }

    /**
     * Adapter from the host dependencies to Provider<Context>. It keeps only the dependencies
     * reference and reads the value on each get().
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CheckoutCoreDependencies coreDependencies;

      GetContextProvider(CheckoutCoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the host returns null. A
        // missing Context therefore surfaces on the first get(), not when the component is
        // created.
        return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
      }
    }

    /**
     * Adapter exposing the host's OkHttpClient as a Provider. It is read lazily on each get().
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final CheckoutCoreDependencies coreDependencies;

      GetOkHttpClientProvider(CheckoutCoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public OkHttpClient get() {
        // A null client from the host throws here, on the first get(), when the checkout client is
        // first built.
        return Preconditions.checkNotNullFromComponent(coreDependencies.getOkHttpClient());
      }
    }

    /**
     * Adapter exposing the host's feature flag provider, read lazily for the header interceptor.
     */
    private static final class GetFeatureFlagProviderProvider implements Provider<CheckoutSolutionFeatureFlagProvider> {
      private final CheckoutCoreDependencies coreDependencies;

      GetFeatureFlagProviderProvider(CheckoutCoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public CheckoutSolutionFeatureFlagProvider get() {
        // A null feature flag provider from the host throws at this point, on the first get().
        return Preconditions.checkNotNullFromComponent(coreDependencies.getFeatureFlagProvider());
      }
    }

    /**
     * Adapter exposing the host's server type provider, read lazily when the original cart API is
     * first built.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final CheckoutCoreDependencies coreDependencies;

      GetServerTypeProviderProvider(CheckoutCoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        // A null server type provider from the host throws here, so the failure appears on the
        // first get() that builds the cart API.
        return Preconditions.checkNotNullFromComponent(coreDependencies.getServerTypeProvider());
      }
    }
  }
}

/*
 * Implements HotelPartnerDetailsScreenComponent. factory() returns a Factory whose build checks
 * both arguments and constructs the component. The component's constructor stores the arguments
 * and wires two DoubleCheck providers in initialize. The first getViewModel call builds the view
 * model, which builds an analytics object that pulls the single user-way analytics instance. Later
 * calls return that same view model for the component's life.
 */
package ru.torbetra.feed.details.hotels.presentation.partner;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.presentation.partner.analytics.HotelPartnerDetailsScreenAnalyticsImpl;
import ru.torbetra.feed.details.hotels.presentation.partner.analytics.userway.HotelPartnerDetailsScreenUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.partner.model.HotelPartnerDetailsScreenViewModel;

public final class DaggerHotelPartnerDetailsScreenComponent {
  private DaggerHotelPartnerDetailsScreenComponent() {
  }

  public static HotelPartnerDetailsScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelPartnerDetailsScreenComponent.Builder {
    @Override
    public HotelPartnerDetailsScreenComponent build(HotelPartnerDetailsScreenConfig config,
        HotelPartnerDetailsScreenDependencies dependencies) {
      // A null argument fails here with a NullPointerException, at build time rather than later
      // when a provider first runs.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      return new HotelPartnerDetailsScreenComponentImpl(dependencies, config);
    }
  }

  private static final class HotelPartnerDetailsScreenComponentImpl implements HotelPartnerDetailsScreenComponent {
    private final HotelPartnerDetailsScreenDependencies dependencies;

    private final HotelPartnerDetailsScreenConfig config;

    private final HotelPartnerDetailsScreenComponentImpl hotelPartnerDetailsScreenComponentImpl = this;

    private Provider<HotelPartnerDetailsScreenUserWayAnalytics> hotelPartnerDetailsScreenUserWayAnalyticsProvider;

    private Provider<HotelPartnerDetailsScreenViewModel> hotelPartnerDetailsScreenViewModelProvider;

    private HotelPartnerDetailsScreenComponentImpl(
        HotelPartnerDetailsScreenDependencies dependenciesParam,
        HotelPartnerDetailsScreenConfig configParam) {
      this.dependencies = dependenciesParam;
      this.config = configParam;
      // Only wires providers. Nothing is built until getViewModel is first called, and the lambdas
      // read config and dependenciesParam at that point.
      initialize(dependenciesParam, configParam);
    }

    /**
     * Unscoped, so each call makes a new object. Its only caller is the cached view model
     * provider, so in practice it runs once. It shares the one user-way analytics instance held by
     * its DoubleCheck provider.
     */
    private HotelPartnerDetailsScreenAnalyticsImpl hotelPartnerDetailsScreenAnalyticsImpl() {
      return new HotelPartnerDetailsScreenAnalyticsImpl(config, hotelPartnerDetailsScreenUserWayAnalyticsProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HotelPartnerDetailsScreenDependencies dependenciesParam,
        final HotelPartnerDetailsScreenConfig configParam) {
      // DoubleCheck caches the first result, so the user-way analytics is built once per
      // component. getAnalytics and getSearchIdProvider are read on that first get, and a null
      // from either throws from checkNotNullFromComponent.
      this.hotelPartnerDetailsScreenUserWayAnalyticsProvider = DoubleCheck.provider(() ->
          new HotelPartnerDetailsScreenUserWayAnalytics(
              Preconditions.checkNotNullFromComponent(dependenciesParam.getAnalytics()),
              Preconditions.checkNotNullFromComponent(dependenciesParam.getSearchIdProvider())));
      // Also cached, so the view model and the analytics built for it exist once per component.
      this.hotelPartnerDetailsScreenViewModelProvider = DoubleCheck.provider(() ->
          new HotelPartnerDetailsScreenViewModel(hotelPartnerDetailsScreenAnalyticsImpl()));
    }

    @Override
    public HotelPartnerDetailsScreenViewModel getViewModel() {
      // The first call builds the whole chain, and later calls return the cached instance.
      return hotelPartnerDetailsScreenViewModelProvider.get();
    }
  }
}

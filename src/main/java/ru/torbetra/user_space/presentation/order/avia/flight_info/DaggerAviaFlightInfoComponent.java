/*
 * Assembles the flight-info screen's object graph from the AviaFlightInfoScreenDependencies passed
 * to the factory. initialize feeds Analytics into the AppMetrica and UserWay trackers, each
 * tracker into its order-details source, and both sources plus an analytics scope into
 * OrderDetailsAnalyticsImpl, which joins the screen IO to build the view model. Links wrapped in
 * DoubleCheck are created once per component and then shared. The two providers that read from the
 * dependencies object are not cached and ask it again on every get.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl;
import ru.torbetra.user_space.analytics.OrderDetailsAnalyticsImpl_Factory;
import ru.torbetra.user_space.analytics.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.user_space.analytics.appmetrica.AppMetricaAnalyticsTracker_Factory;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource_Factory;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource_Factory;
import ru.torbetra.user_space.analytics.userway.UserWayAnalyticsTracker;
import ru.torbetra.user_space.analytics.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory;
import ru.torbetra.user_space.di.ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory;
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.viewmodel.AviaFlightInfoViewModel;
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.viewmodel.AviaFlightInfoViewModel_Factory;

public final class DaggerAviaFlightInfoComponent {
  private DaggerAviaFlightInfoComponent() {
  }

  /**
   * Each call returns a new factory with no state, so any number of independent components can be
   * created.
   */
  public static AviaFlightInfoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AviaFlightInfoComponent.Factory {
    @Override
    public AviaFlightInfoComponent create(AviaFlightInfoScreenDependencies dependencies) {
      // A null dependencies object fails here, at creation, rather than later when a provider
      // first uses it.
      Preconditions.checkNotNull(dependencies);
      return new AviaFlightInfoComponentImpl(dependencies);
    }
  }

  private static final class AviaFlightInfoComponentImpl implements AviaFlightInfoComponent {
    private final AviaFlightInfoComponentImpl aviaFlightInfoComponentImpl = this;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

    private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

    private Provider<AviaFlightInfoScreenIO> getAviaFlightInfoScreenIOProvider;

    private Provider<AviaFlightInfoViewModel> aviaFlightInfoViewModelProvider;

    private AviaFlightInfoComponentImpl(AviaFlightInfoScreenDependencies aviaFlightInfoScreenDependenciesParam) {
      initialize(aviaFlightInfoScreenDependenciesParam);

    }

    /**
     * Order matters: each factory captures the current value of the provider fields it is given at
     * create time. Moving a line above the lines that set its inputs would hand that factory a
     * null provider.
     */
    private void initialize(final AviaFlightInfoScreenDependencies aviaFlightInfoScreenDependenciesParam) {
      // Needs no input, and DoubleCheck makes the analytics scope below always receive the same
      // DispatchersProvider.
      this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
      this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
      // Left uncached, so every get reads getAnalytics from the dependencies again. The trackers
      // built from it are cached, so each tracker is still created only once per component.
      this.getAnalyticsProvider = new GetAnalyticsProvider(aviaFlightInfoScreenDependenciesParam);
      // The AppMetrica and UserWay chains run side by side. Each tracker takes the same Analytics
      // provider and feeds its own order-details source.
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
      // Combines the shared scope with both sources. Caching means every consumer in this
      // component gets one OrderDetailsAnalyticsImpl.
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, orderDetailsUserWayAnalyticsSourceProvider));
      // Like the analytics provider, this reads the IO from the dependencies on every get.
      this.getAviaFlightInfoScreenIOProvider = new GetAviaFlightInfoScreenIOProvider(aviaFlightInfoScreenDependenciesParam);
      // Raw cast: the view model factory expects a provider of the OrderDetailsAnalytics interface
      this.aviaFlightInfoViewModelProvider = DoubleCheck.provider(AviaFlightInfoViewModel_Factory.create((javax.inject.Provider) orderDetailsAnalyticsImplProvider, getAviaFlightInfoScreenIOProvider));
    }

    @Override
    public AviaFlightInfoViewModel getViewModel() {
      // Repeated calls on one component return the same view model; a new component is needed to
      // get a fresh one.
      return aviaFlightInfoViewModelProvider.get();
    }

    /**
     * Adapts the dependencies object into a provider so the IO can enter the graph. It only holds
     * a reference and caches nothing.
     */
    private static final class GetAviaFlightInfoScreenIOProvider implements Provider<AviaFlightInfoScreenIO> {
      private final AviaFlightInfoScreenDependencies aviaFlightInfoScreenDependencies;

      GetAviaFlightInfoScreenIOProvider(AviaFlightInfoScreenDependencies aviaFlightInfoScreenDependencies) {
        this.aviaFlightInfoScreenDependencies = aviaFlightInfoScreenDependencies;
      }

      @Override
      public AviaFlightInfoScreenIO get() {
        // A null IO from the dependencies throws a NullPointerException here instead of reaching
        // the view model.
        return Preconditions.checkNotNullFromComponent(aviaFlightInfoScreenDependencies.getAviaFlightInfoScreenIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AviaFlightInfoScreenDependencies aviaFlightInfoScreenDependencies;

      GetAnalyticsProvider(AviaFlightInfoScreenDependencies aviaFlightInfoScreenDependencies) {
        this.aviaFlightInfoScreenDependencies = aviaFlightInfoScreenDependencies;
      }

      @Override
      public Analytics get() {
        // The same null check for Analytics, so no tracker is built with a null.
        return Preconditions.checkNotNullFromComponent(aviaFlightInfoScreenDependencies.getAnalytics());
      }
    }
  }
}

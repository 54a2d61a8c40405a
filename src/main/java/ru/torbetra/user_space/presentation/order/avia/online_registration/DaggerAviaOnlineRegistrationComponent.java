/*
 * Wires the object graph for the online-registration screen. A factory takes an
 * AviaOnlineRegistrationScreenDependencies object and builds a component that exposes one
 * AviaOnlineRegistrationViewModel. Analytics and screen IO come from that dependencies object
 * through two small adapter providers, and everything else is built here. Analytics flows to the
 * AppMetrica and UserWay trackers, then to their order-details sources, then into
 * OrderDetailsAnalyticsImpl, which feeds the view model together with the screen IO. Most links
 * are wrapped in DoubleCheck, so each object is created at most once per component and then
 * reused.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration;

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
import ru.torbetra.user_space.presentation.order.avia.online_registration.model.AviaOnlineRegistrationViewModel;
import ru.torbetra.user_space.presentation.order.avia.online_registration.model.AviaOnlineRegistrationViewModel_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAviaOnlineRegistrationComponent {
  // The private constructor makes factory() the only entry point.
  private DaggerAviaOnlineRegistrationComponent() {
  }

  // Returns a new stateless Factory on each call. Every create() on it builds an independent
  // component with its own cached objects.
  public static AviaOnlineRegistrationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AviaOnlineRegistrationComponent.Factory {
    @Override
    public AviaOnlineRegistrationComponent create(
        AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependencies) {
      // Throws a NullPointerException right away on a null dependencies object, instead of failing
      // later when a provider first reads it.
      Preconditions.checkNotNull(aviaOnlineRegistrationScreenDependencies);
      return new AviaOnlineRegistrationComponentImpl(aviaOnlineRegistrationScreenDependencies);
    }
  }

  private static final class AviaOnlineRegistrationComponentImpl implements AviaOnlineRegistrationComponent {
    private final AviaOnlineRegistrationComponentImpl aviaOnlineRegistrationComponentImpl = this;

    /**
     * The provider fields are assigned only in initialize(), during construction, so the graph of
     * each component is fixed once it is built.
     */
    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<AnalyticsScope> provideAnalyticsScopeProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AppMetricaAnalyticsTracker> appMetricaAnalyticsTrackerProvider;

    private Provider<OrderDetailsAppMetricaAnalyticsSource> orderDetailsAppMetricaAnalyticsSourceProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<OrderDetailsUserWayAnalyticsSource> orderDetailsUserWayAnalyticsSourceProvider;

    private Provider<OrderDetailsAnalyticsImpl> orderDetailsAnalyticsImplProvider;

    private Provider<AviaOnlineRegistrationScreenIO> getAviaOnlineRegistrationScreenIOProvider;

    private Provider<AviaOnlineRegistrationViewModel> aviaOnlineRegistrationViewModelProvider;

    private AviaOnlineRegistrationComponentImpl(
        AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependenciesParam) {
      // Sets up every provider here but resolves none of them, so no object in the graph exists
      // until getViewModel() is called.
      initialize(aviaOnlineRegistrationScreenDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependenciesParam) {
      // Order matters: each provider must be built after the providers it receives. create() takes
      // the current field value, and a field that is still null would be passed as null.
      this.provideDispatchersProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideDispatchersProviderFactory.create());
      this.provideAnalyticsScopeProvider = DoubleCheck.provider(ScreenAnalyticsModule_Companion_ProvideAnalyticsScopeFactory.create(provideDispatchersProvider));
      // This provider is not cached, so every get() asks the dependencies object again. The
      // trackers, which are cached, keep whatever getAnalytics() returned when they were first
      // built.
      this.getAnalyticsProvider = new GetAnalyticsProvider(aviaOnlineRegistrationScreenDependenciesParam);
      this.appMetricaAnalyticsTrackerProvider = DoubleCheck.provider(AppMetricaAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsAppMetricaAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsAppMetricaAnalyticsSource_Factory.create(appMetricaAnalyticsTrackerProvider));
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider));
      this.orderDetailsUserWayAnalyticsSourceProvider = DoubleCheck.provider(OrderDetailsUserWayAnalyticsSource_Factory.create(userWayAnalyticsTrackerProvider));
      this.orderDetailsAnalyticsImplProvider = DoubleCheck.provider(OrderDetailsAnalyticsImpl_Factory.create(provideAnalyticsScopeProvider, orderDetailsAppMetricaAnalyticsSourceProvider, (Provider) orderDetailsUserWayAnalyticsSourceProvider));
      // Also uncached, so which IO instance is used depends on what
      // getAviaOnlineRegistrationScreenIO() returns when the view model is built.
      this.getAviaOnlineRegistrationScreenIOProvider = new GetAviaOnlineRegistrationScreenIOProvider(aviaOnlineRegistrationScreenDependenciesParam);
      // The view model is cached, so getViewModel() returns the same instance for the life of this
      // component. The cast changes only the static type of the analytics provider passed in.
      this.aviaOnlineRegistrationViewModelProvider = DoubleCheck.provider(AviaOnlineRegistrationViewModel_Factory.create((javax.inject.Provider) orderDetailsAnalyticsImplProvider, getAviaOnlineRegistrationScreenIOProvider));
    }

    /**
     * The first call creates the view model and, through its providers, its dependencies. Later
     * calls return the same cached instance.
     */
    @Override
    public AviaOnlineRegistrationViewModel getViewModel() {
      return aviaOnlineRegistrationViewModelProvider.get();
    }

    /**
     * Adapts getAnalytics() on the dependencies object into a provider so it can feed the
     * provider-based factories.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependencies;

      GetAnalyticsProvider(
          AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependencies) {
        this.aviaOnlineRegistrationScreenDependencies = aviaOnlineRegistrationScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Throws if getAnalytics() returns null, so a missing analytics object shows up at first
        // use rather than when the component is created.
        return Preconditions.checkNotNullFromComponent(aviaOnlineRegistrationScreenDependencies.getAnalytics());
      }
    }

    private static final class GetAviaOnlineRegistrationScreenIOProvider implements Provider<AviaOnlineRegistrationScreenIO> {
      private final AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependencies;

      GetAviaOnlineRegistrationScreenIOProvider(
          AviaOnlineRegistrationScreenDependencies aviaOnlineRegistrationScreenDependencies) {
        this.aviaOnlineRegistrationScreenDependencies = aviaOnlineRegistrationScreenDependencies;
      }

      @Override
      public AviaOnlineRegistrationScreenIO get() {
        // Applies the same null check to the screen IO, so a null shows up when the view model is
        // first built.
        return Preconditions.checkNotNullFromComponent(aviaOnlineRegistrationScreenDependencies.getAviaOnlineRegistrationScreenIO());
      }
    }
  }
}

/*
 * Dagger component for the offer label info screen that produces its
 * OfferLabelInfoScreenAnalytics. factory() returns a builder that null-checks the screen argument
 * and the external dependencies, then creates the component. The component's constructor wires its
 * providers in initialize before any getter can run. Each getAnalytics() call makes a new
 * analytics object and a new user-way analytics, but the coroutine scope behind them is created
 * once per component and shared.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.info.OfferLabelInfoScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.info.userway.OfferLabelInfoUserWayAnalytics;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerOfferLabelInfoScreenComponent {
  private DaggerOfferLabelInfoScreenComponent() {
  }

  public static OfferLabelInfoScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OfferLabelInfoScreenComponent.Builder {
    @Override
    public OfferLabelInfoScreenComponent build(OfferLabelInfoScreenArg arg,
        OfferLabelInfoScreenDependencies offerLabelInfoScreenDependencies) {
      // Preconditions.checkNotNull throws NullPointerException here, so a missing argument fails
      // at build time rather than later inside a provider.
      Preconditions.checkNotNull(arg);
      Preconditions.checkNotNull(offerLabelInfoScreenDependencies);
      return new OfferLabelInfoScreenComponentImpl(offerLabelInfoScreenDependencies, arg);
    }
  }

  private static final class OfferLabelInfoScreenComponentImpl implements OfferLabelInfoScreenComponent {
    private final OfferLabelInfoScreenDependencies offerLabelInfoScreenDependencies;

    private final OfferLabelInfoScreenComponentImpl offerLabelInfoScreenComponentImpl = this;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private OfferLabelInfoScreenComponentImpl(
        OfferLabelInfoScreenDependencies offerLabelInfoScreenDependencies,
        OfferLabelInfoScreenArg arg) {
      this.offerLabelInfoScreenDependencies = offerLabelInfoScreenDependencies;

      initialize(offerLabelInfoScreenDependencies, arg);
    }

    private OfferLabelInfoUserWayAnalytics offerLabelInfoUserWayAnalytics() {
      // The analytics and the search id source are read from the dependencies on every call;
      // checkNotNullFromComponent throws NullPointerException if either getter returns null.
      return new OfferLabelInfoUserWayAnalytics(Preconditions.checkNotNullFromComponent(offerLabelInfoScreenDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(offerLabelInfoScreenDependencies.getSearchIdProvider()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(OfferLabelInfoScreenDependencies offerLabelInfoScreenDependencies,
        OfferLabelInfoScreenArg arg) {
      // The dispatchers provider must be assigned first because the scope factory below captures
      // it; the dependencies getter is not invoked until the scope is first requested.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(offerLabelInfoScreenDependencies);
      // DoubleCheck memoizes the scope, so the first get() builds it and every later call on this
      // component returns that same instance, even across threads.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(OfferLabelScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
    }

    @Override
    public OfferLabelInfoScreenAnalytics getAnalytics() {
      return new OfferLabelInfoScreenAnalytics(provideAnalyticsCoroutineScopeProvider.get(), offerLabelInfoUserWayAnalytics());
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final OfferLabelInfoScreenDependencies offerLabelInfoScreenDependencies;

      GetDispatchersProviderProvider(
          OfferLabelInfoScreenDependencies offerLabelInfoScreenDependencies) {
        this.offerLabelInfoScreenDependencies = offerLabelInfoScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(offerLabelInfoScreenDependencies.getDispatchersProvider());
      }
    }
  }
}

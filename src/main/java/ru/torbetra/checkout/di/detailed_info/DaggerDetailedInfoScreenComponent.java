/*
 * Builds the object graph for the detailed-info screen and hands out its view model.
 * factory().create checks both inputs for null and builds the component. The component's
 * constructor wires every provider once in initialize, but nothing is resolved until getViewModel
 * is called. Outside services come through small adapters that read from
 * DetailedInfoScreenDependencies on each get and reject null, and the screen config is wrapped as
 * a fixed instance. Most providers are wrapped in DoubleCheck, so each component instance keeps
 * one view model, one analytics chain and one set of builders and formatters.
 */
package ru.torbetra.checkout.di.detailed_info;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope_Factory;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalyticsImpl;
import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.detailed_info.userway.DetailedInfoAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.detailed_info.userway.DetailedInfoAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter_Factory;
import ru.torbetra.checkout.ui.base.formatters.datetime.FullDateFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.FullDateFormatter_Factory;
import ru.torbetra.checkout.ui.detailed_info.builder.DetailedInfoItemBuilder;
import ru.torbetra.checkout.ui.detailed_info.builder.DetailedInfoItemBuilder_Factory;
import ru.torbetra.checkout.ui.detailed_info.builder.DetailedInfoViewStateBuilder;
import ru.torbetra.checkout.ui.detailed_info.builder.DetailedInfoViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.detailed_info.model.DetailedInfoViewModel;
import ru.torbetra.checkout.ui.detailed_info.model.DetailedInfoViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class DaggerDetailedInfoScreenComponent {
  private DaggerDetailedInfoScreenComponent() {
  }

  /**
   * Each call returns a new stateless factory. Each create call on it yields an independent
   * component with its own cached objects, so two screens built this way share nothing held by
   * DoubleCheck.
   */
  public static DetailedInfoScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DetailedInfoScreenComponent.Factory {
    @Override
    public DetailedInfoScreenComponent create(DetailedInfoScreenConfig config,
        DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
      // Fails fast with a NullPointerException on a null argument, so the graph is never wired
      // around a missing config or dependency source.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(detailedInfoScreenDependencies);
      return new DetailedInfoScreenComponentImpl(detailedInfoScreenDependencies, config);
    }
  }

  private static final class DetailedInfoScreenComponentImpl implements DetailedInfoScreenComponent {
    private final DetailedInfoScreenComponentImpl detailedInfoScreenComponentImpl = this;

    /**
     * Assigned once in initialize and only read afterwards. Because it is a DoubleCheck provider,
     * every get on it returns the same view model.
     */
    private Provider<DetailedInfoViewModel> detailedInfoViewModelProvider;

    private DetailedInfoScreenComponentImpl(
        DetailedInfoScreenDependencies detailedInfoScreenDependencies,
        DetailedInfoScreenConfig detailedInfoScreenConfig) {

      initialize(detailedInfoScreenDependencies, detailedInfoScreenConfig);
    }

    private void initialize(DetailedInfoScreenDependencies detailedInfoScreenDependencies,
        DetailedInfoScreenConfig detailedInfoScreenConfig) {
      // The adapters created here hold only a reference to the dependencies object. They call its
      // getters lazily, when a downstream provider first asks for a value.
      GetInputOutputProvider getInputOutputProvider = new GetInputOutputProvider(detailedInfoScreenDependencies);
      GetDispatchersProviderProvider getDispatchersProviderProvider = new GetDispatchersProviderProvider(detailedInfoScreenDependencies);
      // Not wrapped in DoubleCheck, so this line adds no caching of its own. Reuse comes from the
      // memoized DetailedInfoAnalyticsImpl provider that consumes it.
      CheckoutScreenAnalyticsScope_Factory checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProviderProvider);
      GetAnalyticsProvider getAnalyticsProvider = new GetAnalyticsProvider(detailedInfoScreenDependencies);
      GetAnalyticParamsProviderProvider getAnalyticParamsProviderProvider = new GetAnalyticParamsProviderProvider(detailedInfoScreenDependencies);
      GetSearchIdProviderProvider getSearchIdProviderProvider = new GetSearchIdProviderProvider(detailedInfoScreenDependencies);
      // Memoized tracker built from analytics, analytic params and the search id. It feeds the
      // user-way source, which also takes the screen config.
      Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProviderProvider, getSearchIdProviderProvider));
      // Returns the same config object on every get. That one object is shared by the user-way
      // source and by the view model.
      dagger.internal.Factory<DetailedInfoScreenConfig> configInstanceFactory = InstanceFactory.create(detailedInfoScreenConfig);
      Provider<DetailedInfoAnalyticsUserWaySource> detailedInfoAnalyticsUserWaySourceProvider = DoubleCheck.provider(DetailedInfoAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, configInstanceFactory));
      Provider<DetailedInfoAnalyticsImpl> detailedInfoAnalyticsImplProvider = DoubleCheck.provider(DetailedInfoAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, detailedInfoAnalyticsUserWaySourceProvider));
      GetLocaleProviderProvider getLocaleProviderProvider = new GetLocaleProviderProvider(detailedInfoScreenDependencies);
      // One LocaleProvider adapter feeds both formatters. The date formatter is memoized here,
      // while the price formatter factory is passed on without a DoubleCheck wrapper.
      Provider<FullDateFormatter> fullDateFormatterProvider = DoubleCheck.provider(FullDateFormatter_Factory.create(getLocaleProviderProvider));
      PriceFormatter_Factory priceFormatterProvider = PriceFormatter_Factory.create(getLocaleProviderProvider);
      // UI chain runs formatters, then the item builder, then the view-state builder, then the
      // view model. Each builder is memoized, so resolving it again reuses the same instance.
      Provider<DetailedInfoItemBuilder> detailedInfoItemBuilderProvider = DoubleCheck.provider(DetailedInfoItemBuilder_Factory.create(fullDateFormatterProvider, priceFormatterProvider));
      Provider<DetailedInfoViewStateBuilder> detailedInfoViewStateBuilderProvider = DoubleCheck.provider(DetailedInfoViewStateBuilder_Factory.create(detailedInfoItemBuilderProvider));
      // Must come last because it depends on every provider built above. The cast passes the
      // memoized analytics provider where a javax.inject.Provider is expected.
      this.detailedInfoViewModelProvider = DoubleCheck.provider(DetailedInfoViewModel_Factory.create(getInputOutputProvider, (javax.inject.Provider) detailedInfoAnalyticsImplProvider, configInstanceFactory, detailedInfoViewStateBuilderProvider));
    }

    @Override
    public DetailedInfoViewModel getViewModel() {
      // The first call builds the whole chain wired in initialize and caches the result, and later
      // calls return that same view model. A null from any dependency getter surfaces here, on
      // first resolution, as an exception.
      return detailedInfoViewModelProvider.get();
    }

    /**
     * Adapter pattern shared by the five classes below: no caching, a fresh call to the matching
     * getter on every get, and checkNotNullFromComponent turning a null result into an exception.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final DetailedInfoScreenDependencies detailedInfoScreenDependencies;

      GetSearchIdProviderProvider(DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
        this.detailedInfoScreenDependencies = detailedInfoScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Reached through the memoized user-way tracker, so in practice this runs at most once per
        // component.
        return Preconditions.checkNotNullFromComponent(detailedInfoScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final DetailedInfoScreenDependencies detailedInfoScreenDependencies;

      GetLocaleProviderProvider(DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
        this.detailedInfoScreenDependencies = detailedInfoScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Shared by the date and price formatters. The memoized date formatter fetches it once,
        // while the unwrapped price formatter factory may call it again.
        return Preconditions.checkNotNullFromComponent(detailedInfoScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput> {
      private final DetailedInfoScreenDependencies detailedInfoScreenDependencies;

      GetInputOutputProvider(DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
        this.detailedInfoScreenDependencies = detailedInfoScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput get() {
        // Consumed only by the view model factory.
        return Preconditions.checkNotNullFromComponent(detailedInfoScreenDependencies.getInputOutput());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final DetailedInfoScreenDependencies detailedInfoScreenDependencies;

      GetDispatchersProviderProvider(DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
        this.detailedInfoScreenDependencies = detailedInfoScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Feeds the analytics scope factory, which is resolved when the memoized analytics
        // implementation is first built.
        return Preconditions.checkNotNullFromComponent(detailedInfoScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final DetailedInfoScreenDependencies detailedInfoScreenDependencies;

      GetAnalyticsProvider(DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
        this.detailedInfoScreenDependencies = detailedInfoScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Used only by the user-way tracker.
        return Preconditions.checkNotNullFromComponent(detailedInfoScreenDependencies.getAnalytics());
      }
    }

    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final DetailedInfoScreenDependencies detailedInfoScreenDependencies;

      GetAnalyticParamsProviderProvider(DetailedInfoScreenDependencies detailedInfoScreenDependencies) {
        this.detailedInfoScreenDependencies = detailedInfoScreenDependencies;
      }

      @Override
      public AnalyticParamsProvider get() {
        // Used only by the user-way tracker, together with analytics and the search id.
        return Preconditions.checkNotNullFromComponent(detailedInfoScreenDependencies.getAnalyticParamsProvider());
      }
    }
  }
}

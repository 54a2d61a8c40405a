/*
 * Wires the favourite widget. factory() returns a builder whose build checks the config and
 * dependencies for null and then creates the component. getViewModel assembles a
 * FavouriteWidgetViewModel from the widget analytics, the input/output, the hotel favourites
 * repository, the A/B campaigns manager, the config and an analytics coroutine scope. The scope is
 * the only object memoized per component, and it is made lazily from the dependencies'
 * DispatchersProvider. Everything else is fetched or constructed anew on each call.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.favourite.FavouriteWidgetAnalytics;
import ru.torbetra.feed.details.hotels.analytics.favourite.userway.FavouriteWidgetUserWayAnalytics;
import ru.torbetra.feed.details.hotels.presentation.favourite.model.FavouriteWidgetViewModel;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerFavouriteWidgetComponent {
  private DaggerFavouriteWidgetComponent() {
  }

  public static FavouriteWidgetComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements FavouriteWidgetComponent.Builder {
    @Override
    public FavouriteWidgetComponent build(FavouriteWidgetConfig config,
        FavouriteWidgetDependencies favouriteWidgetDependencies) {
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(favouriteWidgetDependencies);
      return new FavouriteWidgetComponentImpl(favouriteWidgetDependencies, config);
    }
  }

  private static final class FavouriteWidgetComponentImpl implements FavouriteWidgetComponent {
    private final FavouriteWidgetDependencies favouriteWidgetDependencies;

    private final FavouriteWidgetConfig config;

    private final FavouriteWidgetComponentImpl favouriteWidgetComponentImpl = this;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private FavouriteWidgetComponentImpl(FavouriteWidgetDependencies favouriteWidgetDependencies,
        FavouriteWidgetConfig configParam) {
      this.favouriteWidgetDependencies = favouriteWidgetDependencies;
      this.config = configParam;
      initialize(favouriteWidgetDependencies, configParam);
    }

    private FavouriteWidgetUserWayAnalytics favouriteWidgetUserWayAnalytics() {
      // Built fresh on every call from the dependencies' analytics and search id provider plus the
      // config. A null from either getter throws NullPointerException.
      return new FavouriteWidgetUserWayAnalytics(Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getSearchIdProvider()), config);
    }

    private FavouriteWidgetAnalytics favouriteWidgetAnalytics() {
      // Uses the shared scope, so this analytics object and the view model that receives it run on
      // the same AnalyticsCoroutineScope instance.
      return new FavouriteWidgetAnalytics(provideAnalyticsCoroutineScopeProvider.get(), favouriteWidgetUserWayAnalytics());
    }

    private void initialize(final FavouriteWidgetDependencies favouriteWidgetDependencies,
        final FavouriteWidgetConfig configParam) {
      this.getDispatchersProvider = new GetDispatchersProviderProvider(favouriteWidgetDependencies);
      // getDispatchersProvider must be assigned first because the module factory captures it.
      // DispatchersProvider is not read until the scope is first requested, and DoubleCheck
      // ensures that happens only once.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(FavouriteWidgetModule_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
    }

    @Override
    public FavouriteWidgetViewModel getViewModel() {
      // Not memoized: each call yields a new view model with new analytics objects, while every
      // view model from this component shares one coroutine scope.
      return new FavouriteWidgetViewModel(favouriteWidgetAnalytics(), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getHotelFavouritesRepository()), Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getAbCampaignsManager()), config, provideAnalyticsCoroutineScopeProvider.get());
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FavouriteWidgetDependencies favouriteWidgetDependencies;

      GetDispatchersProviderProvider(
          FavouriteWidgetDependencies favouriteWidgetDependencies) {
        this.favouriteWidgetDependencies = favouriteWidgetDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Reads the dependency on every get and throws NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(favouriteWidgetDependencies.getDispatchersProvider());
      }
    }
  }
}

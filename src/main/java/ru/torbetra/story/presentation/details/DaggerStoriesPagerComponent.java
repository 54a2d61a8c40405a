/*
 * Wires the story pager screen's object graph. factory() returns a FactoryImpl whose create checks
 * both inputs and builds a StoriesPagerComponentImpl. That component turns the screen dependencies
 * and the config into providers and chains them into the view model provider. Repository,
 * dispatchers, IO, analytics and coordinator are read lazily from StoriesPagerScreenDependencies
 * when their provider is asked, while the details analytics and the view model are cached per
 * component instance. Callers use getViewModel(), and nothing is built until its first call.
 */
package ru.torbetra.story.presentation.details;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesDetailsAnalytics;
import ru.torbetra.story.analytics.StoriesDetailsAnalytics_Factory;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics_Factory;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics_Factory;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics_Factory;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies;
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel;
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel_Factory;
import ru.torbetra.story.solution.StoriesSolutionCoordinator;
import ru.torbetra.story.solution.StoriesSolutionIO;
import ru.torbetra.story.solution.StoryDetailsConfig;

public final class DaggerStoriesPagerComponent {
  private DaggerStoriesPagerComponent() {
  }

  /**
   * Each call returns a new stateless factory, so separate create calls give independent
   * components, each with its own cached view model.
   */
  public static StoriesPagerComponent.Factory factory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements StoriesPagerComponent.Factory {
    @Override
    public StoriesPagerComponent create(StoryDetailsConfig config,
        StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
      // Rejecting null here fails at component creation instead of later inside a provider; the
      // config then becomes a fixed instance binding.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(storiesPagerScreenDependencies);
      return new StoriesPagerComponentImpl(storiesPagerScreenDependencies, config);
    }
  }

  private static final class StoriesPagerComponentImpl implements StoriesPagerComponent {
    private final StoriesPagerComponentImpl storiesPagerComponentImpl = this;

    private Provider<StoriesRepository> getStoriesRepositoryProvider;

    private Provider<StoryDetailsConfig> configProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<StoriesSolutionIO> getSolutionIOProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<StoriesAppMetricaAnalytics> storiesAppMetricaAnalyticsProvider;

    private Provider<StoriesUserWayAnalytics> storiesUserWayAnalyticsProvider;

    private Provider<StoriesFunnelAnalytics> storiesFunnelAnalyticsProvider;

    private Provider<StoriesDetailsAnalytics> storiesDetailsAnalyticsProvider;

    private Provider<StoriesSolutionCoordinator> getCoordinatorProvider;

    private Provider<StoriesPagerViewModel> storiesPagerViewModelProvider;

    private StoriesPagerComponentImpl(
        StoriesPagerScreenDependencies storiesPagerScreenDependenciesParam,
        StoryDetailsConfig configParam) {

      initialize(storiesPagerScreenDependenciesParam, configParam);

    }

    /**
     * Order matters because each factory captures the provider objects it is given.
     * getAnalyticsProvider must be set before the three analytics factories, and those and the
     * other inputs before the view model factory. Reordering would hand a factory a null provider
     * that fails on its first get.
     */
    private void initialize(
        final StoriesPagerScreenDependencies storiesPagerScreenDependenciesParam,
        final StoryDetailsConfig configParam) {
      this.getStoriesRepositoryProvider = new GetStoriesRepositoryProvider(storiesPagerScreenDependenciesParam);
      // Every get on this provider returns the same config object passed to create.
      this.configProvider = InstanceFactory.<StoryDetailsConfig>create(configParam);
      this.getDispatchersProvider = new GetDispatchersProvider(storiesPagerScreenDependenciesParam);
      this.getSolutionIOProvider = new GetSolutionIOProvider(storiesPagerScreenDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(storiesPagerScreenDependenciesParam);
      // These three providers are not wrapped in DoubleCheck, so they do not memoize; here they
      // are reached only through the cached details analytics provider below.
      this.storiesAppMetricaAnalyticsProvider = StoriesAppMetricaAnalytics_Factory.create(getAnalyticsProvider);
      this.storiesUserWayAnalyticsProvider = StoriesUserWayAnalytics_Factory.create(getAnalyticsProvider);
      this.storiesFunnelAnalyticsProvider = StoriesFunnelAnalytics_Factory.create(getAnalyticsProvider);
      // DoubleCheck memoizes with double-checked locking: the first get builds
      // StoriesDetailsAnalytics from the three providers above, and later gets from any thread
      // return that same instance for the life of this component.
      this.storiesDetailsAnalyticsProvider = DoubleCheck.provider(StoriesDetailsAnalytics_Factory.create(storiesAppMetricaAnalyticsProvider, storiesUserWayAnalyticsProvider, storiesFunnelAnalyticsProvider));
      this.getCoordinatorProvider = new GetCoordinatorProvider(storiesPagerScreenDependenciesParam);
      // Also memoized, so getViewModel yields one StoriesPagerViewModel per component. The first
      // call reads the repository, dispatchers, IO and coordinator from the dependencies object
      // and creates the shared details analytics.
      this.storiesPagerViewModelProvider = DoubleCheck.provider(StoriesPagerViewModel_Factory.create(getStoriesRepositoryProvider, configProvider, getDispatchersProvider, getSolutionIOProvider, storiesDetailsAnalyticsProvider, getCoordinatorProvider));
    }

    @Override
    public StoriesPagerViewModel getViewModel() {
      // Repeated calls return the same view model; a new instance needs a new component from the
      // factory.
      return storiesPagerViewModelProvider.get();
    }

    /**
     * The five Get*Provider classes share one pattern: they keep the dependencies object and call
     * its getter on every get, not at construction, so the getter runs only when a consumer first
     * needs the value.
     */
    private static final class GetStoriesRepositoryProvider implements Provider<StoriesRepository> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetStoriesRepositoryProvider(
          StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public StoriesRepository get() {
        // checkNotNullFromComponent throws NullPointerException when getStoriesRepository returns
        // null, so a missing dependency surfaces at view model creation rather than inside the
        // view model.
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getStoriesRepository());
      }
    }

    private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetDispatchersProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getDispatchers());
      }
    }

    private static final class GetSolutionIOProvider implements Provider<StoriesSolutionIO> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetSolutionIOProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public StoriesSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getSolutionIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetAnalyticsProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getAnalytics());
      }
    }

    private static final class GetCoordinatorProvider implements Provider<StoriesSolutionCoordinator> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetCoordinatorProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public StoriesSolutionCoordinator get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getCoordinator());
      }
    }
  }
}

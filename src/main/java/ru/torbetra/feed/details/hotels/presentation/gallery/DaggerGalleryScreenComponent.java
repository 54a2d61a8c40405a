/*
 * Builds the gallery screen's object graph and hands out its GalleryViewModel. factory() returns a
 * builder whose build checks the config and the dependencies for null, then creates
 * GalleryScreenComponentImpl. That component's initialize wires providers in dependency order:
 * adapters that read from GalleryScreenDependencies, the analytics coroutine scope, the user-way
 * and gallery analytics, the hotel-type formatter and view-state builder, and finally the view
 * model. Providers wrapped in DoubleCheck keep one instance per component, so getViewModel returns
 * the same GalleryViewModel on every call to one component.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryAnalytics;
import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryAnalytics_Factory;
import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryUserWayAnalytics;
import ru.torbetra.feed.details.hotels.analytics.gallery.userway.GalleryUserWayAnalytics_Factory;
import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewModel;
import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewModel_Factory;
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilderImpl;
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilderImpl_Factory;
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.formatters.GalleryHotelTypeFormatter;
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.formatters.GalleryHotelTypeFormatter_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerGalleryScreenComponent {
  /**
   * The class is only a holder for factory(); the private constructor keeps it from being
   * instantiated.
   */
  private DaggerGalleryScreenComponent() {
  }

  /**
   * Each call returns a new stateless builder, and each build on it yields an independent
   * component with its own cached instances.
   */
  public static GalleryScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements GalleryScreenComponent.Builder {
    @Override
    public GalleryScreenComponent build(GalleryScreenConfig config,
        GalleryScreenDependencies galleryScreenDependencies) {
      // Checking both arguments here makes a null fail at build time rather than later, on the
      // first getViewModel.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(galleryScreenDependencies);
      return new GalleryScreenComponentImpl(galleryScreenDependencies, config);
    }
  }

  private static final class GalleryScreenComponentImpl implements GalleryScreenComponent {
    private final GalleryScreenComponentImpl galleryScreenComponentImpl = this;

    private Provider<AnalyticsCoroutineScope> provideAnalyticsCoroutineScopeProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<GalleryUserWayAnalytics> galleryUserWayAnalyticsProvider;

    private Provider<GalleryAnalytics> galleryAnalyticsProvider;

    private Provider<SolutionScreenInputOutput> getInputOutputProvider;

    private Provider<GalleryScreenConfig> configProvider;

    private Provider<GalleryHotelTypeFormatter> galleryHotelTypeFormatterProvider;

    private Provider<GalleryViewStateBuilderImpl> galleryViewStateBuilderImplProvider;

    private Provider<GalleryViewStateBuilder> bindGalleryViewStateBuilderProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private GalleryScreenComponentImpl(GalleryScreenDependencies galleryScreenDependencies,
        GalleryScreenConfig configParam) {

      initialize(galleryScreenDependencies, configParam);

    }

    private void initialize(final GalleryScreenDependencies galleryScreenDependencies,
        final GalleryScreenConfig configParam) {
      // Order matters: each factory captures the provider references it is given at create time,
      // so a provider passed to a factory must already be assigned. Moving a line below its
      // consumer would pass null into that factory.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(galleryScreenDependencies);
      // DoubleCheck makes the scope a single per-component instance, so GalleryAnalytics and
      // GalleryViewModel receive the same scope object.
      this.provideAnalyticsCoroutineScopeProvider = DoubleCheck.provider(GalleryScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory.create(getDispatchersProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(galleryScreenDependencies);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(galleryScreenDependencies);
      // This provider is not cached, so each get() builds a new GalleryUserWayAnalytics. The view
      // model above it is cached, though, so in practice it is built once per component.
      this.galleryUserWayAnalyticsProvider = GalleryUserWayAnalytics_Factory.create(getAnalyticsProvider, getSearchIdProvider);
      this.galleryAnalyticsProvider = GalleryAnalytics_Factory.create(provideAnalyticsCoroutineScopeProvider, galleryUserWayAnalyticsProvider);
      this.getInputOutputProvider = new GetInputOutputProvider(galleryScreenDependencies);
      // InstanceFactory always returns the very config object given to build.
      this.configProvider = InstanceFactory.create(configParam);
      this.galleryHotelTypeFormatterProvider = DoubleCheck.provider(GalleryHotelTypeFormatter_Factory.create());
      // This provider is not cached on its own; the caching is added on the next line, where the
      // implementation is exposed under the GalleryViewStateBuilder interface.
      this.galleryViewStateBuilderImplProvider = GalleryViewStateBuilderImpl_Factory.create(configProvider, galleryHotelTypeFormatterProvider);
      this.bindGalleryViewStateBuilderProvider = DoubleCheck.provider((Provider) galleryViewStateBuilderImplProvider);
      // The view model is built on the first getViewModel, which pulls in the analytics, the
      // scope, the dispatchers, the input/output and the view-state builder. Later calls return
      // that same cached object.
      this.galleryViewModelProvider = DoubleCheck.provider(GalleryViewModel_Factory.create(galleryAnalyticsProvider, provideAnalyticsCoroutineScopeProvider, getDispatchersProvider, (Provider) getInputOutputProvider, bindGalleryViewStateBuilderProvider));
    }

    @Override
    public GalleryViewModel getViewModel() {
      return galleryViewModelProvider.get();
    }

    /**
     * This and the three adapters below call the matching getter on GalleryScreenDependencies on
     * every get(), with no caching. A null result fails through checkNotNullFromComponent instead
     * of flowing into a constructor.
     */
    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final GalleryScreenDependencies galleryScreenDependencies;

      GetSearchIdProviderProvider(GalleryScreenDependencies galleryScreenDependencies) {
        this.galleryScreenDependencies = galleryScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(galleryScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput> {
      private final GalleryScreenDependencies galleryScreenDependencies;

      GetInputOutputProvider(GalleryScreenDependencies galleryScreenDependencies) {
        this.galleryScreenDependencies = galleryScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput get() {
        return Preconditions.checkNotNullFromComponent(galleryScreenDependencies.getInputOutput());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final GalleryScreenDependencies galleryScreenDependencies;

      GetDispatchersProviderProvider(GalleryScreenDependencies galleryScreenDependencies) {
        this.galleryScreenDependencies = galleryScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(galleryScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final GalleryScreenDependencies galleryScreenDependencies;

      GetAnalyticsProvider(GalleryScreenDependencies galleryScreenDependencies) {
        this.galleryScreenDependencies = galleryScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(galleryScreenDependencies.getAnalytics());
      }
    }
  }
}

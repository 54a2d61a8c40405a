/*
 * Builds GalleryViewModel for Dagger from five collaborators: the gallery analytics, the analytics
 * coroutine scope, the dispatchers, the screen's input/output contract and the view state builder.
 * The factory keeps one Provider for each and resolves none of them until get(). get() fetches all
 * five, left to right, and passes them to newInstance(), which always calls the constructor.
 * Inside GalleryScreenComponent, the scope and the view state builder come from
 * GalleryScreenModule's screen-scoped provisions, so every view model built in one component
 * shares them.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryAnalytics;
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilder;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryAnalytics> analyticsProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Dagger keys include type arguments, so this needs a binding for exactly
   * SolutionScreenInputOutput<Object, GalleryScreenOutput>. The wildcard-typed contract requested
   * by GalleryScreenDependencies_Factory is a different key.
   */
  private final Provider<SolutionScreenInputOutput<Object, GalleryScreenOutput>> inputOutputProvider;

  private final Provider<GalleryViewStateBuilder> viewStateBuilderProvider;

  public GalleryViewModel_Factory(Provider<GalleryAnalytics> analyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<Object, GalleryScreenOutput>> inputOutputProvider,
      Provider<GalleryViewStateBuilder> viewStateBuilderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Each call builds a new view model. If any provider throws, no view model is made and later
    // providers are not asked.
    return newInstance(analyticsProvider.get(), analyticsCoroutineScopeProvider.get(), dispatchersProvider.get(), inputOutputProvider.get(), viewStateBuilderProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<GalleryAnalytics> analyticsProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SolutionScreenInputOutput<Object, GalleryScreenOutput>> inputOutputProvider,
      Provider<GalleryViewStateBuilder> viewStateBuilderProvider) {
    return new GalleryViewModel_Factory(analyticsProvider, analyticsCoroutineScopeProvider, dispatchersProvider, inputOutputProvider, viewStateBuilderProvider);
  }

  /**
   * Takes values that are already resolved, so the view model can be built without Providers.
   */
  public static GalleryViewModel newInstance(GalleryAnalytics analytics, AnalyticsCoroutineScope analyticsCoroutineScope, DispatchersProvider dispatchers, SolutionScreenInputOutput<Object, GalleryScreenOutput> inputOutput, GalleryViewStateBuilder viewStateBuilder) {
    return new GalleryViewModel(analytics, analyticsCoroutineScope, dispatchers, inputOutput, viewStateBuilder);
  }
}

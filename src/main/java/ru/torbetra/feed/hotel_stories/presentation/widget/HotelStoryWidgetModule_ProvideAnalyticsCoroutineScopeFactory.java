/*
 * Provides the analytics coroutine scope through the widget module's instance method, so the
 * module object itself is kept alongside the dispatchers provider. Each get pulls the dispatchers
 * again and asks the module for a scope, and this class adds no caching.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelStoryWidgetModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final HotelStoryWidgetModule module;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public HotelStoryWidgetModule_ProvideAnalyticsCoroutineScopeFactory(HotelStoryWidgetModule module,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(module, dispatchersProvider.get());
  }

  public static HotelStoryWidgetModule_ProvideAnalyticsCoroutineScopeFactory create(
      HotelStoryWidgetModule module, Provider<DispatchersProvider> dispatchersProvider) {
    return new HotelStoryWidgetModule_ProvideAnalyticsCoroutineScopeFactory(module, dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(HotelStoryWidgetModule instance,
      DispatchersProvider dispatchersProvider) {
    // Throws if the module returns null, so consumers never get a null scope; the static form lets
    // callers pass a module and dispatchers directly.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}

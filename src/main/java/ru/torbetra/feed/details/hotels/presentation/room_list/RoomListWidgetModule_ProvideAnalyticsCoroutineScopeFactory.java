/*
 * Exposes the module's analytics coroutine scope provision as a Factory. get() fetches a
 * DispatchersProvider and hands it to RoomListWidgetModule.INSTANCE.provideAnalyticsCoroutineScope.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Unscoped: every get() creates a new scope, so any caching has to come from whoever holds this
 * factory.
 */
public final class RoomListWidgetModule_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  /**
   * Read on each get(), so the DispatchersProvider is resolved per call, not at construction.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  public RoomListWidgetModule_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  /**
   * Equivalent to the constructor, and lets callers build the factory without new.
   */
  public static RoomListWidgetModule_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RoomListWidgetModule_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  /**
   * Static entry point for a caller that already holds a resolved DispatchersProvider, skipping
   * the Provider indirection.
   */
  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // The binding is treated as non-null, so a null from the module method throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RoomListWidgetModule.INSTANCE.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}

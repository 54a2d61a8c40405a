/*
 * Turns the offer label sheet module's analytics coroutine scope provision into a Dagger Factory.
 * get() takes a DispatchersProvider from its provider and hands it to
 * OfferLabelScreenModule.Companion.provideAnalyticsCoroutineScope. The static method can also be
 * called directly.
 */
package ru.torbetra.feed.details.hotels.presentation.info.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class OfferLabelScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory implements Factory<AnalyticsCoroutineScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public OfferLabelScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsCoroutineScope get() {
    return provideAnalyticsCoroutineScope(dispatchersProvider.get());
  }

  public static OfferLabelScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OfferLabelScreenModule_Companion_ProvideAnalyticsCoroutineScopeFactory(dispatchersProvider);
  }

  public static AnalyticsCoroutineScope provideAnalyticsCoroutineScope(
      DispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws if the provision method returns null, so a null scope fails
    // here and not later inside the graph.
    return Preconditions.checkNotNullFromProvides(OfferLabelScreenModule.Companion.provideAnalyticsCoroutineScope(dispatchersProvider));
  }
}

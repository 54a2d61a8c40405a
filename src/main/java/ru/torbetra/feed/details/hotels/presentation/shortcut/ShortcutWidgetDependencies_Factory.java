/*
 * Creates ShortcutWidgetDependencies from five injected providers. The constructor and create()
 * keep the providers unresolved. get() resolves each provider once per call and hands the results
 * to newInstance(), which calls the dependencies constructor. Every get() therefore yields a new
 * dependencies object.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ShortcutWidgetDependencies_Factory implements Factory<ShortcutWidgetDependencies> {
  /**
   * Providers are stored, not called, so building the factory never triggers creation of the
   * interactor or formatter.
   */
  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ShortcutWidgetDependencies_Factory(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ShortcutWidgetDependencies get() {
    // Resolution follows the constructor's parameter order, so an exception from one provider
    // stops the later ones from being queried.
    return newInstance(roomOffersInteractorProvider.get(), priceFormatterProvider.get(), analyticsProvider.get(), searchIdProvider.get(), dispatchersProvider.get());
  }

  public static ShortcutWidgetDependencies_Factory create(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ShortcutWidgetDependencies_Factory(roomOffersInteractorProvider, priceFormatterProvider, analyticsProvider, searchIdProvider, dispatchersProvider);
  }

  /**
   * Static path for callers that already hold the five objects. The argument order must match the
   * ShortcutWidgetDependencies constructor.
   */
  public static ShortcutWidgetDependencies newInstance(
      RoomOffersInteractor roomOffersInteractor, PriceFormatter priceFormatter,
      Analytics analytics, SearchIdProvider searchIdProvider,
      DispatchersProvider dispatchersProvider) {
    return new ShortcutWidgetDependencies(roomOffersInteractor, priceFormatter, analytics, searchIdProvider, dispatchersProvider);
  }
}

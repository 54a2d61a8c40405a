/*
 * Supplies ReloadingErrorHotelsFeedOffersListViewStateBuilder instances to the Dagger graph. The
 * two providers are stored at construction, and each get() pulls one info item builder and one
 * informer item builder from them and passes both to newInstance. create() and newInstance() are
 * static shortcuts for the same two steps, so callers can build either the factory or the builder
 * directly.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder;

public final class ReloadingErrorHotelsFeedOffersListViewStateBuilder_Factory implements Factory<ReloadingErrorHotelsFeedOffersListViewStateBuilder> {
  private final Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider;

  private final Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider;

  public ReloadingErrorHotelsFeedOffersListViewStateBuilder_Factory(
      Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider) {
    this.infoItemBuilderProvider = infoItemBuilderProvider;
    this.informerItemBuilderProvider = informerItemBuilderProvider;
  }

  @Override
  public ReloadingErrorHotelsFeedOffersListViewStateBuilder get() {
    // Both providers are queried on every call, info first and then informer, so each call yields
    // a new builder. A null provider fails here with NullPointerException rather than at
    // construction.
    return newInstance(infoItemBuilderProvider.get(), informerItemBuilderProvider.get());
  }

  public static ReloadingErrorHotelsFeedOffersListViewStateBuilder_Factory create(
      Provider<HotelsFeedInfoItemBuilder> infoItemBuilderProvider,
      Provider<HotelsFeedInformerItemBuilder> informerItemBuilderProvider) {
    return new ReloadingErrorHotelsFeedOffersListViewStateBuilder_Factory(infoItemBuilderProvider, informerItemBuilderProvider);
  }

  public static ReloadingErrorHotelsFeedOffersListViewStateBuilder newInstance(
      HotelsFeedInfoItemBuilder infoItemBuilder,
      HotelsFeedInformerItemBuilder informerItemBuilder) {
    return new ReloadingErrorHotelsFeedOffersListViewStateBuilder(infoItemBuilder, informerItemBuilder);
  }
}

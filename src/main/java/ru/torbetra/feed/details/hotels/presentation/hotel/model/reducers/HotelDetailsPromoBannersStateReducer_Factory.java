/*
 * Builds HotelDetailsPromoBannersStateReducer for Dagger from a PromoBannersViewStateBuilder and a
 * HotelDetailsContentListBuilder. get() resolves the two providers in that order and passes them
 * to the constructor, so each call yields a new reducer. create() only keeps the providers.
 * HotelDetailsReviewsStateReducer_Factory requests the same HotelDetailsContentListBuilder type,
 * so both reducers depend on one binding for it.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.PromoBannersViewStateBuilder;

public final class HotelDetailsPromoBannersStateReducer_Factory implements Factory<HotelDetailsPromoBannersStateReducer> {
  /**
   * PromoBannersViewStateBuilder has a no-argument constructor, so resolving this provider needs
   * nothing else from the graph.
   */
  private final Provider<PromoBannersViewStateBuilder> promoBannersStateBuilderProvider;

  private final Provider<HotelDetailsContentListBuilder> contentListBuilderProvider;

  public HotelDetailsPromoBannersStateReducer_Factory(Provider<PromoBannersViewStateBuilder> promoBannersStateBuilderProvider,
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider) {
    this.promoBannersStateBuilderProvider = promoBannersStateBuilderProvider;
    this.contentListBuilderProvider = contentListBuilderProvider;
  }

  @Override
  public HotelDetailsPromoBannersStateReducer get() {
    return newInstance(promoBannersStateBuilderProvider.get(), contentListBuilderProvider.get());
  }

  public static HotelDetailsPromoBannersStateReducer_Factory create(Provider<PromoBannersViewStateBuilder> promoBannersStateBuilderProvider,
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider) {
    return new HotelDetailsPromoBannersStateReducer_Factory(promoBannersStateBuilderProvider, contentListBuilderProvider);
  }

  public static HotelDetailsPromoBannersStateReducer newInstance(PromoBannersViewStateBuilder promoBannersStateBuilder, HotelDetailsContentListBuilder contentListBuilder) {
    return new HotelDetailsPromoBannersStateReducer(promoBannersStateBuilder, contentListBuilder);
  }
}

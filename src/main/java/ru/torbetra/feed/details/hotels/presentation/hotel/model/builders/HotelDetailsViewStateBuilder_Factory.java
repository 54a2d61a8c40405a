/*
 * Builds HotelDetailsViewStateBuilder for Dagger from a HotelDetailsContentStateBuilder and a
 * HotelToolbarViewStateBuilder. The factory keeps a Provider for each and resolves neither until
 * get() runs. get() then passes both to newInstance(), which always calls the constructor. Each
 * call therefore yields a new view state builder; any sharing of the two collaborators depends on
 * how their own bindings are scoped.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class HotelDetailsViewStateBuilder_Factory implements Factory<HotelDetailsViewStateBuilder> {
  private final Provider<HotelDetailsContentStateBuilder> contentStateBuilderProvider;

  private final Provider<HotelToolbarViewStateBuilder> toolbarStateBuilderProvider;

  public HotelDetailsViewStateBuilder_Factory(Provider<HotelDetailsContentStateBuilder> contentStateBuilderProvider,
      Provider<HotelToolbarViewStateBuilder> toolbarStateBuilderProvider) {
    this.contentStateBuilderProvider = contentStateBuilderProvider;
    this.toolbarStateBuilderProvider = toolbarStateBuilderProvider;
  }

  @Override
  public HotelDetailsViewStateBuilder get() {
    // The content builder is fetched before the toolbar builder. If either provider throws, no
    // view state builder is created.
    return newInstance(contentStateBuilderProvider.get(), toolbarStateBuilderProvider.get());
  }

  public static HotelDetailsViewStateBuilder_Factory create(Provider<HotelDetailsContentStateBuilder> contentStateBuilderProvider,
      Provider<HotelToolbarViewStateBuilder> toolbarStateBuilderProvider) {
    return new HotelDetailsViewStateBuilder_Factory(contentStateBuilderProvider, toolbarStateBuilderProvider);
  }

  public static HotelDetailsViewStateBuilder newInstance(HotelDetailsContentStateBuilder contentStateBuilder, HotelToolbarViewStateBuilder toolbarStateBuilder) {
    return new HotelDetailsViewStateBuilder(contentStateBuilder, toolbarStateBuilder);
  }
}

/*
 * Builds GalleryViewStateBuilderImpl for Dagger from the screen's GalleryScreenConfig and a
 * GalleryHotelTypeFormatter. get() resolves both, config first, and passes them to the
 * constructor, so each call yields a new builder. In GalleryScreenComponent the config is the
 * instance bound through @BindsInstance when the component is built. Every builder therefore sees
 * the config the screen was opened with.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenConfig;
import ru.torbetra.feed.details.hotels.presentation.gallery.ui.formatters.GalleryHotelTypeFormatter;

public final class GalleryViewStateBuilderImpl_Factory implements Factory<GalleryViewStateBuilderImpl> {
  private final Provider<GalleryScreenConfig> configProvider;

  private final Provider<GalleryHotelTypeFormatter> hotelTypeFormatterProvider;

  public GalleryViewStateBuilderImpl_Factory(Provider<GalleryScreenConfig> configProvider,
      Provider<GalleryHotelTypeFormatter> hotelTypeFormatterProvider) {
    this.configProvider = configProvider;
    this.hotelTypeFormatterProvider = hotelTypeFormatterProvider;
  }

  @Override
  public GalleryViewStateBuilderImpl get() {
    return newInstance(configProvider.get(), hotelTypeFormatterProvider.get());
  }

  public static GalleryViewStateBuilderImpl_Factory create(Provider<GalleryScreenConfig> configProvider,
      Provider<GalleryHotelTypeFormatter> hotelTypeFormatterProvider) {
    return new GalleryViewStateBuilderImpl_Factory(configProvider, hotelTypeFormatterProvider);
  }

  public static GalleryViewStateBuilderImpl newInstance(GalleryScreenConfig config, GalleryHotelTypeFormatter hotelTypeFormatter) {
    return new GalleryViewStateBuilderImpl(config, hotelTypeFormatter);
  }
}

/*
 * Gives Dagger GalleryHotelTypeFormatter, which needs no arguments. create() returns one shared
 * factory held by a lazily loaded holder class. get() and newInstance() still build a new
 * formatter on each call.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery.ui.formatters;

import dagger.internal.Factory;

public final class GalleryHotelTypeFormatter_Factory implements Factory<GalleryHotelTypeFormatter> {
  @Override
  public GalleryHotelTypeFormatter get() {
    return newInstance();
  }

  public static GalleryHotelTypeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryHotelTypeFormatter newInstance() {
    return new GalleryHotelTypeFormatter();
  }

  private static final class InstanceHolder {
    private static final GalleryHotelTypeFormatter_Factory INSTANCE = new GalleryHotelTypeFormatter_Factory();
  }
}

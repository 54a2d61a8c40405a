/*
 * Builds SearchInHotelRequestParamsSearchOptionsMapper with no dependencies through a single shared factory.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

/**
 * Stateless factory for SearchInHotelRequestParamsSearchOptionsMapper; with no dependencies there
 * is nothing to inject.
 */
public final class SearchInHotelRequestParamsSearchOptionsMapper_Factory implements Factory<SearchInHotelRequestParamsSearchOptionsMapper> {
  @Override
  public SearchInHotelRequestParamsSearchOptionsMapper get() {
    return newInstance();
  }

  public static SearchInHotelRequestParamsSearchOptionsMapper_Factory create() {
    // Returns the shared factory from InstanceHolder, whose field is set once, when the JVM first
    // loads that nested class.
    return InstanceHolder.INSTANCE;
  }

  public static SearchInHotelRequestParamsSearchOptionsMapper newInstance() {
    // Each call makes a new mapper; callers sharing the factory do not share mappers.
    return new SearchInHotelRequestParamsSearchOptionsMapper();
  }

  private static final class InstanceHolder {
    private static final SearchInHotelRequestParamsSearchOptionsMapper_Factory INSTANCE = new SearchInHotelRequestParamsSearchOptionsMapper_Factory();
  }
}

/*
 * Creates HotelStoriesRepoImpl around a HotelStoriesApi, the repo's only dependency. The API
 * provider is resolved on each get, so every call yields a new repo object. newInstance builds a
 * repo from an API the caller already holds.
 */
package ru.torbetra.feed.hotel_stories.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelStoriesRepoImpl_Factory implements Factory<HotelStoriesRepoImpl> {
  private final Provider<HotelStoriesApi> apiProvider;

  public HotelStoriesRepoImpl_Factory(Provider<HotelStoriesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HotelStoriesRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static HotelStoriesRepoImpl_Factory create(Provider<HotelStoriesApi> apiProvider) {
    return new HotelStoriesRepoImpl_Factory(apiProvider);
  }

  public static HotelStoriesRepoImpl newInstance(HotelStoriesApi api) {
    return new HotelStoriesRepoImpl(api);
  }
}

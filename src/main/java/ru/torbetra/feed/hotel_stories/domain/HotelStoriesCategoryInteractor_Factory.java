/*
 * Provides HotelStoriesCategoryInteractor by constructor: get pulls a categories repository from
 * its provider and wraps it in a new interactor on every call, so whether interactors share a
 * repository depends only on that provider.
 */
package ru.torbetra.feed.hotel_stories.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelStoriesCategoryInteractor_Factory implements Factory<HotelStoriesCategoryInteractor> {
  private final Provider<HotelStoryCategoriesRepo> categoriesRepoProvider;

  public HotelStoriesCategoryInteractor_Factory(
      Provider<HotelStoryCategoriesRepo> categoriesRepoProvider) {
    this.categoriesRepoProvider = categoriesRepoProvider;
  }

  @Override
  public HotelStoriesCategoryInteractor get() {
    return newInstance(categoriesRepoProvider.get());
  }

  public static HotelStoriesCategoryInteractor_Factory create(
      Provider<HotelStoryCategoriesRepo> categoriesRepoProvider) {
    return new HotelStoriesCategoryInteractor_Factory(categoriesRepoProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static HotelStoriesCategoryInteractor newInstance(
      HotelStoryCategoriesRepo categoriesRepo) {
    return new HotelStoriesCategoryInteractor(categoriesRepo);
  }
}

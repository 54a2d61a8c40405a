/*
 * Builds HotelStoryFormInteractorImpl objects for Dagger. get() takes a HotelStoryCategoriesRepo
 * from the stored provider and passes it through newInstance() to the constructor.
 */
package ru.torbetra.feed.hotel_stories.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;

public final class HotelStoryFormInteractorImpl_Factory implements Factory<HotelStoryFormInteractorImpl> {
  private final Provider<HotelStoryCategoriesRepo> categoriesRepoProvider;

  public HotelStoryFormInteractorImpl_Factory(
      Provider<HotelStoryCategoriesRepo> categoriesRepoProvider) {
    this.categoriesRepoProvider = categoriesRepoProvider;
  }

  @Override
  public HotelStoryFormInteractorImpl get() {
    // The provider is asked again on every call, so each get() returns a new interactor. Whether
    // the repo inside it is shared depends only on how that provider is scoped.
    return newInstance(categoriesRepoProvider.get());
  }

  public static HotelStoryFormInteractorImpl_Factory create(
      Provider<HotelStoryCategoriesRepo> categoriesRepoProvider) {
    return new HotelStoryFormInteractorImpl_Factory(categoriesRepoProvider);
  }

  public static HotelStoryFormInteractorImpl newInstance(HotelStoryCategoriesRepo categoriesRepo) {
    return new HotelStoryFormInteractorImpl(categoriesRepo);
  }
}

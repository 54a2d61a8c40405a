/*
 * Dagger factory that builds a HotelIxreNiaInteractor around a feedback repository. Each get()
 * pulls a repository from the provider and passes it to newInstance, so whether the repository is
 * shared depends on the provider given to create. newInstance lets callers build one from a
 * repository they already hold.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.repo.HotelFeedIxreNiaRepository;

public final class HotelIxreNiaInteractor_Factory implements Factory<HotelIxreNiaInteractor> {
  private final Provider<HotelFeedIxreNiaRepository> ixreNiaRepoProvider;

  public HotelIxreNiaInteractor_Factory(
      Provider<HotelFeedIxreNiaRepository> ixreNiaRepoProvider) {
    this.ixreNiaRepoProvider = ixreNiaRepoProvider;
  }

  @Override
  public HotelIxreNiaInteractor get() {
    return newInstance(ixreNiaRepoProvider.get());
  }

  public static HotelIxreNiaInteractor_Factory create(
      Provider<HotelFeedIxreNiaRepository> ixreNiaRepoProvider) {
    return new HotelIxreNiaInteractor_Factory(ixreNiaRepoProvider);
  }

  public static HotelIxreNiaInteractor newInstance(HotelFeedIxreNiaRepository ixreNiaRepo) {
    return new HotelIxreNiaInteractor(ixreNiaRepo);
  }
}

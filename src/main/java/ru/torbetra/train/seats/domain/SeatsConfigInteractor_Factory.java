/*
 * Creates SeatsConfigInteractor objects from a SeatsConfigRepo. get() fetches the repo from its
 * provider and calls the constructor, producing a new interactor on every call.
 */
package ru.torbetra.train.seats.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.domain.repo.SeatsConfigRepo;

public final class SeatsConfigInteractor_Factory implements Factory<SeatsConfigInteractor> {
  private final Provider<SeatsConfigRepo> seatsConfigRepoProvider;

  public SeatsConfigInteractor_Factory(Provider<SeatsConfigRepo> seatsConfigRepoProvider) {
    this.seatsConfigRepoProvider = seatsConfigRepoProvider;
  }

  @Override
  public SeatsConfigInteractor get() {
    return newInstance(seatsConfigRepoProvider.get());
  }

  public static SeatsConfigInteractor_Factory create(
      Provider<SeatsConfigRepo> seatsConfigRepoProvider) {
    return new SeatsConfigInteractor_Factory(seatsConfigRepoProvider);
  }

  /**
   * Bypasses the provider, so the caller must supply the repo it wants the interactor to use.
   */
  public static SeatsConfigInteractor newInstance(SeatsConfigRepo seatsConfigRepo) {
    return new SeatsConfigInteractor(seatsConfigRepo);
  }
}

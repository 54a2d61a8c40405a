/*
 * Creates a new TripDetailsInteractor on every get() call, each one given a TripDetailsRepo taken
 * from the provider at that moment.
 */
package ru.torbetra.train.seats.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.domain.repo.TripDetailsRepo;

public final class TripDetailsInteractor_Factory implements Factory<TripDetailsInteractor> {
  private final Provider<TripDetailsRepo> repoProvider;

  public TripDetailsInteractor_Factory(Provider<TripDetailsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TripDetailsInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static TripDetailsInteractor_Factory create(Provider<TripDetailsRepo> repoProvider) {
    return new TripDetailsInteractor_Factory(repoProvider);
  }

  /**
   * Builds the interactor directly from a repo that the caller supplies.
   */
  public static TripDetailsInteractor newInstance(TripDetailsRepo repo) {
    return new TripDetailsInteractor(repo);
  }
}

/*
 * Builds a TrainCancelPreorderInteractor for Dagger. Each get() takes a TrainCancelPreorderRepo
 * from its provider and passes it to the constructor through newInstance. Callers that already
 * hold a repo can call newInstance directly and skip the provider.
 */
package ru.torbetra.train.preorder_details.details.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo;

public final class TrainCancelPreorderInteractor_Factory implements Factory<TrainCancelPreorderInteractor> {
  private final Provider<TrainCancelPreorderRepo> repoProvider;

  public TrainCancelPreorderInteractor_Factory(Provider<TrainCancelPreorderRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TrainCancelPreorderInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static TrainCancelPreorderInteractor_Factory create(
      Provider<TrainCancelPreorderRepo> repoProvider) {
    return new TrainCancelPreorderInteractor_Factory(repoProvider);
  }

  public static TrainCancelPreorderInteractor newInstance(TrainCancelPreorderRepo repo) {
    return new TrainCancelPreorderInteractor(repo);
  }
}

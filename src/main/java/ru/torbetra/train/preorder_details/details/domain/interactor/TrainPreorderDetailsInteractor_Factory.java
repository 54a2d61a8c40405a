/*
 * Builds a TrainPreorderDetailsInteractor for Dagger from two repositories, the details repo and
 * the cancel-preorder repo. get() resolves both providers in that order on every call and passes
 * them to newInstance, which calls the constructor with the same argument order. newInstance can
 * also be called directly with ready repos.
 */
package ru.torbetra.train.preorder_details.details.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo;
import ru.torbetra.train.preorder_details.details.domain.repo.TrainPreorderDetailsRepo;

public final class TrainPreorderDetailsInteractor_Factory implements Factory<TrainPreorderDetailsInteractor> {
  private final Provider<TrainPreorderDetailsRepo> detailsRepoProvider;

  private final Provider<TrainCancelPreorderRepo> cancelPreorderRepoProvider;

  public TrainPreorderDetailsInteractor_Factory(
      Provider<TrainPreorderDetailsRepo> detailsRepoProvider,
      Provider<TrainCancelPreorderRepo> cancelPreorderRepoProvider) {
    this.detailsRepoProvider = detailsRepoProvider;
    this.cancelPreorderRepoProvider = cancelPreorderRepoProvider;
  }

  @Override
  public TrainPreorderDetailsInteractor get() {
    // The argument order must match the constructor: details repo first, cancel repo second. The
    // two repos are different types, so swapping them would not compile.
    return newInstance(detailsRepoProvider.get(), cancelPreorderRepoProvider.get());
  }

  public static TrainPreorderDetailsInteractor_Factory create(
      Provider<TrainPreorderDetailsRepo> detailsRepoProvider,
      Provider<TrainCancelPreorderRepo> cancelPreorderRepoProvider) {
    return new TrainPreorderDetailsInteractor_Factory(detailsRepoProvider, cancelPreorderRepoProvider);
  }

  public static TrainPreorderDetailsInteractor newInstance(TrainPreorderDetailsRepo detailsRepo,
      TrainCancelPreorderRepo cancelPreorderRepo) {
    return new TrainPreorderDetailsInteractor(detailsRepo, cancelPreorderRepo);
  }
}

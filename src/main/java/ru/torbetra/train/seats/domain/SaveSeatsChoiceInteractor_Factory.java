/*
 * Creates SaveSeatsChoiceInteractor objects by passing a SaveSeatsChoiceRepo to its constructor.
 * get() resolves the repo provider each time it is called and builds a new interactor on every
 * call.
 */
package ru.torbetra.train.seats.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.domain.repo.SaveSeatsChoiceRepo;

public final class SaveSeatsChoiceInteractor_Factory implements Factory<SaveSeatsChoiceInteractor> {
  private final Provider<SaveSeatsChoiceRepo> saveSeatsChoiceRepoProvider;

  public SaveSeatsChoiceInteractor_Factory(
      Provider<SaveSeatsChoiceRepo> saveSeatsChoiceRepoProvider) {
    this.saveSeatsChoiceRepoProvider = saveSeatsChoiceRepoProvider;
  }

  @Override
  public SaveSeatsChoiceInteractor get() {
    return newInstance(saveSeatsChoiceRepoProvider.get());
  }

  public static SaveSeatsChoiceInteractor_Factory create(
      Provider<SaveSeatsChoiceRepo> saveSeatsChoiceRepoProvider) {
    return new SaveSeatsChoiceInteractor_Factory(saveSeatsChoiceRepoProvider);
  }

  /**
   * Calls the constructor directly without going through any provider. This lets a caller that
   * already holds a repo build an interactor without Dagger.
   */
  public static SaveSeatsChoiceInteractor newInstance(SaveSeatsChoiceRepo saveSeatsChoiceRepo) {
    return new SaveSeatsChoiceInteractor(saveSeatsChoiceRepo);
  }
}

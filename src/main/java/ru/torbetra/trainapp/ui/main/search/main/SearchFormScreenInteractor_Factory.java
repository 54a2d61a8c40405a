/*
 * Builds a SearchFormScreenInteractor for Dagger from a BduiProvider by calling its constructor
 * directly, without going through a module.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormScreenInteractor_Factory implements Factory<SearchFormScreenInteractor> {
  private final Provider<BduiProvider> bduiProvider;

  public SearchFormScreenInteractor_Factory(Provider<BduiProvider> bduiProvider) {
    this.bduiProvider = bduiProvider;
  }

  @Override
  public SearchFormScreenInteractor get() {
    // A new interactor is constructed on every call, each with whatever BduiProvider the provider
    // returns at that moment.
    return newInstance(bduiProvider.get());
  }

  public static SearchFormScreenInteractor_Factory create(Provider<BduiProvider> bduiProvider) {
    return new SearchFormScreenInteractor_Factory(bduiProvider);
  }

  public static SearchFormScreenInteractor newInstance(BduiProvider bduiProvider) {
    return new SearchFormScreenInteractor(bduiProvider);
  }
}

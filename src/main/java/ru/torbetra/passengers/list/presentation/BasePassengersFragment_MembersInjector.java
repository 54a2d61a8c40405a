/*
 * Fills the injected view model factory of BasePassengersFragment from its Dagger provider.
 */
package ru.torbetra.passengers.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps a provider rather than a factory, so each injection asks the provider again.
 */
public final class BasePassengersFragment_MembersInjector implements MembersInjector<BasePassengersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BasePassengersFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BasePassengersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BasePassengersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasePassengersFragment instance) {
    // Takes a factory from the provider at call time and hands it to the static setter below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so code that already holds a factory can set the field without an injector; this
   * requires the field to be visible within the package.
   */
  public static void injectViewModelFactory(BasePassengersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

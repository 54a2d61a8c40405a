/*
 * Generated Dagger members injector of SearchFormScreen: sets its view model factory.
 */
package ru.torbetra.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.search.presentation.SearchFormViewModelFactory;

/**
 * Dagger members injector for SearchFormScreen: create builds it from a view model factory
 * provider, and injectMembers fetches one factory and assigns it to the screen.
 */
public final class SearchFormScreen_MembersInjector implements MembersInjector<SearchFormScreen> {
  private final Provider<SearchFormViewModelFactory> vmFactoryProvider;

  public SearchFormScreen_MembersInjector(Provider<SearchFormViewModelFactory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SearchFormScreen> create(
      Provider<SearchFormViewModelFactory> vmFactoryProvider) {
    return new SearchFormScreen_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFormScreen instance) {
    // The provider is read again on every injection.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SearchFormScreen instance,
      SearchFormViewModelFactory vmFactory) {
    // Writes the field directly, so vmFactory in SearchFormScreen must be non-private and visible
    // from this package.
    instance.vmFactory = vmFactory;
  }
}

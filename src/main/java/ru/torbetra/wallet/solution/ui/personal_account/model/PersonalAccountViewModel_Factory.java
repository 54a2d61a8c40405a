/*
 * Builds PersonalAccountViewModel objects through Dagger's Factory interface from a view-state
 * mapper, a store factory and a SystemTimeProvider. create() keeps the three providers, get()
 * unwraps one value from each provider per call and hands them to newInstance(), which invokes the
 * view model constructor. Nothing is cached here, so fresh or shared dependencies come from the
 * providers themselves.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.wallet.solution.ui.personal_account.model.store.PersonalAccountStoreFactory;
import ru.torbetra.wallet.solution.ui.personal_account.view.mapper.PersonalAccountViewStateMapper;

public final class PersonalAccountViewModel_Factory implements Factory<PersonalAccountViewModel> {
  private final Provider<PersonalAccountViewStateMapper> viewStateMapperProvider;

  private final Provider<PersonalAccountStoreFactory> storeFactoryProvider;

  /**
   * Despite its name, this field holds a Provider that yields a SystemTimeProvider, not the time
   * source itself; get() unwraps it.
   */
  private final Provider<SystemTimeProvider> systemTimeProvider;

  public PersonalAccountViewModel_Factory(
      Provider<PersonalAccountViewStateMapper> viewStateMapperProvider,
      Provider<PersonalAccountStoreFactory> storeFactoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public PersonalAccountViewModel get() {
    // Each provider is called on every get(), in the order mapper, store factory, time provider.
    // An exception from any of them leaves no view model built.
    return newInstance(viewStateMapperProvider.get(), storeFactoryProvider.get(), systemTimeProvider.get());
  }

  public static PersonalAccountViewModel_Factory create(
      Provider<PersonalAccountViewStateMapper> viewStateMapperProvider,
      Provider<PersonalAccountStoreFactory> storeFactoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new PersonalAccountViewModel_Factory(viewStateMapperProvider, storeFactoryProvider, systemTimeProvider);
  }

  /**
   * Direct construction path for callers that already hold the mapper, store factory and time
   * provider. It takes the same argument order as the constructor.
   */
  public static PersonalAccountViewModel newInstance(
      PersonalAccountViewStateMapper viewStateMapper, PersonalAccountStoreFactory storeFactory,
      SystemTimeProvider systemTimeProvider) {
    return new PersonalAccountViewModel(viewStateMapper, storeFactory, systemTimeProvider);
  }
}

/*
 * Assembles a RateFormViewModel from four collaborators: a view-state mapper, the screen IO, a
 * store factory and a system time provider. The factory keeps only providers, and get resolves all
 * four at call time, in constructor order, before handing them to newInstance. This class caches
 * nothing, so whether repeated get calls share collaborators depends on how each provider behaves.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO;
import ru.torbetra.messenger.presentation.ui.rateForm.model.mapper.RateFormViewStateMapper;
import ru.torbetra.messenger.presentation.ui.rateForm.model.store.RateFormStoreFactory;

public final class RateFormViewModel_Factory implements Factory<RateFormViewModel> {
  private final Provider<RateFormViewStateMapper> viewStateMapperProvider;

  private final Provider<RateFormScreenIO> ioProvider;

  private final Provider<RateFormStoreFactory> storeFactoryProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public RateFormViewModel_Factory(Provider<RateFormViewStateMapper> viewStateMapperProvider,
      Provider<RateFormScreenIO> ioProvider, Provider<RateFormStoreFactory> storeFactoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.ioProvider = ioProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public RateFormViewModel get() {
    // Each call builds a new view model. Java evaluates the arguments left to right, so if one
    // provider throws, the providers after it are never queried.
    return newInstance(viewStateMapperProvider.get(), ioProvider.get(), storeFactoryProvider.get(), systemTimeProvider.get());
  }

  public static RateFormViewModel_Factory create(
      Provider<RateFormViewStateMapper> viewStateMapperProvider,
      Provider<RateFormScreenIO> ioProvider,
      Provider<RateFormStoreFactory> storeFactoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new RateFormViewModel_Factory(viewStateMapperProvider, ioProvider, storeFactoryProvider, systemTimeProvider);
  }

  /**
   * Lets callers that already hold the four instances build a view model without going through
   * providers.
   */
  public static RateFormViewModel newInstance(RateFormViewStateMapper viewStateMapper,
      RateFormScreenIO io, RateFormStoreFactory storeFactory, SystemTimeProvider systemTimeProvider) {
    return new RateFormViewModel(viewStateMapper, io, storeFactory, systemTimeProvider);
  }
}

/*
 * Builds the WizardPassengersRepository on top of a data source: get() first draws a data source
 * from the injected provider, then the static helper calls the module with it and fails on a null
 * repository.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.data.WizardPassengersDataSource;
import ru.torbetra.train.wizard.data.WizardPassengersRepository;

public final class MainActivityModule_ProvidesWizardPassengersRepositoryFactory implements Factory<WizardPassengersRepository> {
  private final MainActivityModule module;

  /**
   * Queried each time get() runs; if this provider does not reuse its data source, two
   * repositories would wrap different memory caches.
   */
  private final Provider<WizardPassengersDataSource> wizardPassengersDataSourceProvider;

  public MainActivityModule_ProvidesWizardPassengersRepositoryFactory(MainActivityModule module,
      Provider<WizardPassengersDataSource> wizardPassengersDataSourceProvider) {
    this.module = module;
    this.wizardPassengersDataSourceProvider = wizardPassengersDataSourceProvider;
  }

  @Override
  public WizardPassengersRepository get() {
    return providesWizardPassengersRepository(module, wizardPassengersDataSourceProvider.get());
  }

  public static MainActivityModule_ProvidesWizardPassengersRepositoryFactory create(
      MainActivityModule module,
      Provider<WizardPassengersDataSource> wizardPassengersDataSourceProvider) {
    return new MainActivityModule_ProvidesWizardPassengersRepositoryFactory(module, wizardPassengersDataSourceProvider);
  }

  /**
   * Passes the data source to the module unchanged; the module wraps it in
   * WizardPassengersRepositoryImpl, and a null result throws NullPointerException.
   */
  public static WizardPassengersRepository providesWizardPassengersRepository(
      MainActivityModule instance, WizardPassengersDataSource memoryDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesWizardPassengersRepository(memoryDataSource));
  }
}

/*
 * Supplies the passenger data source the module builds, an in-memory cache, and checks that it is
 * not null.
 */
package ru.torbetra.train.wizard.dagger.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.data.WizardPassengersDataSource;

public final class MainActivityModule_ProvidesWizardPassengersMemoryDataSourceFactory implements Factory<WizardPassengersDataSource> {
  private final MainActivityModule module;

  public MainActivityModule_ProvidesWizardPassengersMemoryDataSourceFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public WizardPassengersDataSource get() {
    // Nothing is cached here: unless the scope reuses a result, each get() makes a separate cache,
    // and data stored in one is not visible through another.
    return providesWizardPassengersMemoryDataSource(module);
  }

  public static MainActivityModule_ProvidesWizardPassengersMemoryDataSourceFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvidesWizardPassengersMemoryDataSourceFactory(module);
  }

  public static WizardPassengersDataSource providesWizardPassengersMemoryDataSource(
      MainActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWizardPassengersMemoryDataSource());
  }
}

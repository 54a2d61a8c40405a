/*
 * Gives Dagger a StationRepository by resolving TutuLocalDatabase from its provider and passing it
 * to ModelModule.provideStationRepository, with a null check on the result.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.model.refbook.TutuLocalDatabase;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;

public final class ModelModule_ProvideStationRepositoryFactory implements Factory<StationRepository> {
  private final ModelModule module;

  private final Provider<TutuLocalDatabase> tutuLocalDatabaseProvider;

  public ModelModule_ProvideStationRepositoryFactory(ModelModule module,
      Provider<TutuLocalDatabase> tutuLocalDatabaseProvider) {
    this.module = module;
    this.tutuLocalDatabaseProvider = tutuLocalDatabaseProvider;
  }

  @Override
  public StationRepository get() {
    return provideStationRepository(module, tutuLocalDatabaseProvider.get());
  }

  /**
   * Same as the constructor with no argument checks, so a null provider fails only on the first
   * get().
   */
  public static ModelModule_ProvideStationRepositoryFactory create(ModelModule module,
      Provider<TutuLocalDatabase> tutuLocalDatabaseProvider) {
    return new ModelModule_ProvideStationRepositoryFactory(module, tutuLocalDatabaseProvider);
  }

  public static StationRepository provideStationRepository(ModelModule instance,
      TutuLocalDatabase tutuLocalDatabase) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStationRepository(tutuLocalDatabase));
  }
}

/*
 * Dagger factory of TutuIdAccountStoragesDependenciesModule.Companion.provideGsonForEntities: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonForEntities();
  }

  public static TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonForEntities() {
    return Preconditions.checkNotNullFromProvides(TutuIdAccountStoragesDependenciesModule.Companion.provideGsonForEntities());
  }

  /**
   * Loaded on first access to INSTANCE, so the shared factory exists only once create() has been
   * called.
   */
  private static final class InstanceHolder {
    private static final TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory INSTANCE = new TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory();
  }
}

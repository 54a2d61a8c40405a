/*
 * Dagger factory of TutuIdAccountStoragesDependenciesModule.Companion.provideCurrentInstant: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

/**
 * With no inputs the factory carries no per-graph state, so create() hands back the one INSTANCE
 * every time.
 */
public final class TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideCurrentInstant();
  }

  public static TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; no Clock is stored here.
   */
  public static Clock provideCurrentInstant() {
    return Preconditions.checkNotNullFromProvides(TutuIdAccountStoragesDependenciesModule.Companion.provideCurrentInstant());
  }

  /**
   * The JVM initializes this holder class on its first use, under its own lock, so INSTANCE is
   * built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory INSTANCE = new TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory();
  }
}

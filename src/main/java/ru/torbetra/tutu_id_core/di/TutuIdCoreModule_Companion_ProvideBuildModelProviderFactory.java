/*
 * Dagger factory of TutuIdCoreModule.Companion.provideBuildModelProvider: builds the value from the providers of its inputs;
 * a null result throws.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;

/**
 * The only factory here with no inputs, so one shared factory object serves all callers and get()
 * just forwards to the module method.
 */
public final class TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory implements Factory<BuildModelProvider> {
  @Override
  public BuildModelProvider get() {
    // The shared factory keeps no result: each get() calls the module method again.
    return provideBuildModelProvider();
  }

  public static TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory create() {
    // Returns the holder's instance instead of a new object; the JVM creates it once, on the first
    // access to the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static BuildModelProvider provideBuildModelProvider() {
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideBuildModelProvider());
  }

  private static final class InstanceHolder {
    private static final TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory INSTANCE = new TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory();
  }
}

/*
 * Supplies the DebugBuildProvider, which needs no inputs, so a single factory object is enough.
 * create always hands out InstanceHolder.INSTANCE, and both get and the static method defer to
 * AbModule.INSTANCE.provideDebugBuildProvider with a null check.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbModule_ProvideDebugBuildProviderFactory implements Factory<DebugBuildProvider> {
  @Override
  public DebugBuildProvider get() {
    return provideDebugBuildProvider();
  }

  public static AbModule_ProvideDebugBuildProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugBuildProvider provideDebugBuildProvider() {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideDebugBuildProvider());
  }

  private static final class InstanceHolder {
    private static final AbModule_ProvideDebugBuildProviderFactory INSTANCE = new AbModule_ProvideDebugBuildProviderFactory();
  }
}

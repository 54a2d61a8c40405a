/*
 * Dagger factory for FeatureCoroutineScope, from BduiModule.Companion.provideFeatureCoroutineScope.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.torbetra.bdui.utils.FeatureCoroutineScope;

/**
 * Needs no inputs and keeps no scope itself. Each get() calls the module method again, so whether
 * callers share one scope depends on that method.
 */
public final class BduiModule_Companion_ProvideFeatureCoroutineScopeFactory implements Factory<FeatureCoroutineScope> {
  @Override
  public FeatureCoroutineScope get() {
    return provideFeatureCoroutineScope();
  }

  public static BduiModule_Companion_ProvideFeatureCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureCoroutineScope provideFeatureCoroutineScope() {
    // The module method's result is checked for null and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideFeatureCoroutineScope());
  }

  /**
   * One factory object is shared and is created lazily, on the first create().
   */
  private static final class InstanceHolder {
    private static final BduiModule_Companion_ProvideFeatureCoroutineScopeFactory INSTANCE = new BduiModule_Companion_ProvideFeatureCoroutineScopeFactory();
  }
}

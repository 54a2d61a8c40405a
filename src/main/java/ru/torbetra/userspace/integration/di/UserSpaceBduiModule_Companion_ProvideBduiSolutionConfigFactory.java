/*
 * Supplies the BduiSolutionConfig binding to Dagger by calling the UserSpaceBduiModule companion
 * and rejecting a null result. It needs no inputs, so one shared factory instance serves every
 * caller.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class UserSpaceBduiModule_Companion_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig();
  }

  public static UserSpaceBduiModule_Companion_ProvideBduiSolutionConfigFactory create() {
    // Returns the one instance held by InstanceHolder; the JVM creates it the first time
    // InstanceHolder is used, not when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionConfig provideBduiSolutionConfig() {
    return Preconditions.checkNotNullFromProvides(UserSpaceBduiModule.Companion.provideBduiSolutionConfig());
  }

  private static final class InstanceHolder {
    private static final UserSpaceBduiModule_Companion_ProvideBduiSolutionConfigFactory INSTANCE = new UserSpaceBduiModule_Companion_ProvideBduiSolutionConfigFactory();
  }
}

/*
 * Supplies the BduiSolutionIO binding from the UserSpaceBduiModule companion with no inputs, and
 * fails on a null result.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class UserSpaceBduiModule_Companion_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO();
  }

  public static UserSpaceBduiModule_Companion_ProvideBduiSolutionIOFactory create() {
    // All callers share one instance, which the JVM creates the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionIO provideBduiSolutionIO() {
    // A null from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserSpaceBduiModule.Companion.provideBduiSolutionIO());
  }

  private static final class InstanceHolder {
    private static final UserSpaceBduiModule_Companion_ProvideBduiSolutionIOFactory INSTANCE = new UserSpaceBduiModule_Companion_ProvideBduiSolutionIOFactory();
  }
}

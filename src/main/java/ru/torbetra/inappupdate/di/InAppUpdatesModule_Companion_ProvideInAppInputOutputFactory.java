/*
 * Exposes InAppUpdatesModule.Companion.provideInAppInputOutput as a provider with no inputs.
 * create returns a lazily built shared factory, and the component's DoubleCheck makes the IO a
 * single object per component.
 */
package ru.torbetra.inappupdate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.inappupdate.InAppUpdateIO;

public final class InAppUpdatesModule_Companion_ProvideInAppInputOutputFactory implements Factory<InAppUpdateIO> {
  @Override
  public InAppUpdateIO get() {
    return provideInAppInputOutput();
  }

  public static InAppUpdatesModule_Companion_ProvideInAppInputOutputFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppUpdateIO provideInAppInputOutput() {
    // A null IO from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InAppUpdatesModule.Companion.provideInAppInputOutput());
  }

  private static final class InstanceHolder {
    private static final InAppUpdatesModule_Companion_ProvideInAppInputOutputFactory INSTANCE = new InAppUpdatesModule_Companion_ProvideInAppInputOutputFactory();
  }
}

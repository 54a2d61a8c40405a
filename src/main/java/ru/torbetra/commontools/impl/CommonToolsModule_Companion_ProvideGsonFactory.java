/*
 * Supplies Gson from CommonToolsModule.Companion.provideGson, which takes no inputs.
 */
package ru.torbetra.commontools.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonToolsModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CommonToolsModule_Companion_ProvideGsonFactory create() {
    // Because the factory has no dependencies, one shared factory instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.provideGson());
  }

  /**
   * The nested holder defers creating INSTANCE until create() is first called, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonToolsModule_Companion_ProvideGsonFactory INSTANCE = new CommonToolsModule_Companion_ProvideGsonFactory();
  }
}

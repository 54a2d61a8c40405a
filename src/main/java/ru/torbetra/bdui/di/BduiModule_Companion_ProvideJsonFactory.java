/*
 * Dagger factory for Json, from BduiModule.Companion.provideJson.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

/**
 * Input-free factory for the module's Json. Each get() calls the module method again rather than
 * reusing an earlier Json.
 */
public final class BduiModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static BduiModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    private static final BduiModule_Companion_ProvideJsonFactory INSTANCE = new BduiModule_Companion_ProvideJsonFactory();
  }
}

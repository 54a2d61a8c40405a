/*
 * Exposes MonoTrainLinksModule.Companion.provideJson() as a Json binding; the mono-train component
 * passes this factory to four parser factories.
 */
package ru.torbetra.links.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class MonoTrainLinksModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static MonoTrainLinksModule_Companion_ProvideJsonFactory create() {
    // Always returns the same holder instance, so every parser factory shares one factory object.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // Calls the module method on each get() without caching its result, and throws if that method
    // returns null.
    return Preconditions.checkNotNullFromProvides(MonoTrainLinksModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    private static final MonoTrainLinksModule_Companion_ProvideJsonFactory INSTANCE = new MonoTrainLinksModule_Companion_ProvideJsonFactory();
  }
}

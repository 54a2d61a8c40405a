/*
 * Exposes LinksModule.Companion.provideJson() to the injection graph through one shared factory
 * object.
 */
package ru.torbetra.links.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class LinksModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static LinksModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // The module method is called again on every get(), and a null result makes
    // checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(LinksModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    private static final LinksModule_Companion_ProvideJsonFactory INSTANCE = new LinksModule_Companion_ProvideJsonFactory();
  }
}

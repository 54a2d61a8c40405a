/*
 * Returns the module's Json on each get(), with no caching of its own. A single stateless factory
 * is handed out through the holder class, and a null result throws.
 */
package ru.torbetra.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class WebModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static WebModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    private static final WebModule_ProvideJsonFactory INSTANCE = new WebModule_ProvideJsonFactory();
  }
}

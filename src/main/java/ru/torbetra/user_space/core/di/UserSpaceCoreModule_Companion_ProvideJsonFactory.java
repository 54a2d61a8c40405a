/*
 * Supplies a kotlinx.serialization Json instance from UserSpaceCoreModule.Companion.provideJson.
 * The factory has no inputs, so create() hands out one shared factory.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class UserSpaceCoreModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static UserSpaceCoreModule_Companion_ProvideJsonFactory create() {
    // InstanceHolder is initialized on first use, so INSTANCE is built lazily, and the JVM's
    // class-initialization locking makes it single across threads.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // The module method runs again on each call; sharing the factory does not by itself share the
    // Json.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    private static final UserSpaceCoreModule_Companion_ProvideJsonFactory INSTANCE = new UserSpaceCoreModule_Companion_ProvideJsonFactory();
  }
}

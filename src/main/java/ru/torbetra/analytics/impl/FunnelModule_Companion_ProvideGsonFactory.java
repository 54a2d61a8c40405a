/*
 * Dagger provider of the funnel bindings' Gson. create() returns one shared factory from
 * InstanceHolder, and each get() calls FunnelModule.Companion.provideGson again, throwing if it
 * returns null.
 */
package ru.torbetra.analytics.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunnelModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static FunnelModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final FunnelModule_Companion_ProvideGsonFactory INSTANCE = new FunnelModule_Companion_ProvideGsonFactory();
  }
}

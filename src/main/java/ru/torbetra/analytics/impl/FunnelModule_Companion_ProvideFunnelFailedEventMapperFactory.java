/*
 * Dagger provider of FunnelFailedEventMapper. get() takes a Gson from gsonProvider and passes it
 * to FunnelModule.Companion.provideFunnelFailedEventMapper, returning whatever that module method
 * builds for that Gson.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.gson.Gson;
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper;

public final class FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory implements Factory<FunnelFailedEventMapper> {
  private final Provider<Gson> gsonProvider;

  public FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FunnelFailedEventMapper get() {
    return provideFunnelFailedEventMapper(gsonProvider.get());
  }

  public static FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory create(Provider<Gson> gsonProvider) {
    return new FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory(gsonProvider);
  }

  /**
   * Static entry for callers that already hold a Gson; a null mapper from the module throws here
   * instead of being injected.
   */
  public static FunnelFailedEventMapper provideFunnelFailedEventMapper(Gson gson) {
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideFunnelFailedEventMapper(gson));
  }
}

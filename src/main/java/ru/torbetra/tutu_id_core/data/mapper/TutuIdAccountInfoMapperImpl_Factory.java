/*
 * Dagger factory of TutuIdAccountInfoMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import java.time.Clock;

/**
 * Dagger factory holding one provider each for Gson and Clock. Each get() reads both providers and
 * returns a new mapper, so whether the mappers share a Gson or Clock depends on how those
 * providers are bound.
 */
public final class TutuIdAccountInfoMapperImpl_Factory implements Factory<TutuIdAccountInfoMapperImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Clock> clockProvider;

  public TutuIdAccountInfoMapperImpl_Factory(Provider<Gson> gsonProvider, Provider<Clock> clockProvider) {
    this.gsonProvider = gsonProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TutuIdAccountInfoMapperImpl get() {
    // Reads the providers in constructor order, gson then clock.
    return newInstance(gsonProvider.get(), clockProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static TutuIdAccountInfoMapperImpl_Factory create(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Clock> clockProvider) {
    return new TutuIdAccountInfoMapperImpl_Factory(gsonProvider, clockProvider);
  }

  /**
   * Builds the mapper directly for callers that already hold a Gson and a Clock, without going
   * through providers.
   */
  public static TutuIdAccountInfoMapperImpl newInstance(Gson gson, Clock clock) {
    return new TutuIdAccountInfoMapperImpl(gson, clock);
  }
}

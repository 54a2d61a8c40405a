/*
 * Builds RateInfoMapper objects from a RateInfoParameterMapper that is obtained through a
 * provider. Looking up that dependency is deferred until get() is called.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.offer.accommodation.RateInfoParameterMapper;

public final class RateInfoMapper_Factory implements Factory<RateInfoMapper> {
  private final Provider<RateInfoParameterMapper> rateInfoParameterMapperProvider;

  public RateInfoMapper_Factory(Provider<RateInfoParameterMapper> rateInfoParameterMapperProvider) {
    this.rateInfoParameterMapperProvider = rateInfoParameterMapperProvider;
  }

  @Override
  public RateInfoMapper get() {
    // Returns a new RateInfoMapper on every call. No instance is kept in this factory.
    return newInstance(rateInfoParameterMapperProvider.get());
  }

  public static RateInfoMapper_Factory create(
      Provider<RateInfoParameterMapper> rateInfoParameterMapperProvider) {
    return new RateInfoMapper_Factory(rateInfoParameterMapperProvider);
  }

  /**
   * Static path for callers that already hold the parameter mapper, bypassing the provider
   * entirely.
   */
  public static RateInfoMapper newInstance(RateInfoParameterMapper rateInfoParameterMapper) {
    return new RateInfoMapper(rateInfoParameterMapper);
  }
}

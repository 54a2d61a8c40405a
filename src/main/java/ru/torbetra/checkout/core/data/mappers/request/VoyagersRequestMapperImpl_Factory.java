/*
 * Creates VoyagersRequestMapperImpl instances from the VoyagerMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.VoyagerMapper;

/**
 * Supplies VoyagersRequestMapperImpl objects to Dagger. Each get() takes a VoyagerMapper from the
 * held provider and passes it to the constructor through newInstance, so every call builds a new
 * mapper.
 */
public final class VoyagersRequestMapperImpl_Factory implements Factory<VoyagersRequestMapperImpl> {
  private final Provider<VoyagerMapper> voyagerMapperProvider;

  public VoyagersRequestMapperImpl_Factory(Provider<VoyagerMapper> voyagerMapperProvider) {
    this.voyagerMapperProvider = voyagerMapperProvider;
  }

  @Override
  public VoyagersRequestMapperImpl get() {
    // The provider is asked on each get() rather than at construction, so the VoyagerMapper is
    // resolved only when a mapper is needed.
    return newInstance(voyagerMapperProvider.get());
  }

  public static VoyagersRequestMapperImpl_Factory create(Provider<VoyagerMapper> voyagerMapperProvider) {
    return new VoyagersRequestMapperImpl_Factory(voyagerMapperProvider);
  }

  public static VoyagersRequestMapperImpl newInstance(VoyagerMapper voyagerMapper) {
    return new VoyagersRequestMapperImpl(voyagerMapper);
  }
}

/*
 * Builds VoyagerMapper from a LocalDateMapper and a DocumentInfoMapper, each drawn from its own
 * Provider. The factory sits above DocumentInfoMapper_Factory and below
 * CheckoutVoyagersMapper_Factory, forming a chain in which each get call resolves the mappers
 * beneath it.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagerMapper_Factory implements Factory<VoyagerMapper> {
  private final Provider<LocalDateMapper> localDateMapperProvider;

  private final Provider<DocumentInfoMapper> documentInfoMapperProvider;

  public VoyagerMapper_Factory(Provider<LocalDateMapper> localDateMapperProvider,
      Provider<DocumentInfoMapper> documentInfoMapperProvider) {
    this.localDateMapperProvider = localDateMapperProvider;
    this.documentInfoMapperProvider = documentInfoMapperProvider;
  }

  @Override
  public VoyagerMapper get() {
    // Both providers are queried on every call, so one VoyagerMapper reuses another's
    // collaborators only if the providers themselves return the same objects.
    return newInstance(localDateMapperProvider.get(), documentInfoMapperProvider.get());
  }

  public static VoyagerMapper_Factory create(Provider<LocalDateMapper> localDateMapperProvider,
      Provider<DocumentInfoMapper> documentInfoMapperProvider) {
    return new VoyagerMapper_Factory(localDateMapperProvider, documentInfoMapperProvider);
  }

  public static VoyagerMapper newInstance(LocalDateMapper localDateMapper,
      DocumentInfoMapper documentInfoMapper) {
    return new VoyagerMapper(localDateMapper, documentInfoMapper);
  }
}

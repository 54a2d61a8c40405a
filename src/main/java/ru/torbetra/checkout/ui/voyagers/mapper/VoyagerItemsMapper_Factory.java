/*
 * Supplies VoyagerItemsMapper to Dagger from a provider of VoyagerMapper; each get() fetches that
 * mapper from the provider and builds a new items mapper, and create() makes a separate factory
 * for each provider passed in.
 */
package ru.torbetra.checkout.ui.voyagers.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoyagerItemsMapper_Factory implements Factory<VoyagerItemsMapper> {
  private final Provider<VoyagerMapper> voyagerMapperProvider;

  public VoyagerItemsMapper_Factory(Provider<VoyagerMapper> voyagerMapperProvider) {
    this.voyagerMapperProvider = voyagerMapperProvider;
  }

  @Override
  public VoyagerItemsMapper get() {
    return newInstance(voyagerMapperProvider.get());
  }

  public static VoyagerItemsMapper_Factory create(Provider<VoyagerMapper> voyagerMapperProvider) {
    return new VoyagerItemsMapper_Factory(voyagerMapperProvider);
  }

  public static VoyagerItemsMapper newInstance(VoyagerMapper voyagerMapper) {
    return new VoyagerItemsMapper(voyagerMapper);
  }
}

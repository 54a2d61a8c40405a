/*
 * Builds VoyagerSlotTemplateMapper objects, each wrapping a VoyagerSlotMapper obtained from a
 * provider when get() is called.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagerSlotTemplateMapper_Factory implements Factory<VoyagerSlotTemplateMapper> {
  private final Provider<VoyagerSlotMapper> voyagerSlotMapperProvider;

  public VoyagerSlotTemplateMapper_Factory(Provider<VoyagerSlotMapper> voyagerSlotMapperProvider) {
    this.voyagerSlotMapperProvider = voyagerSlotMapperProvider;
  }

  @Override
  public VoyagerSlotTemplateMapper get() {
    // A fresh template mapper is built on every call. The slot mapper inside it is new or reused
    // depending on the provider.
    return newInstance(voyagerSlotMapperProvider.get());
  }

  public static VoyagerSlotTemplateMapper_Factory create(
      Provider<VoyagerSlotMapper> voyagerSlotMapperProvider) {
    return new VoyagerSlotTemplateMapper_Factory(voyagerSlotMapperProvider);
  }

  public static VoyagerSlotTemplateMapper newInstance(VoyagerSlotMapper voyagerSlotMapper) {
    return new VoyagerSlotTemplateMapper(voyagerSlotMapper);
  }
}

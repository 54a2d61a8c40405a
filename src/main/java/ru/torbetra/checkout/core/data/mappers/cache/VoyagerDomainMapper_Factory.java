/*
 * Supplies VoyagerDomainMapper objects for Dagger, mirroring the validated variant. Both depend on
 * a ServicemanCategoryMapper, which this factory reads from its stored provider only when get()
 * runs.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoyagerDomainMapper_Factory implements Factory<VoyagerDomainMapper> {
  private final Provider<ServicemanCategoryMapper> servicemanCategoryMapperProvider;

  public VoyagerDomainMapper_Factory(
      Provider<ServicemanCategoryMapper> servicemanCategoryMapperProvider) {
    this.servicemanCategoryMapperProvider = servicemanCategoryMapperProvider;
  }

  @Override
  public VoyagerDomainMapper get() {
    // A new VoyagerDomainMapper is built on every call, using whatever ServicemanCategoryMapper
    // the provider returns at that moment.
    return newInstance(servicemanCategoryMapperProvider.get());
  }

  public static VoyagerDomainMapper_Factory create(
      Provider<ServicemanCategoryMapper> servicemanCategoryMapperProvider) {
    return new VoyagerDomainMapper_Factory(servicemanCategoryMapperProvider);
  }

  public static VoyagerDomainMapper newInstance(ServicemanCategoryMapper servicemanCategoryMapper) {
    return new VoyagerDomainMapper(servicemanCategoryMapper);
  }
}

/*
 * Supplies ValidatedVoyagerDomainMapper objects for Dagger, each built around a
 * ServicemanCategoryMapper taken from the stored provider at get() time. The provider is kept as
 * given, and a fresh mapper is made on every call.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatedVoyagerDomainMapper_Factory implements Factory<ValidatedVoyagerDomainMapper> {
  /**
   * The field is named serviceCategoryMapperProvider, yet it carries the ServicemanCategoryMapper
   * that newInstance passes to the mapper's constructor.
   */
  private final Provider<ServicemanCategoryMapper> serviceCategoryMapperProvider;

  public ValidatedVoyagerDomainMapper_Factory(
      Provider<ServicemanCategoryMapper> serviceCategoryMapperProvider) {
    this.serviceCategoryMapperProvider = serviceCategoryMapperProvider;
  }

  @Override
  public ValidatedVoyagerDomainMapper get() {
    return newInstance(serviceCategoryMapperProvider.get());
  }

  public static ValidatedVoyagerDomainMapper_Factory create(
      Provider<ServicemanCategoryMapper> serviceCategoryMapperProvider) {
    return new ValidatedVoyagerDomainMapper_Factory(serviceCategoryMapperProvider);
  }

  public static ValidatedVoyagerDomainMapper newInstance(
      ServicemanCategoryMapper servicemanCategoryMapper) {
    return new ValidatedVoyagerDomainMapper(servicemanCategoryMapper);
  }
}

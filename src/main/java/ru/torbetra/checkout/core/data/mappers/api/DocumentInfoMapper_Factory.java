/*
 * Creates DocumentInfoMapper objects from three dependencies: a LocalDateMapper, a
 * ServicemanCategoryMapper from the cache mappers package, and a DocumentInfoTypeMapper stored as
 * typeMapperProvider. get asks each provider for a value and forwards the values through
 * newInstance. Every call therefore builds a new mapper from freshly resolved dependencies.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.cache.ServicemanCategoryMapper;

public final class DocumentInfoMapper_Factory implements Factory<DocumentInfoMapper> {
  private final Provider<LocalDateMapper> localDateMapperProvider;

  private final Provider<ServicemanCategoryMapper> servicemanCategoryMapperProvider;

  /**
   * This field is held under the short name typeMapperProvider but is typed as
   * DocumentInfoTypeMapper, the same type that DocumentRuleMapper_Factory receives as
   * documentTypeMapperProvider.
   */
  private final Provider<DocumentInfoTypeMapper> typeMapperProvider;

  public DocumentInfoMapper_Factory(Provider<LocalDateMapper> localDateMapperProvider,
      Provider<ServicemanCategoryMapper> servicemanCategoryMapperProvider,
      Provider<DocumentInfoTypeMapper> typeMapperProvider) {
    this.localDateMapperProvider = localDateMapperProvider;
    this.servicemanCategoryMapperProvider = servicemanCategoryMapperProvider;
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public DocumentInfoMapper get() {
    // Arguments are evaluated left to right, so the date mapper is resolved first; if it throws,
    // the other two providers are never asked.
    return newInstance(localDateMapperProvider.get(), servicemanCategoryMapperProvider.get(), typeMapperProvider.get());
  }

  public static DocumentInfoMapper_Factory create(
      Provider<LocalDateMapper> localDateMapperProvider,
      Provider<ServicemanCategoryMapper> servicemanCategoryMapperProvider,
      Provider<DocumentInfoTypeMapper> typeMapperProvider) {
    return new DocumentInfoMapper_Factory(localDateMapperProvider, servicemanCategoryMapperProvider, typeMapperProvider);
  }

  public static DocumentInfoMapper newInstance(LocalDateMapper localDateMapper,
      ServicemanCategoryMapper servicemanCategoryMapper, DocumentInfoTypeMapper typeMapper) {
    return new DocumentInfoMapper(localDateMapper, servicemanCategoryMapper, typeMapper);
  }
}

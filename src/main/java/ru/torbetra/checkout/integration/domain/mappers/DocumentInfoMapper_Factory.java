/*
 * Assembles a DocumentInfoMapper from three collaborators: a DocumentTypeMapper, a LocalDateMapper
 * and a MilitaryInfoMapper. The factory keeps one Provider per collaborator and, on each get,
 * pulls a value from every provider and passes them to newInstance, which calls the mapper's
 * constructor. VoyagerMapper_Factory takes a DocumentInfoMapper provider in turn, so this factory
 * sits in the middle of that chain.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentInfoMapper_Factory implements Factory<DocumentInfoMapper> {
  private final Provider<DocumentTypeMapper> documentTypeMapperProvider;

  private final Provider<LocalDateMapper> localDateMapperProvider;

  private final Provider<MilitaryInfoMapper> militaryInfoMapperProvider;

  public DocumentInfoMapper_Factory(Provider<DocumentTypeMapper> documentTypeMapperProvider,
      Provider<LocalDateMapper> localDateMapperProvider,
      Provider<MilitaryInfoMapper> militaryInfoMapperProvider) {
    this.documentTypeMapperProvider = documentTypeMapperProvider;
    this.localDateMapperProvider = localDateMapperProvider;
    this.militaryInfoMapperProvider = militaryInfoMapperProvider;
  }

  @Override
  public DocumentInfoMapper get() {
    // Providers are asked in constructor-parameter order on every call; whether they return shared
    // or new objects depends on how each provider was bound.
    return newInstance(documentTypeMapperProvider.get(), localDateMapperProvider.get(), militaryInfoMapperProvider.get());
  }

  public static DocumentInfoMapper_Factory create(
      Provider<DocumentTypeMapper> documentTypeMapperProvider,
      Provider<LocalDateMapper> localDateMapperProvider,
      Provider<MilitaryInfoMapper> militaryInfoMapperProvider) {
    return new DocumentInfoMapper_Factory(documentTypeMapperProvider, localDateMapperProvider, militaryInfoMapperProvider);
  }

  /**
   * Static route that builds the mapper directly from objects the caller already holds, bypassing
   * the providers.
   */
  public static DocumentInfoMapper newInstance(DocumentTypeMapper documentTypeMapper,
      LocalDateMapper localDateMapper, MilitaryInfoMapper militaryInfoMapper) {
    return new DocumentInfoMapper(documentTypeMapper, localDateMapper, militaryInfoMapper);
  }
}

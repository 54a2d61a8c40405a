/*
 * Builds DocumentTypesBuilder objects for Dagger from a provider of DocumentInfoMapper: get() asks
 * the provider for a mapper on each call and hands it to newInstance, which constructs a new
 * builder. create wraps a provider; newInstance serves callers that already hold a mapper.
 */
package ru.torbetra.checkout.ui.voyagers.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper;

public final class DocumentTypesBuilder_Factory implements Factory<DocumentTypesBuilder> {
  private final Provider<DocumentInfoMapper> documentInfoMapperProvider;

  public DocumentTypesBuilder_Factory(Provider<DocumentInfoMapper> documentInfoMapperProvider) {
    this.documentInfoMapperProvider = documentInfoMapperProvider;
  }

  @Override
  public DocumentTypesBuilder get() {
    return newInstance(documentInfoMapperProvider.get());
  }

  public static DocumentTypesBuilder_Factory create(Provider<DocumentInfoMapper> documentInfoMapperProvider) {
    return new DocumentTypesBuilder_Factory(documentInfoMapperProvider);
  }

  public static DocumentTypesBuilder newInstance(DocumentInfoMapper documentInfoMapper) {
    return new DocumentTypesBuilder(documentInfoMapper);
  }
}

/*
 * Builds DocumentTypesReducer for Dagger from a provider of DocumentTypesBuilder, the builder the
 * reducer uses both for the new type's documents and for the slot-wide fallback; the builder is
 * obtained only when get() runs.
 */
package ru.torbetra.checkout.ui.voyagers.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.builder.DocumentTypesBuilder;

public final class DocumentTypesReducer_Factory implements Factory<DocumentTypesReducer> {
  private final Provider<DocumentTypesBuilder> documentTypesBuilderProvider;

  public DocumentTypesReducer_Factory(Provider<DocumentTypesBuilder> documentTypesBuilderProvider) {
    this.documentTypesBuilderProvider = documentTypesBuilderProvider;
  }

  @Override
  public DocumentTypesReducer get() {
    return newInstance(documentTypesBuilderProvider.get());
  }

  public static DocumentTypesReducer_Factory create(Provider<DocumentTypesBuilder> documentTypesBuilderProvider) {
    return new DocumentTypesReducer_Factory(documentTypesBuilderProvider);
  }

  /**
   * Takes the builder directly, skipping the provider lookup and the factory.
   */
  public static DocumentTypesReducer newInstance(DocumentTypesBuilder documentTypesBuilder) {
    return new DocumentTypesReducer(documentTypesBuilder);
  }
}

/*
 * Supplies FieldVisibilityBuilder for Dagger, built on a DocumentInfoMapper: the stored provider
 * is queried on each get(), and the mapper it returns goes to newInstance, which constructs a
 * fresh builder.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper;

public final class FieldVisibilityBuilder_Factory implements Factory<FieldVisibilityBuilder> {
  private final Provider<DocumentInfoMapper> documentInfoMapperProvider;

  public FieldVisibilityBuilder_Factory(Provider<DocumentInfoMapper> documentInfoMapperProvider) {
    this.documentInfoMapperProvider = documentInfoMapperProvider;
  }

  @Override
  public FieldVisibilityBuilder get() {
    return newInstance(documentInfoMapperProvider.get());
  }

  /**
   * create only stores the provider, so no mapper is obtained until the first get().
   */
  public static FieldVisibilityBuilder_Factory create(Provider<DocumentInfoMapper> documentInfoMapperProvider) {
    return new FieldVisibilityBuilder_Factory(documentInfoMapperProvider);
  }

  public static FieldVisibilityBuilder newInstance(DocumentInfoMapper documentInfoMapper) {
    return new FieldVisibilityBuilder(documentInfoMapper);
  }
}

/*
 * Supplies DocumentTypeMapper, one of the inputs DocumentInfoMapper_Factory pulls; the mapper
 * takes no constructor arguments, so create returns a single lazily initialized factory.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class DocumentTypeMapper_Factory implements Factory<DocumentTypeMapper> {
  @Override
  public DocumentTypeMapper get() {
    return newInstance();
  }

  public static DocumentTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentTypeMapper newInstance() {
    return new DocumentTypeMapper();
  }

  private static final class InstanceHolder {
    private static final DocumentTypeMapper_Factory INSTANCE = new DocumentTypeMapper_Factory();
  }
}

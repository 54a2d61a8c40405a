/*
 * Supplies DocumentInfoTypeMapper, which has no dependencies. create hands out one shared factory
 * that is built lazily, while get and newInstance simply call the no-argument constructor, giving
 * a new mapper on each call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class DocumentInfoTypeMapper_Factory implements Factory<DocumentInfoTypeMapper> {
  @Override
  public DocumentInfoTypeMapper get() {
    return newInstance();
  }

  public static DocumentInfoTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentInfoTypeMapper newInstance() {
    return new DocumentInfoTypeMapper();
  }

  private static final class InstanceHolder {
    private static final DocumentInfoTypeMapper_Factory INSTANCE = new DocumentInfoTypeMapper_Factory();
  }
}

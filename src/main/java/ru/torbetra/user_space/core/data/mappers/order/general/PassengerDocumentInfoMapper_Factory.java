/*
 * Produces PassengerDocumentInfoMapper objects for Dagger; the mapper needs no collaborators, so
 * create() returns one shared factory held by a lazily initialized nested class.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class PassengerDocumentInfoMapper_Factory implements Factory<PassengerDocumentInfoMapper> {
  @Override
  public PassengerDocumentInfoMapper get() {
    return newInstance();
  }

  public static PassengerDocumentInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call allocates a new mapper.
   */
  public static PassengerDocumentInfoMapper newInstance() {
    return new PassengerDocumentInfoMapper();
  }

  private static final class InstanceHolder {
    private static final PassengerDocumentInfoMapper_Factory INSTANCE = new PassengerDocumentInfoMapper_Factory();
  }
}

/*
 * Supplies GenderTypeMapper to Dagger. One lazily created, shared factory serves every create
 * call, and each get returns a freshly constructed mapper.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class GenderTypeMapper_Factory implements Factory<GenderTypeMapper> {
  @Override
  public GenderTypeMapper get() {
    return newInstance();
  }

  public static GenderTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderTypeMapper newInstance() {
    return new GenderTypeMapper();
  }

  private static final class InstanceHolder {
    private static final GenderTypeMapper_Factory INSTANCE = new GenderTypeMapper_Factory();
  }
}

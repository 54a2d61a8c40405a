/*
 * Supplies dependency-free SexMapper objects. A single factory is shared through create(), and
 * each get() call still returns a new mapper.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class SexMapper_Factory implements Factory<SexMapper> {
  @Override
  public SexMapper get() {
    return newInstance();
  }

  public static SexMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SexMapper newInstance() {
    return new SexMapper();
  }

  private static final class InstanceHolder {
    private static final SexMapper_Factory INSTANCE = new SexMapper_Factory();
  }
}

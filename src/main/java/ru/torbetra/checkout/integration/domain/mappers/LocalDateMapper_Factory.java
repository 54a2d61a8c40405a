/*
 * No-argument factory for LocalDateMapper, which both DocumentInfoMapper and VoyagerMapper receive
 * through providers; each get constructs a separate LocalDateMapper.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class LocalDateMapper_Factory implements Factory<LocalDateMapper> {
  @Override
  public LocalDateMapper get() {
    return newInstance();
  }

  public static LocalDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDateMapper newInstance() {
    return new LocalDateMapper();
  }

  private static final class InstanceHolder {
    private static final LocalDateMapper_Factory INSTANCE = new LocalDateMapper_Factory();
  }
}

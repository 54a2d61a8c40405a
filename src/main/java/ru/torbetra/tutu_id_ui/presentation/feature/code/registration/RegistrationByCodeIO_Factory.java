/*
 * Supplies RegistrationByCodeIO objects, which need no dependencies, and builds a new one on every
 * request.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration;

import dagger.internal.Factory;

public final class RegistrationByCodeIO_Factory implements Factory<RegistrationByCodeIO> {
  @Override
  public RegistrationByCodeIO get() {
    return newInstance();
  }

  public static RegistrationByCodeIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationByCodeIO newInstance() {
    return new RegistrationByCodeIO();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this lazily, when create() first reaches InstanceHolder, and reuses it
     * afterwards.
     */
    private static final RegistrationByCodeIO_Factory INSTANCE = new RegistrationByCodeIO_Factory();
  }
}

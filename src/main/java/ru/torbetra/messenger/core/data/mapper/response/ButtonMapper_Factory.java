/*
 * Builds ButtonMapper objects that take no constructor arguments. create returns a single shared
 * factory, and each get call makes a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class ButtonMapper_Factory implements Factory<ButtonMapper> {
  @Override
  public ButtonMapper get() {
    return newInstance();
  }

  public static ButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonMapper newInstance() {
    return new ButtonMapper();
  }

  /**
   * JVM class loading sets this instance once, on first use.
   */
  private static final class InstanceHolder {
    private static final ButtonMapper_Factory INSTANCE = new ButtonMapper_Factory();
  }
}

/*
 * Dagger factory for WarningItemBuilder: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.builder;

import dagger.internal.Factory;

/**
 * WarningItemBuilder needs no arguments. create returns the single held factory, and each get()
 * call still builds a new builder.
 */
public final class WarningItemBuilder_Factory implements Factory<WarningItemBuilder> {
  public WarningItemBuilder_Factory() {
  }

  @Override
  public WarningItemBuilder get() {
    return newInstance();
  }

  public static WarningItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningItemBuilder newInstance() {
    return new WarningItemBuilder();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create(), and the JVM guarantees it is
   * created only once.
   */
  private static final class InstanceHolder {
    private static final WarningItemBuilder_Factory INSTANCE = new WarningItemBuilder_Factory();
  }
}

/*
 * Supplies BduiAreaMapper objects: every get or newInstance call builds a new no-argument mapper,
 * while create always returns the same factory from a lazily loaded holder.
 */
package ru.torbetra.checkout.domain.feature.bdui;

import dagger.internal.Factory;

public final class BduiAreaMapper_Factory implements Factory<BduiAreaMapper> {
  @Override
  public BduiAreaMapper get() {
    return newInstance();
  }

  public static BduiAreaMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiAreaMapper newInstance() {
    return new BduiAreaMapper();
  }

  private static final class InstanceHolder {
    private static final BduiAreaMapper_Factory INSTANCE = new BduiAreaMapper_Factory();
  }
}

/*
 * Dagger factory for VoyagersAndNightsCountFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

/**
 * VoyagersAndNightsCountFormatter has an empty constructor. create hands out a single held
 * factory, while each call to get() still builds a new formatter.
 */
public final class VoyagersAndNightsCountFormatter_Factory implements Factory<VoyagersAndNightsCountFormatter> {
  public VoyagersAndNightsCountFormatter_Factory() {
  }

  @Override
  public VoyagersAndNightsCountFormatter get() {
    return newInstance();
  }

  public static VoyagersAndNightsCountFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersAndNightsCountFormatter newInstance() {
    return new VoyagersAndNightsCountFormatter();
  }

  /**
   * The JVM runs this holder's initialiser once, on first access, so every call to create()
   * returns the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VoyagersAndNightsCountFormatter_Factory INSTANCE = new VoyagersAndNightsCountFormatter_Factory();
  }
}

/*
 * Hands Dagger a new VoyagerFieldTransliterationChecker on each get, made with the no-argument
 * constructor. The factory itself is a single instance held in a nested class.
 */
package ru.torbetra.checkout.domain.voyagers;

import dagger.internal.Factory;

public final class VoyagerFieldTransliterationChecker_Factory implements Factory<VoyagerFieldTransliterationChecker> {
  @Override
  public VoyagerFieldTransliterationChecker get() {
    return newInstance();
  }

  public static VoyagerFieldTransliterationChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerFieldTransliterationChecker newInstance() {
    // Also usable directly, skipping the factory.
    return new VoyagerFieldTransliterationChecker();
  }

  private static final class InstanceHolder {
    private static final VoyagerFieldTransliterationChecker_Factory INSTANCE = new VoyagerFieldTransliterationChecker_Factory();
  }
}

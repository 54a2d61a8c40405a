/*
 * Lets Dagger obtain TariffMatcher objects through one shared factory. Every get call builds a new
 * matcher without arguments.
 */
package ru.torbetra.checkout.ui.feature.tariffs.matcher;

import dagger.internal.Factory;

public final class TariffMatcher_Factory implements Factory<TariffMatcher> {
  @Override
  public TariffMatcher get() {
    return newInstance();
  }

  public static TariffMatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffMatcher newInstance() {
    return new TariffMatcher();
  }

  private static final class InstanceHolder {
    private static final TariffMatcher_Factory INSTANCE = new TariffMatcher_Factory();
  }
}

/*
 * Builds TutuPointsAmoutFormatter objects for Dagger; the formatter has no dependencies, so create
 * always returns the one shared factory held in InstanceHolder, while get returns a new formatter
 * each time.
 */
package ru.torbetra.checkout.ui.base.formatters.footer;

import dagger.internal.Factory;

public final class TutuPointsAmoutFormatter_Factory implements Factory<TutuPointsAmoutFormatter> {
  @Override
  public TutuPointsAmoutFormatter get() {
    return newInstance();
  }

  public static TutuPointsAmoutFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuPointsAmoutFormatter newInstance() {
    return new TutuPointsAmoutFormatter();
  }

  private static final class InstanceHolder {
    private static final TutuPointsAmoutFormatter_Factory INSTANCE = new TutuPointsAmoutFormatter_Factory();
  }
}

/*
 * Creates SuggestCountriesMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory is stateless, so one instance is shared. Each get builds a new
 * SuggestCountriesMapper; that mapper has no fields, so any instance behaves the same.
 */
public final class SuggestCountriesMapper_Factory implements Factory<SuggestCountriesMapper> {
  @Override
  public SuggestCountriesMapper get() {
    return newInstance();
  }

  public static SuggestCountriesMapper_Factory create() {
    // Same object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestCountriesMapper newInstance() {
    return new SuggestCountriesMapper();
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is created lazily the first time create runs, and the JVM allows this only once.
     */
    private static final SuggestCountriesMapper_Factory INSTANCE = new SuggestCountriesMapper_Factory();
  }
}

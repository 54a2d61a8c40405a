/*
 * Creates ValidatedVoyagersInMemoryCache through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.cache;

import dagger.internal.Factory;

/**
 * The factory holds no state, so one object can serve every caller through create.
 */
public final class ValidatedVoyagersInMemoryCache_Factory implements Factory<ValidatedVoyagersInMemoryCache> {
  @Override
  public ValidatedVoyagersInMemoryCache get() {
    // Goes through newInstance, so each get returns a separate cache object rather than a shared
    // one.
    return newInstance();
  }

  public static ValidatedVoyagersInMemoryCache_Factory create() {
    // Returns the same factory on every call. It is created the first time this line runs.
    return InstanceHolder.INSTANCE;
  }

  public static ValidatedVoyagersInMemoryCache newInstance() {
    return new ValidatedVoyagersInMemoryCache();
  }

  /**
   * The nested class delays creating INSTANCE until create first touches it. JVM class
   * initialization makes sure that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final ValidatedVoyagersInMemoryCache_Factory INSTANCE = new ValidatedVoyagersInMemoryCache_Factory();
  }
}

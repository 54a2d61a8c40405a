/*
 * Creates ValidatedCustomerInMemoryCache through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.cache;

import dagger.internal.Factory;

/**
 * The factory has no fields and get needs no inputs, so one factory object can serve every caller.
 */
public final class ValidatedCustomerInMemoryCache_Factory implements Factory<ValidatedCustomerInMemoryCache> {
  @Override
  public ValidatedCustomerInMemoryCache get() {
    // Builds a new cache on each call. Each cache keeps its customer in its own field, so a
    // customer set on one instance is not seen through another.
    return newInstance();
  }

  public static ValidatedCustomerInMemoryCache_Factory create() {
    // Returns the holder's single instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static ValidatedCustomerInMemoryCache newInstance() {
    return new ValidatedCustomerInMemoryCache();
  }

  /**
   * INSTANCE is created only when create first reads this holder class. The JVM initializes a
   * class once even across threads, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ValidatedCustomerInMemoryCache_Factory INSTANCE = new ValidatedCustomerInMemoryCache_Factory();
  }
}

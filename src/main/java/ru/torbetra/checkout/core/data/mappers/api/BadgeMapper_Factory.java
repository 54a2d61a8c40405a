/*
 * Creates BadgeMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory keeps nothing between calls, so one instance can be shared. get still creates a new
 * BadgeMapper each time.
 */
public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  @Override
  public BadgeMapper get() {
    return newInstance();
  }

  public static BadgeMapper_Factory create() {
    // Gives back the one lazily created factory.
    return InstanceHolder.INSTANCE;
  }

  public static BadgeMapper newInstance() {
    return new BadgeMapper();
  }

  /**
   * Creating the holder class is what creates INSTANCE, and the JVM does this at most once.
   */
  private static final class InstanceHolder {
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}

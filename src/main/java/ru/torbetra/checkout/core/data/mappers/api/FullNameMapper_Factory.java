/*
 * Creates FullNameMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory holds no fields, so one shared object is enough. get still creates a new
 * FullNameMapper on each call.
 */
public final class FullNameMapper_Factory implements Factory<FullNameMapper> {
  @Override
  public FullNameMapper get() {
    return newInstance();
  }

  public static FullNameMapper_Factory create() {
    // Returns the single factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FullNameMapper newInstance() {
    return new FullNameMapper();
  }

  /**
   * INSTANCE appears on the first create call, and the JVM makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final FullNameMapper_Factory INSTANCE = new FullNameMapper_Factory();
  }
}

/*
 * Dagger provider for FoundationAnalyticsImpl, which needs no inputs. create() hands out one
 * shared factory held in InstanceHolder, and each get() builds a new instance instead of reusing
 * one.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;

public final class FoundationAnalyticsImpl_Factory implements Factory<FoundationAnalyticsImpl> {
  @Override
  public FoundationAnalyticsImpl get() {
    return newInstance();
  }

  public static FoundationAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoundationAnalyticsImpl newInstance() {
    return new FoundationAnalyticsImpl();
  }

  private static final class InstanceHolder {
    private static final FoundationAnalyticsImpl_Factory INSTANCE = new FoundationAnalyticsImpl_Factory();
  }
}

/*
 * Dagger factory for BduiDeepLinkBuilderImpl, which needs no dependencies; create() hands out one
 * shared factory, and get() or newInstance() return a fresh builder on each call.
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;

public final class BduiDeepLinkBuilderImpl_Factory implements Factory<BduiDeepLinkBuilderImpl> {
  @Override
  public BduiDeepLinkBuilderImpl get() {
    return newInstance();
  }

  public static BduiDeepLinkBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiDeepLinkBuilderImpl newInstance() {
    return new BduiDeepLinkBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final BduiDeepLinkBuilderImpl_Factory INSTANCE = new BduiDeepLinkBuilderImpl_Factory();
  }
}

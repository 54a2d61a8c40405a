/*
 * Dagger factory for MainScreenDeepLinkBuilderImpl, which has no dependencies.
 */
package ru.torbetra.links.builder;

import dagger.internal.Factory;

public final class MainScreenDeepLinkBuilderImpl_Factory implements Factory<MainScreenDeepLinkBuilderImpl> {
  @Override
  public MainScreenDeepLinkBuilderImpl get() {
    return newInstance();
  }

  public static MainScreenDeepLinkBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainScreenDeepLinkBuilderImpl newInstance() {
    return new MainScreenDeepLinkBuilderImpl();
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, so the single
   * factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final MainScreenDeepLinkBuilderImpl_Factory INSTANCE = new MainScreenDeepLinkBuilderImpl_Factory();
  }
}

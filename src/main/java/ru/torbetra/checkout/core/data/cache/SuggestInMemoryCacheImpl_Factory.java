/*
 * Creates SuggestInMemoryCacheImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.cache;

import dagger.internal.Factory;

public final class SuggestInMemoryCacheImpl_Factory implements Factory<SuggestInMemoryCacheImpl> {
  @Override
  public SuggestInMemoryCacheImpl get() {
    // The shared factory still builds a new SuggestInMemoryCacheImpl on every get.
    return newInstance();
  }

  public static SuggestInMemoryCacheImpl_Factory create() {
    // Returns the one shared factory, not a new one, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestInMemoryCacheImpl newInstance() {
    return new SuggestInMemoryCacheImpl();
  }

  /**
   * The JVM initialises this nested class on first use, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final SuggestInMemoryCacheImpl_Factory INSTANCE = new SuggestInMemoryCacheImpl_Factory();
  }
}

/*
 * Supplies TransportPointFilterGroupHeaderItemBuilder instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common;

import dagger.internal.Factory;

/**
 * The factory holds no state, so create() hands back one shared instance, while get() still
 * constructs a new header builder on every call.
 */
public final class TransportPointFilterGroupHeaderItemBuilder_Factory implements Factory<TransportPointFilterGroupHeaderItemBuilder> {
  @Override
  public TransportPointFilterGroupHeaderItemBuilder get() {
    return newInstance();
  }

  public static TransportPointFilterGroupHeaderItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportPointFilterGroupHeaderItemBuilder newInstance() {
    return new TransportPointFilterGroupHeaderItemBuilder();
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and with it the single factory, on the
   * first create() call, and class initialization makes that happen only once even across threads.
   */
  private static final class InstanceHolder {
    private static final TransportPointFilterGroupHeaderItemBuilder_Factory INSTANCE = new TransportPointFilterGroupHeaderItemBuilder_Factory();
  }
}

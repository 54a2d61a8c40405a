/*
 * Supplies FeedTypeToProductMapper, which takes no constructor arguments. create() returns the
 * single factory kept in InstanceHolder, and get() returns a new mapper on every call.
 */
package ru.torbetra.feed.integration.deeplink.mapper;

import dagger.internal.Factory;

public final class FeedTypeToProductMapper_Factory implements Factory<FeedTypeToProductMapper> {
  @Override
  public FeedTypeToProductMapper get() {
    return newInstance();
  }

  public static FeedTypeToProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTypeToProductMapper newInstance() {
    return new FeedTypeToProductMapper();
  }

  private static final class InstanceHolder {
    private static final FeedTypeToProductMapper_Factory INSTANCE = new FeedTypeToProductMapper_Factory();
  }
}

/*
 * Supplies TransportFeedPreselectedFiltersBuilder with no dependencies. create() returns the one
 * factory kept in InstanceHolder, while get() builds a new instance on every call.
 */
package ru.torbetra.feed.integration.deeplink.mapper;

import dagger.internal.Factory;

public final class TransportFeedPreselectedFiltersBuilder_Factory implements Factory<TransportFeedPreselectedFiltersBuilder> {
  @Override
  public TransportFeedPreselectedFiltersBuilder get() {
    return newInstance();
  }

  public static TransportFeedPreselectedFiltersBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFeedPreselectedFiltersBuilder newInstance() {
    return new TransportFeedPreselectedFiltersBuilder();
  }

  /**
   * Java initialises this nested class on first access to INSTANCE, so the shared factory is
   * created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TransportFeedPreselectedFiltersBuilder_Factory INSTANCE = new TransportFeedPreselectedFiltersBuilder_Factory();
  }
}

/*
 * Dagger factory for FeedDeepLinkTransportFiltersMapper, which has no dependencies.
 * DaggerLinksComponent passes create() into FeedDeepLinkFiltersMapper_Factory, so this shared
 * factory instance sits inside that mapper's provider; each get() still returns a new mapper.
 */
package ru.torbetra.links.data.mappers.feed_filters;

import dagger.internal.Factory;

public final class FeedDeepLinkTransportFiltersMapper_Factory implements Factory<FeedDeepLinkTransportFiltersMapper> {
  @Override
  public FeedDeepLinkTransportFiltersMapper get() {
    return newInstance();
  }

  public static FeedDeepLinkTransportFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedDeepLinkTransportFiltersMapper newInstance() {
    return new FeedDeepLinkTransportFiltersMapper();
  }

  private static final class InstanceHolder {
    private static final FeedDeepLinkTransportFiltersMapper_Factory INSTANCE = new FeedDeepLinkTransportFiltersMapper_Factory();
  }
}

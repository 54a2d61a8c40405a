/*
 * Provides SearchOffersParamsToLoggingPayloadMapper to Dagger. The mapper needs no arguments, so
 * create() returns the same factory every time, and get() delegates to newInstance(), which calls
 * the no-argument constructor to make a new mapper on each call.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchOffersParamsToLoggingPayloadMapper_Factory implements Factory<SearchOffersParamsToLoggingPayloadMapper> {
  @Override
  public SearchOffersParamsToLoggingPayloadMapper get() {
    return newInstance();
  }

  public static SearchOffersParamsToLoggingPayloadMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchOffersParamsToLoggingPayloadMapper newInstance() {
    return new SearchOffersParamsToLoggingPayloadMapper();
  }

  private static final class InstanceHolder {
    private static final SearchOffersParamsToLoggingPayloadMapper_Factory INSTANCE = new SearchOffersParamsToLoggingPayloadMapper_Factory();
  }
}

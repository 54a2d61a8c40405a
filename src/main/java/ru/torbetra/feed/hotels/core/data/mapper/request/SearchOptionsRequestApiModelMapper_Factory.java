/*
 * Supplies SearchOptionsRequestApiModelMapper instances through Dagger's Factory interface. The
 * mapper needs no dependencies, so one shared factory object serves every caller, while get()
 * still builds a new mapper on each call.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;

public final class SearchOptionsRequestApiModelMapper_Factory implements Factory<SearchOptionsRequestApiModelMapper> {
  @Override
  public SearchOptionsRequestApiModelMapper get() {
    return newInstance();
  }

  public static SearchOptionsRequestApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchOptionsRequestApiModelMapper newInstance() {
    return new SearchOptionsRequestApiModelMapper();
  }

  /**
   * The holder delays creating the shared factory until create() first reads INSTANCE, and relies
   * on JVM class initialization to run that creation once.
   */
  private static final class InstanceHolder {
    private static final SearchOptionsRequestApiModelMapper_Factory INSTANCE = new SearchOptionsRequestApiModelMapper_Factory();
  }
}

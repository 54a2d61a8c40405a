/*
 * Supplies SearchDataMapperImpl instances with no inputs. One factory object, created on the first
 * use of create(), is shared, and each get() constructs a fresh mapper.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

public final class SearchDataMapperImpl_Factory implements Factory<SearchDataMapperImpl> {
  @Override
  public SearchDataMapperImpl get() {
    return newInstance();
  }

  public static SearchDataMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchDataMapperImpl newInstance() {
    return new SearchDataMapperImpl();
  }

  private static final class InstanceHolder {
    private static final SearchDataMapperImpl_Factory INSTANCE = new SearchDataMapperImpl_Factory();
  }
}

/*
 * Dagger factory for SearchFormScreenViewStateReducer with no dependencies. create() returns the
 * one factory from the lazily loaded InstanceHolder. get() delegates to newInstance(), so each
 * call builds a new reducer.
 */
package ru.torbetra.trainapp.ui.main.search.main.state;

import dagger.internal.Factory;

public final class SearchFormScreenViewStateReducer_Factory implements Factory<SearchFormScreenViewStateReducer> {
  @Override
  public SearchFormScreenViewStateReducer get() {
    return newInstance();
  }

  public static SearchFormScreenViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFormScreenViewStateReducer newInstance() {
    return new SearchFormScreenViewStateReducer();
  }

  private static final class InstanceHolder {
    private static final SearchFormScreenViewStateReducer_Factory INSTANCE = new SearchFormScreenViewStateReducer_Factory();
  }
}

/*
 * Supplies ChildrenScreenReducer to Dagger by reading a domain reducer and a UI reducer from their
 * own providers and combining them through the constructor.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildrenScreenReducer_Factory implements Factory<ChildrenScreenReducer> {
  private final Provider<ChildrenScreenDomainReducer> domainReducerProvider;

  private final Provider<ChildrenScreenUiReducer> uiReducerProvider;

  public ChildrenScreenReducer_Factory(Provider<ChildrenScreenDomainReducer> domainReducerProvider,
      Provider<ChildrenScreenUiReducer> uiReducerProvider) {
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
  }

  @Override
  public ChildrenScreenReducer get() {
    // The domain reducer is resolved before the UI reducer, matching the constructor's parameter
    // order. A new combined reducer is returned on every call.
    return newInstance(domainReducerProvider.get(), uiReducerProvider.get());
  }

  public static ChildrenScreenReducer_Factory create(
      Provider<ChildrenScreenDomainReducer> domainReducerProvider,
      Provider<ChildrenScreenUiReducer> uiReducerProvider) {
    return new ChildrenScreenReducer_Factory(domainReducerProvider, uiReducerProvider);
  }

  /**
   * Used directly when both reducers already exist, with no provider lookup.
   */
  public static ChildrenScreenReducer newInstance(ChildrenScreenDomainReducer domainReducer,
      ChildrenScreenUiReducer uiReducer) {
    return new ChildrenScreenReducer(domainReducer, uiReducer);
  }
}

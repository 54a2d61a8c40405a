/*
 * Builds AnonymousTopUpViewStateReducer instances for Dagger from one injected
 * InfoBlockStateReducer provider. get() resolves that provider and hands the result to
 * newInstance.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer;

public final class AnonymousTopUpViewStateReducer_Factory implements Factory<AnonymousTopUpViewStateReducer> {
  private final Provider<InfoBlockStateReducer> infoBlockStateReducerProvider;

  public AnonymousTopUpViewStateReducer_Factory(
      Provider<InfoBlockStateReducer> infoBlockStateReducerProvider) {
    this.infoBlockStateReducerProvider = infoBlockStateReducerProvider;
  }

  @Override
  public AnonymousTopUpViewStateReducer get() {
    // The provider is resolved on every call and a new reducer is always returned, so reducers are
    // never cached here.
    return newInstance(infoBlockStateReducerProvider.get());
  }

  public static AnonymousTopUpViewStateReducer_Factory create(
      Provider<InfoBlockStateReducer> infoBlockStateReducerProvider) {
    return new AnonymousTopUpViewStateReducer_Factory(infoBlockStateReducerProvider);
  }

  /**
   * Constructs directly from a collaborator the caller already holds, with no provider involved.
   */
  public static AnonymousTopUpViewStateReducer newInstance(
      InfoBlockStateReducer infoBlockStateReducer) {
    return new AnonymousTopUpViewStateReducer(infoBlockStateReducer);
  }
}

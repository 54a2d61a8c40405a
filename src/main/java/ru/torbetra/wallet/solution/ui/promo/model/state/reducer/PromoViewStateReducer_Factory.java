/*
 * Creates PromoViewStateReducer objects for Dagger around a provider of InfoBlockStateReducer that
 * is resolved only when get() runs, so building the factory never touches the dependency.
 */
package ru.torbetra.wallet.solution.ui.promo.model.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer;

public final class PromoViewStateReducer_Factory implements Factory<PromoViewStateReducer> {
  private final Provider<InfoBlockStateReducer> infoBlockStateReducerProvider;

  public PromoViewStateReducer_Factory(
      Provider<InfoBlockStateReducer> infoBlockStateReducerProvider) {
    this.infoBlockStateReducerProvider = infoBlockStateReducerProvider;
  }

  @Override
  public PromoViewStateReducer get() {
    // Each call asks the provider again and builds a new reducer around whatever
    // InfoBlockStateReducer it returns.
    return newInstance(infoBlockStateReducerProvider.get());
  }

  public static PromoViewStateReducer_Factory create(
      Provider<InfoBlockStateReducer> infoBlockStateReducerProvider) {
    return new PromoViewStateReducer_Factory(infoBlockStateReducerProvider);
  }

  public static PromoViewStateReducer newInstance(InfoBlockStateReducer infoBlockStateReducer) {
    return new PromoViewStateReducer(infoBlockStateReducer);
  }
}

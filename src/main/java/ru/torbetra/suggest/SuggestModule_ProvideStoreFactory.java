/*
 * Builds the suggest screen's Mvi.Store for Dagger by pulling a SuggestConfig, a reducer and a
 * middleware from their providers and passing them to SuggestModule.INSTANCE.provideStore. The
 * instance path, get(), resolves the providers, and the static provideStore does the module call,
 * so other code can build a store from values it already has. Both paths end in
 * checkNotNullFromProvides, which throws instead of letting a null store reach the view model.
 */
package ru.torbetra.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.suggest.ui.SuggestAction;
import ru.torbetra.suggest.ui.SuggestViewState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestModule_ProvideStoreFactory implements Factory<Mvi.Store<SuggestAction, SuggestViewState>> {
  private final Provider<SuggestConfig> configProvider;

  private final Provider<Mvi.Reducer<SuggestViewState, SuggestAction>> reducerProvider;

  private final Provider<Mvi.Middleware<SuggestAction, SuggestViewState>> middlewareProvider;

  public SuggestModule_ProvideStoreFactory(Provider<SuggestConfig> configProvider,
      Provider<Mvi.Reducer<SuggestViewState, SuggestAction>> reducerProvider,
      Provider<Mvi.Middleware<SuggestAction, SuggestViewState>> middlewareProvider) {
    this.configProvider = configProvider;
    this.reducerProvider = reducerProvider;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Mvi.Store<SuggestAction, SuggestViewState> get() {
    // The module is called on every get(), so each call yields whatever new store the module
    // builds; nothing is cached here.
    return provideStore(configProvider.get(), reducerProvider.get(), middlewareProvider.get());
  }

  // Only wraps the providers; none of them is resolved until get() runs.
  public static SuggestModule_ProvideStoreFactory create(Provider<SuggestConfig> configProvider,
      Provider<Mvi.Reducer<SuggestViewState, SuggestAction>> reducerProvider,
      Provider<Mvi.Middleware<SuggestAction, SuggestViewState>> middlewareProvider) {
    return new SuggestModule_ProvideStoreFactory(configProvider, reducerProvider, middlewareProvider);
  }

  public static Mvi.Store<SuggestAction, SuggestViewState> provideStore(SuggestConfig config,
      Mvi.Reducer<SuggestViewState, SuggestAction> reducer,
      Mvi.Middleware<SuggestAction, SuggestViewState> middleware) {
    // The module is reached through its static INSTANCE, so this factory keeps no module field.
    return Preconditions.checkNotNullFromProvides(SuggestModule.INSTANCE.provideStore(config, reducer, middleware));
  }
}

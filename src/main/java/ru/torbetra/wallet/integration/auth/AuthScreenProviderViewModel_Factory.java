/*
 * Wires together the AuthScreenProviderViewModel. Its inputs are a fragment factory, an IO mapper,
 * the AuthScreenProviderIO, a mutable shared flow of TutuIdSolutionInput, and a wrapper around the
 * TutuIdSolution output stream. The five providers are captured in the constructor and resolved
 * only when get() runs. Each get() passes the resolved values through newInstance() into a new
 * view model.
 */
package ru.torbetra.wallet.integration.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO;

public final class AuthScreenProviderViewModel_Factory implements Factory<AuthScreenProviderViewModel> {
  private final Provider<AuthScreenProviderFragmentFactory> fragmentFactoryProvider;

  private final Provider<AuthScreenProviderIoMapper> ioMapperProvider;

  private final Provider<AuthScreenProviderIO> authScreenProviderIOProvider;

  /**
   * The view model receives the flow typed as MutableSharedFlow, not a read-only flow, so it can
   * emit into it. Other holders of the same provider binding may share that flow.
   */
  private final Provider<MutableSharedFlow<TutuIdSolutionInput>> tutuIdSolutionInputStreamProvider;

  /**
   * The output side arrives as a TutuIdSolutionOutputStreamWrapper, not a bare flow type, so its
   * binding is keyed on that wrapper class.
   */
  private final Provider<TutuIdSolutionOutputStreamWrapper> tutuIdSolutionOutputStreamProvider;

  public AuthScreenProviderViewModel_Factory(
      Provider<AuthScreenProviderFragmentFactory> fragmentFactoryProvider,
      Provider<AuthScreenProviderIoMapper> ioMapperProvider,
      Provider<AuthScreenProviderIO> authScreenProviderIOProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> tutuIdSolutionInputStreamProvider,
      Provider<TutuIdSolutionOutputStreamWrapper> tutuIdSolutionOutputStreamProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.ioMapperProvider = ioMapperProvider;
    this.authScreenProviderIOProvider = authScreenProviderIOProvider;
    this.tutuIdSolutionInputStreamProvider = tutuIdSolutionInputStreamProvider;
    this.tutuIdSolutionOutputStreamProvider = tutuIdSolutionOutputStreamProvider;
  }

  @Override
  public AuthScreenProviderViewModel get() {
    // Providers are resolved left to right in constructor order. Any change to
    // AuthScreenProviderViewModel's parameters must be mirrored here, in create() and in
    // newInstance().
    return newInstance(fragmentFactoryProvider.get(), ioMapperProvider.get(), authScreenProviderIOProvider.get(), tutuIdSolutionInputStreamProvider.get(), tutuIdSolutionOutputStreamProvider.get());
  }

  public static AuthScreenProviderViewModel_Factory create(
      Provider<AuthScreenProviderFragmentFactory> fragmentFactoryProvider,
      Provider<AuthScreenProviderIoMapper> ioMapperProvider,
      Provider<AuthScreenProviderIO> authScreenProviderIOProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> tutuIdSolutionInputStreamProvider,
      Provider<TutuIdSolutionOutputStreamWrapper> tutuIdSolutionOutputStreamProvider) {
    return new AuthScreenProviderViewModel_Factory(fragmentFactoryProvider, ioMapperProvider, authScreenProviderIOProvider, tutuIdSolutionInputStreamProvider, tutuIdSolutionOutputStreamProvider);
  }

  /**
   * Builds the view model directly from already resolved values. No Provider is involved, so each
   * argument object is used exactly as passed.
   */
  public static AuthScreenProviderViewModel newInstance(
      AuthScreenProviderFragmentFactory fragmentFactory, AuthScreenProviderIoMapper ioMapper,
      AuthScreenProviderIO authScreenProviderIO,
      MutableSharedFlow<TutuIdSolutionInput> tutuIdSolutionInputStream,
      TutuIdSolutionOutputStreamWrapper tutuIdSolutionOutputStream) {
    return new AuthScreenProviderViewModel(fragmentFactory, ioMapper, authScreenProviderIO, tutuIdSolutionInputStream, tutuIdSolutionOutputStream);
  }
}

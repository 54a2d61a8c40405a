package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.network.api.auth.AuthService;

public final class SingletonGlobalAuthStateFlowProvider_Factory implements Factory<SingletonGlobalAuthStateFlowProvider> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SingletonGlobalAuthStateFlowProvider_Factory(Provider<AuthService> authServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.authServiceProvider = authServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SingletonGlobalAuthStateFlowProvider get() {
    // This method builds a new instance on every call and keeps no earlier one.
    return newInstance(authServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static SingletonGlobalAuthStateFlowProvider_Factory create(
      Provider<AuthService> authServiceProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new SingletonGlobalAuthStateFlowProvider_Factory(authServiceProvider, coroutineScopeProvider);
  }

  public static SingletonGlobalAuthStateFlowProvider newInstance(AuthService authService,
      CoroutineScope coroutineScope) {
    return new SingletonGlobalAuthStateFlowProvider(authService, coroutineScope);
  }
}

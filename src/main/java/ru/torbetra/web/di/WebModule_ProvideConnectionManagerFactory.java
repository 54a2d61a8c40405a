/*
 * Dagger factory for WebModule.provideConnectionManager(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.web.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.web.utils.connection.ConnectionManager;

/**
 * Caches nothing: each get() calls the module again. Sharing one ConnectionManager would need a
 * caching wrapper around this factory.
 */
public final class WebModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final Provider<Context> contextProvider;

  public WebModule_ProvideConnectionManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    // The Context is read from its provider on every call, not once at construction.
    return provideConnectionManager(contextProvider.get());
  }

  public static WebModule_ProvideConnectionManagerFactory create(Provider<Context> contextProvider) {
    return new WebModule_ProvideConnectionManagerFactory(contextProvider);
  }

  /**
   * Static entry that needs no provider. A null from the module throws NullPointerException here,
   * so it never reaches the caller.
   */
  public static ConnectionManager provideConnectionManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideConnectionManager(context));
  }
}

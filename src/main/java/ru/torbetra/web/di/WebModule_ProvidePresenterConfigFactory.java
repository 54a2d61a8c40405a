/*
 * Dagger factory for WebModule.providePresenterConfig(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.web.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.web.presentation.WebPresenterConfig;

/**
 * Caches nothing: each get() calls the module again and yields whatever WebPresenterConfig it
 * returns. Keeping one instance would need a caching wrapper around this factory.
 */
public final class WebModule_ProvidePresenterConfigFactory implements Factory<WebPresenterConfig> {
  private final Provider<Context> contextProvider;

  public WebModule_ProvidePresenterConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebPresenterConfig get() {
    // The Context is fetched from its provider on every call rather than once when the factory is
    // built.
    return providePresenterConfig(contextProvider.get());
  }

  public static WebModule_ProvidePresenterConfigFactory create(Provider<Context> contextProvider) {
    return new WebModule_ProvidePresenterConfigFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context. A null from the module throws
   * NullPointerException instead of being returned.
   */
  public static WebPresenterConfig providePresenterConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.providePresenterConfig(context));
  }
}

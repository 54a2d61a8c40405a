/*
 * Produces a PromoCodeFeatureFlagProvider by pulling an OkHttpClient, a ServerTypeProvider and a
 * Context from their providers. It passes them to
 * PromocodeModule.Companion.providePromoCodeFeatureFlagProvider. get() resolves all three, in that
 * order, on every call, so caching is left to whatever wraps this factory, such as DoubleCheck in
 * DaggerPromocodeComponent.
 */
package ru.torbetra.promo_code.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;

public final class PromocodeModule_Companion_ProvidePromoCodeFeatureFlagProviderFactory implements Factory<PromoCodeFeatureFlagProvider> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<Context> contextProvider;

  public PromocodeModule_Companion_ProvidePromoCodeFeatureFlagProviderFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoCodeFeatureFlagProvider get() {
    // Each call goes back to the three providers, so an unwrapped factory would build a new
    // feature-flag provider every time.
    return providePromoCodeFeatureFlagProvider(okHttpClientProvider.get(), serverTypeProvider.get(), contextProvider.get());
  }

  public static PromocodeModule_Companion_ProvidePromoCodeFeatureFlagProviderFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<Context> contextProvider) {
    return new PromocodeModule_Companion_ProvidePromoCodeFeatureFlagProviderFactory(okHttpClientProvider, serverTypeProvider, contextProvider);
  }

  /**
   * Static path that takes ready values and can be called without providers.
   */
  public static PromoCodeFeatureFlagProvider providePromoCodeFeatureFlagProvider(
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider, Context context) {
    // The module method must not return null: checkNotNullFromProvides throws when it does, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(PromocodeModule.Companion.providePromoCodeFeatureFlagProvider(okHttpClient, serverTypeProvider, context));
  }
}

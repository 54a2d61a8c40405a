/*
 * Wires the promo-code object graph from a single PromocodeDependencies object supplied through
 * factory().create(). initialize builds thin providers that forward each call to that object. It
 * then wraps the feature-flag factory and the PromoCodeAnalytics factory in DoubleCheck, so each
 * is created once per component and reused. The two public getters only read those cached
 * providers, so the first call does the construction and later calls return the same instance.
 */
package ru.torbetra.promo_code.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics_Factory;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;

public final class DaggerPromocodeComponent {
  private DaggerPromocodeComponent() {
  }

  /**
   * Entry point; callers then call create with their dependencies to obtain a component.
   */
  public static PromocodeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PromocodeComponent.Factory {
    @Override
    public PromocodeComponent create(PromocodeDependencies promocodeDependencies) {
      // Fails fast on a null dependencies object, before any provider is built around it.
      Preconditions.checkNotNull(promocodeDependencies);
      return new PromocodeComponentImpl(promocodeDependencies);
    }
  }

  private static final class PromocodeComponentImpl implements PromocodeComponent {
    private final PromocodeComponentImpl promocodeComponentImpl = this;

    private dagger.internal.Provider<OkHttpClient> getOkHttpClientProvider;

    private dagger.internal.Provider<ServerTypeProvider> getServerTypeProvider;

    private dagger.internal.Provider<Context> getContextProvider;

    private dagger.internal.Provider<PromoCodeFeatureFlagProvider> providePromoCodeFeatureFlagProvider;

    private dagger.internal.Provider<Analytics> getAnalyticsProvider;

    private dagger.internal.Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

    /**
     * Construction does no dependency lookups. All providers are lazy, so the dependencies object
     * is first queried when a getter is called.
     */
    private PromocodeComponentImpl(PromocodeDependencies promocodeDependenciesParam) {

      initialize(promocodeDependenciesParam);

    }

    private void initialize(final PromocodeDependencies promocodeDependenciesParam) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(promocodeDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(promocodeDependenciesParam);
      this.getContextProvider = new GetContextProvider(promocodeDependenciesParam);
      // Order matters: the three forwarding providers must be assigned before this line passes
      // them in. DoubleCheck memoises the result, so the OkHttpClient, ServerTypeProvider and
      // Context are read only on the first getPromoCodeFeatureFlagProvider call.
      this.providePromoCodeFeatureFlagProvider = DoubleCheck.provider(PromocodeModule_Companion_ProvidePromoCodeFeatureFlagProviderFactory.create(getOkHttpClientProvider, getServerTypeProvider, getContextProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(promocodeDependenciesParam);
      // Same single-instance caching for PromoCodeAnalytics; its Analytics dependency is read
      // once, on first use.
      this.promoCodeAnalyticsProvider = DoubleCheck.provider(PromoCodeAnalytics_Factory.create(getAnalyticsProvider));
    }

    @Override
    public PromoCodeFeatureFlagProvider getPromoCodeFeatureFlagProvider() {
      // The first call builds the feature-flag provider through the module; later calls return the
      // cached object.
      return providePromoCodeFeatureFlagProvider.get();
    }

    @Override
    public PromoCodeAnalytics getPromoCodeAnalytics() {
      return promoCodeAnalyticsProvider.get();
    }

    /**
     * Forwards to the dependencies on every get(). These forwarding providers cache nothing
     * themselves; only what DoubleCheck wraps is cached.
     */
    private static final class GetOkHttpClientProvider implements dagger.internal.Provider<OkHttpClient> {
      private final PromocodeDependencies promocodeDependencies;

      GetOkHttpClientProvider(PromocodeDependencies promocodeDependencies) {
        this.promocodeDependencies = promocodeDependencies;
      }

      @Override
      public OkHttpClient get() {
        // A null returned by the dependencies is reported as an error here instead of reaching the
        // objects built from it.
        return Preconditions.checkNotNullFromComponent(promocodeDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements dagger.internal.Provider<ServerTypeProvider> {
      private final PromocodeDependencies promocodeDependencies;

      GetServerTypeProviderProvider(PromocodeDependencies promocodeDependencies) {
        this.promocodeDependencies = promocodeDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(promocodeDependencies.getServerTypeProvider());
      }
    }

    private static final class GetContextProvider implements dagger.internal.Provider<Context> {
      private final PromocodeDependencies promocodeDependencies;

      GetContextProvider(PromocodeDependencies promocodeDependencies) {
        this.promocodeDependencies = promocodeDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(promocodeDependencies.getContext());
      }
    }

    private static final class GetAnalyticsProvider implements dagger.internal.Provider<Analytics> {
      private final PromocodeDependencies promocodeDependencies;

      GetAnalyticsProvider(PromocodeDependencies promocodeDependencies) {
        this.promocodeDependencies = promocodeDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(promocodeDependencies.getAnalytics());
      }
    }
  }
}

/*
 * Assembles the wallet solution's object graph from an Android Context and the host's
 * WalletSolutionComponentDependencies. Host services such as locale, time, clipboard, analytics
 * and the auth screen IO are adapted from the dependencies. They feed an AuthScreenProviderImpl
 * and a WalletSolutionDependencies, which, together with the context, produce the
 * WalletSolutionFactory. The factory, the dependencies bundle, the auth screen provider and the IO
 * are memoized. Because getIo and the dependencies bundle share one memoized IO provider, both see
 * the same WalletSolutionIO instance.
 */
package ru.torbetra.wallet.integration.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderImpl;
import ru.torbetra.wallet.integration.auth.AuthScreenProviderImpl_Factory;
import ru.torbetra.wallet.solution.WalletSolutionDependencies;
import ru.torbetra.wallet.solution.WalletSolutionFactory;
import ru.torbetra.wallet.solution.WalletSolutionIO;
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWalletSolutionComponent {
  private DaggerWalletSolutionComponent() {
  }

  public static WalletSolutionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WalletSolutionComponent.Factory {
    @Override
    public WalletSolutionComponent create(Context context, WalletSolutionComponentDependencies deps) {
      // Null context or dependencies fail here with NullPointerException, before any provider is
      // wired.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(deps);
      // The constructor takes the dependencies first and the context second, the reverse of
      // create's parameters.
      return new WalletSolutionComponentImpl(deps, context);
    }
  }

  private static final class WalletSolutionComponentImpl implements WalletSolutionComponent {
    private final WalletSolutionComponentImpl walletSolutionComponentImpl = this;

    private Provider<AuthScreenProviderImpl> authScreenProviderImplProvider;

    private Provider<Context> contextProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AuthScreenProviderIO> getAuthScreenProviderIOProvider;

    private Provider<ClipboardProvider> getClipboardProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    private Provider<WalletSolutionDependencies> provideSolutionDependenciesProvider;

    private Provider<WalletSolutionFactory> provideWalletSolutionFactoryProvider;

    private Provider<WalletSolutionIO> provideWalletSolutionIOProvider;

    private WalletSolutionComponentImpl(WalletSolutionComponentDependencies walletSolutionComponentDependencies,
        Context contextParam) {

      initialize(walletSolutionComponentDependencies, contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletSolutionComponentDependencies walletSolutionComponentDependencies,
        final Context contextParam) {
      // Wraps the given context so that every get returns that exact instance; no new context is
      // ever derived.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(walletSolutionComponentDependencies);
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(walletSolutionComponentDependencies);
      this.getClipboardProvider = new GetClipboardProviderProvider(walletSolutionComponentDependencies);
      this.getAuthScreenProviderIOProvider = new GetAuthScreenProviderIOProvider(walletSolutionComponentDependencies);
      // Memoized, so the wallet solution dependencies and any later consumer share one
      // AuthScreenProviderImpl. Its AuthScreenProviderIO is fetched from the host dependencies
      // when that instance is first built.
      this.authScreenProviderImplProvider = DoubleCheck.provider(AuthScreenProviderImpl_Factory.create(getAuthScreenProviderIOProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(walletSolutionComponentDependencies);
      // This single memoized provider is passed both to the dependencies bundle and to getIo. For
      // example, the IO the solution writes to is the same object a caller gets from getIo.
      this.provideWalletSolutionIOProvider = DoubleCheck.provider(WalletSolutionModule_Companion_ProvideWalletSolutionIOFactory.create());
      // The auth provider is cast to the raw javax.inject.Provider because the factory expects
      // Provider<AuthScreenProvider> while the field is typed Provider<AuthScreenProviderImpl>.
      // Everything passed here must already be assigned above, or the factory would capture null
      // providers.
      this.provideSolutionDependenciesProvider = DoubleCheck.provider(WalletSolutionModule_Companion_ProvideSolutionDependenciesFactory.create(getLocaleProvider, getSystemTimeProvider, getClipboardProvider, (javax.inject.Provider) authScreenProviderImplProvider, getAnalyticsProvider, provideWalletSolutionIOProvider));
      // Must come last, since it needs both the context provider and the fully wired dependencies
      // provider.
      this.provideWalletSolutionFactoryProvider = DoubleCheck.provider(WalletSolutionModule_Companion_ProvideWalletSolutionFactoryFactory.create(contextProvider, provideSolutionDependenciesProvider));
    }

    @Override
    public WalletSolutionFactory getFactory() {
      // The first call builds the whole chain: dependencies bundle, auth provider, IO and factory.
      // Later calls return the cached factory.
      return provideWalletSolutionFactoryProvider.get();
    }

    @Override
    public WalletSolutionIO getIo() {
      // Can be called before getFactory; whichever call comes first creates the shared IO.
      return provideWalletSolutionIOProvider.get();
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final WalletSolutionComponentDependencies walletSolutionComponentDependencies;

      GetLocaleProviderProvider(WalletSolutionComponentDependencies walletSolutionComponentDependencies) {
        this.walletSolutionComponentDependencies = walletSolutionComponentDependencies;
      }

      @Override
      public LocaleProvider get() {
        // Queried anew on each get; a null from the host raises NullPointerException.
        return Preconditions.checkNotNullFromComponent(walletSolutionComponentDependencies.getLocaleProvider());
      }
    }

    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final WalletSolutionComponentDependencies walletSolutionComponentDependencies;

      GetSystemTimeProviderProvider(WalletSolutionComponentDependencies walletSolutionComponentDependencies) {
        this.walletSolutionComponentDependencies = walletSolutionComponentDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        // Same rule as the other host adapters: no caching, and null is rejected.
        return Preconditions.checkNotNullFromComponent(walletSolutionComponentDependencies.getSystemTimeProvider());
      }
    }

    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final WalletSolutionComponentDependencies walletSolutionComponentDependencies;

      GetClipboardProviderProvider(WalletSolutionComponentDependencies walletSolutionComponentDependencies) {
        this.walletSolutionComponentDependencies = walletSolutionComponentDependencies;
      }

      @Override
      public ClipboardProvider get() {
        // Read once per dependencies bundle, because that bundle is memoized.
        return Preconditions.checkNotNullFromComponent(walletSolutionComponentDependencies.getClipboardProvider());
      }
    }

    private static final class GetAuthScreenProviderIOProvider implements Provider<AuthScreenProviderIO> {
      private final WalletSolutionComponentDependencies walletSolutionComponentDependencies;

      GetAuthScreenProviderIOProvider(WalletSolutionComponentDependencies walletSolutionComponentDependencies) {
        this.walletSolutionComponentDependencies = walletSolutionComponentDependencies;
      }

      @Override
      public AuthScreenProviderIO get() {
        // Feeds AuthScreenProviderImpl, which is memoized, so this is normally read once per
        // component.
        return Preconditions.checkNotNullFromComponent(walletSolutionComponentDependencies.getAuthScreenProviderIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final WalletSolutionComponentDependencies walletSolutionComponentDependencies;

      GetAnalyticsProvider(WalletSolutionComponentDependencies walletSolutionComponentDependencies) {
        this.walletSolutionComponentDependencies = walletSolutionComponentDependencies;
      }

      @Override
      public Analytics get() {
        // Non-null is required; the analytics object is passed straight into the dependencies
        // bundle.
        return Preconditions.checkNotNullFromComponent(walletSolutionComponentDependencies.getAnalytics());
      }
    }
  }
}

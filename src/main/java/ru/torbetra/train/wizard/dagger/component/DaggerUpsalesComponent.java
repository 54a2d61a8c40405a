/*
 * Builds the object graph for the upsales screen and injects it into an UpsalesFragment. A caller
 * gets a Builder from builder(), supplies an UpsalesModule and a MainActivityComponent, optionally
 * supplies an UpsalesBduiModule, and then calls build(). build() wires memoized BDUI providers
 * once, in initialize(). Each inject() call then assembles a fresh presenter and fresh SBP payment
 * dependencies, taking shared services from MainActivityComponent, and hands both to the
 * fragment's member injector. BDUI config, dependencies, repo, IO and UpsalesBduiProvider are
 * shared by every injection from one component instance, while the presenter and analytics are
 * rebuilt each time.
 */
package ru.torbetra.train.wizard.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesBduiModule;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesBduiModule_ProvideBduiRepoFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesBduiModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesBduiModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesBduiModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule_ProvideSbpPaymentDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule_ProvideSbpPaymentIOFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule_ProvideUpsalesAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.upsale.UpsalesModule_ProvideUpsalesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.upsales.UpsalesContract;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider_Factory;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesFragment;
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config.SbpPaymentDependencies;

public final class DaggerUpsalesComponent {
  private DaggerUpsalesComponent() {
  }

  /**
   * Returns a new, empty builder on every call, so two callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * These fields stay null until their setters run; build() checks or fills them.
     */
    private UpsalesModule upsalesModule;

    private UpsalesBduiModule upsalesBduiModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Rejects null through checkNotNull, and a second call replaces the module set earlier.
     */
    public Builder upsalesModule(UpsalesModule upsalesModule) {
      this.upsalesModule = Preconditions.checkNotNull(upsalesModule);
      return this;
    }

    public Builder upsalesBduiModule(UpsalesBduiModule upsalesBduiModule) {
      this.upsalesBduiModule = Preconditions.checkNotNull(upsalesBduiModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if upsalesModule or mainActivityComponent was never set. A
     * missing UpsalesBduiModule is instead created with its no-arg constructor. The builder keeps
     * its fields, so calling build() twice gives two components that share the same module
     * objects.
     */
    public UpsalesComponent build() {
      Preconditions.checkBuilderRequirement(upsalesModule, UpsalesModule.class);
      if (upsalesBduiModule == null) {
        this.upsalesBduiModule = new UpsalesBduiModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new UpsalesComponentImpl(upsalesModule, upsalesBduiModule, mainActivityComponent);
    }
  }

  private static final class UpsalesComponentImpl implements UpsalesComponent {
    private final UpsalesModule upsalesModule;

    private final MainActivityComponent mainActivityComponent;

    private final UpsalesComponentImpl upsalesComponentImpl = this;

    /**
     * These providers are assigned once in initialize() and never reassigned afterwards.
     */
    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<UpsalesBduiProvider> upsalesBduiProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private UpsalesComponentImpl(UpsalesModule upsalesModuleParam,
        UpsalesBduiModule upsalesBduiModuleParam, MainActivityComponent mainActivityComponentParam) {
      this.upsalesModule = upsalesModuleParam;
      this.mainActivityComponent = mainActivityComponentParam;
      initialize(upsalesModuleParam, upsalesBduiModuleParam, mainActivityComponentParam);
    }

    /**
     * Order matters here, because each provider is built from providers already assigned above it.
     * Context, locale and IO must exist before the dependencies provider, and config plus
     * dependencies must exist before the repo and UpsalesBduiProvider. DoubleCheck makes the first
     * get() create the value and every later get() return that same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UpsalesModule upsalesModuleParam,
        final UpsalesBduiModule upsalesBduiModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(UpsalesBduiModule_ProvideBduiSolutionConfigFactory.create(upsalesBduiModuleParam));
      // Context and LocaleProvider are not wrapped in DoubleCheck, so each get() asks
      // MainActivityComponent again.
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(UpsalesBduiModule_ProvideBduiSolutionIOFactory.create(upsalesBduiModuleParam));
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(UpsalesBduiModule_ProvideBduiSolutionDependenciesFactory.create(upsalesBduiModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(UpsalesBduiModule_ProvideBduiRepoFactory.create(upsalesBduiModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      this.upsalesBduiProvider = DoubleCheck.provider(UpsalesBduiProvider_Factory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
    }

    /**
     * Each call builds a new presenter and new SBP payment dependencies, and reuses only the
     * memoized BDUI objects from earlier calls.
     */
    @Override
    public void inject(UpsalesFragment arg0) {
      injectUpsalesFragment(arg0);
    }

    /**
     * Built anew on every call from the booking result, user UUID cache and mtp config holder of
     * MainActivityComponent. checkNotNullFromComponent throws if any of them is null.
     */
    private UpsalesAnalytics upsalesAnalytics() {
      return UpsalesModule_ProvideUpsalesAnalyticsFactory.provideUpsalesAnalytics(upsalesModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getUserUuidCache()), Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder()));
    }

    /**
     * Calls upsalesAnalytics() itself, so each presenter gets its own analytics object. The BDUI
     * provider and IO come from the memoized providers and are the same for every fragment this
     * component injects. Everything else is fetched from MainActivityComponent on each call.
     */
    private UpsalesContract.Presenter presenter() {
      return UpsalesModule_ProvideUpsalesPresenterFactory.provideUpsalesPresenter(upsalesModule, upsalesAnalytics(), Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult()), Preconditions.checkNotNullFromComponent(mainActivityComponent.trainPromocodeInteractor()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAbCampaignsManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getDispatchersProvider()), upsalesBduiProvider.get(), provideBduiSolutionIOProvider.get(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
    }

    /**
     * The SBP payment IO is produced fresh from upsalesModule and passed straight in, and neither
     * value is cached.
     */
    private SbpPaymentDependencies sbpPaymentDependencies() {
      return UpsalesModule_ProvideSbpPaymentDependenciesFactory.provideSbpPaymentDependencies(upsalesModule, UpsalesModule_ProvideSbpPaymentIOFactory.provideSbpPaymentIO(upsalesModule));
    }

    /**
     * Sets the presenter first and the SBP card block dependencies second, then returns the same
     * instance it received.
     */
    private UpsalesFragment injectUpsalesFragment(UpsalesFragment instance) {
      UpsalesFragment_MembersInjector.injectPresenter(instance, presenter());
      UpsalesFragment_MembersInjector.injectSbpCardBlockDependencies(instance, sbpPaymentDependencies());
      return instance;
    }

    /**
     * Defers the Context lookup to get() time instead of capturing it when the component is built.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

    /**
     * Like GetContextProvider, it reads the LocaleProvider from MainActivityComponent on every
     * get() and throws if it is null.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final MainActivityComponent mainActivityComponent;

      GetLocaleProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getLocaleProvider());
      }
    }
  }
}

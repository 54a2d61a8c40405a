/*
 * Assembles the order confirmation screen's objects and injects them into a ConfirmationFragment.
 * The Builder takes a MainActivityComponent, a ConfirmationModule and, optionally, a
 * BduiPassengersDataScreenModule. initialize then wires memoized providers for the passengers-data
 * BDUI chain: solution IO, config, dependencies, repo, and a BduiProvider keyed by
 * TrainUsersDataBduiAreaPosition. On each injection a fresh analytics object and presenter are
 * built. They combine these cached BDUI objects with values from the activity component, such as
 * booking result, train service, scheduler, promo-code parts, mtpConfigHolder and context. The
 * confirmation module and activity component are required before build(), and inject() may be
 * called repeatedly.
 */
package ru.torbetra.train.wizard.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.agreement_opd.di.AgreementModule;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiProviderFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiRepoFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.train.wizard.dagger.module.ConfirmationModule;
import ru.torbetra.train.wizard.dagger.module.ConfirmationModule_ProvideAnalyticsFactory;
import ru.torbetra.train.wizard.dagger.module.ConfirmationModule_ProvidePresenterFactory;
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.confirmation.ConfirmationContract;
import ru.torbetra.train.wizard.ui.main.order.confirmation.ConfirmationFragment;
import ru.torbetra.train.wizard.ui.main.order.confirmation.ConfirmationFragment_MembersInjector;

/**
 * Stateless holder whose only entry point is builder().
 */
public final class DaggerConfirmationComponent {
    private DaggerConfirmationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters fail fast with NullPointerException on null and return this for chaining; none
     * depends on another, so the order of calls is free.
     */
    public static final class Builder {
        private MainActivityComponent mainActivityComponent;

        private ConfirmationModule confirmationModule;

        private BduiPassengersDataScreenModule bduiPassengersDataScreenModule;

        private Builder() {
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }

        public Builder confirmationModule(ConfirmationModule confirmationModule) {
            this.confirmationModule = Preconditions.checkNotNull(confirmationModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the
         * component. This method is a no-op.
         */
        @Deprecated
        public Builder agreementModule(AgreementModule agreementModule) {
            // Null is still rejected with a NullPointerException, even though the module is then
            // dropped.
            Preconditions.checkNotNull(agreementModule);
            return this;
        }

        public Builder bduiPassengersDataScreenModule(
                BduiPassengersDataScreenModule bduiPassengersDataScreenModule) {
            this.bduiPassengersDataScreenModule = Preconditions.checkNotNull(bduiPassengersDataScreenModule);
            return this;
        }

        /**
         * Throws IllegalStateException when the confirmation module or activity component is
         * missing. A missing BDUI module is replaced by a new default one stored on the builder,
         * so a later build() reuses that instance.
         */
        public ConfirmationComponent build() {
            Preconditions.checkBuilderRequirement(confirmationModule, ConfirmationModule.class);
            if (bduiPassengersDataScreenModule == null) {
                this.bduiPassengersDataScreenModule = new BduiPassengersDataScreenModule();
            }
            Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
            return new ConfirmationComponentImpl(confirmationModule, bduiPassengersDataScreenModule, mainActivityComponent);
        }
    }

    /**
     * One instance per build(); fragments injected through the same instance share its
     * BduiSolutionIO and BduiProvider, since those come from memoized providers.
     */
    private static final class ConfirmationComponentImpl implements ConfirmationComponent {
        private final ConfirmationComponentImpl confirmationComponentImpl = this;

        private final MainActivityComponent mainActivityComponent;

        private final ConfirmationModule confirmationModule;

        /**
         * Assigned last in initialize, after the config, dependency and repo providers it wraps;
         * null until then.
         */
        private Provider<BduiProvider<TrainUsersDataBduiAreaPosition>> provideBduiProvider;

        private Provider<BduiRepo> provideBduiRepoProvider;

        private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

        private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

        /**
         * These two adapters are not memoized and re-read the activity component on every get().
         */
        private Provider<Context> getContextProvider;

        private Provider<LocaleProvider> getLocaleProvider;

        private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

        private ConfirmationComponentImpl(ConfirmationModule confirmationModuleParam,
                BduiPassengersDataScreenModule bduiPassengersDataScreenModuleParam,
                MainActivityComponent mainActivityComponentParam) {
            this.mainActivityComponent = mainActivityComponentParam;
            this.confirmationModule = confirmationModuleParam;
            initialize(confirmationModuleParam, bduiPassengersDataScreenModuleParam, mainActivityComponentParam);
        }

        /**
         * Creates a new analytics object per call from the module and the activity component's
         * searchIdProvider; presenter() calls it once, so presenters never share analytics.
         */
        private ConfirmationAnalytics confirmationAnalytics() {
            return ConfirmationModule_ProvideAnalyticsFactory.provideAnalytics(confirmationModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.searchIdProvider()));
        }

        /**
         * Builds a new presenter on every call. Only the BduiSolutionIO and BduiProvider come from
         * this component's cached providers, and that IO is the same object fed into the BDUI
         * dependencies. All other inputs come from the activity component, and a null from any of
         * them throws NullPointerException before the presenter exists.
         */
        private ConfirmationContract.Presenter presenter() {
            return ConfirmationModule_ProvidePresenterFactory.providePresenter(confirmationModule, confirmationAnalytics(), Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.trainPromocodeInteractor()), Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeAnalytics()), Preconditions.checkNotNullFromComponent(mainActivityComponent.promoCodeFeatureFlagProvider()), provideBduiSolutionIOProvider.get(), provideBduiProvider.get(), Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ConfirmationModule confirmationModuleParam,
                final BduiPassengersDataScreenModule bduiPassengersDataScreenModuleParam,
                final MainActivityComponent mainActivityComponentParam) {
            // Each create call receives the provider fields as they stand. IO and config must be
            // set before the dependencies factory, as must the context and locale adapters. The
            // repo must be set before the BduiProvider, which takes config, dependencies and repo
            // together; reordering would pass null providers in.
            this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory.create(bduiPassengersDataScreenModuleParam));
            this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory.create(bduiPassengersDataScreenModuleParam));
            this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
            this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
            // Context and locale are read once, when these memoized dependencies are first
            // requested, and are then kept for this component.
            this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiPassengersDataScreenModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
            this.provideBduiRepoProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiRepoFactory.create(bduiPassengersDataScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
            // The repo provider is referenced only here, so it is requested only through the
            // BduiProvider factory.
            this.provideBduiProvider = DoubleCheck.provider(BduiPassengersDataScreenModule_ProvideBduiProviderFactory.create(bduiPassengersDataScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
        }

        /**
         * The fragment is filled in place; nothing is returned to the caller.
         */
        @Override
        public void inject(ConfirmationFragment fragment) {
            injectConfirmationFragment(fragment);
        }

        private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
            // The presenter comes first, and building it also triggers the first, cached creation
            // of the BDUI IO and BduiProvider. mtpConfigHolder is then fetched from the activity
            // component again, apart from the call made inside presenter().
            ConfirmationFragment_MembersInjector.injectPresenter(instance, presenter());
            ConfirmationFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
            ConfirmationFragment_MembersInjector.injectMtpConfigHolder(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder()));
            return instance;
        }

        /**
         * Adapts getContext() to a Provider for the dependencies factory; no caching, and a null
         * result throws NullPointerException.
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
         * Adapts getLocaleProvider() the same way, with the same null check and no caching.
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

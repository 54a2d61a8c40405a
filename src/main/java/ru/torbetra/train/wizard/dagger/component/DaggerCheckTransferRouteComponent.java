/*
 * Assembles the check-transfer-route screen's objects and injects them into a
 * CheckTransferRouteFragment. The Builder collects a MainActivityComponent and two modules. The
 * component then wires memoized BDUI providers once in initialize, and builds a new presenter and
 * handler on every injection. The BDUI objects (solution IO, config, dependencies, repo and
 * CheckTransferBduiProvider) are created at most once per component and shared by every handler it
 * makes. Context, locale provider, dispatchers and utilities are fetched from the
 * MainActivityComponent when needed. The route module and activity component must be set before
 * build(), after which inject() may be called any number of times.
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
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferBduiModule;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferBduiModule_ProvideBduiRepoFactory;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferBduiModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferBduiModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferBduiModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferRouteModule;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferRouteModule_ProvideCheckTransferBduiHandlerFactory;
import ru.torbetra.train.wizard.dagger.module.transfer.CheckTransferRouteModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferBduiHandler;
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferRouteContract;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider_Factory;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferRouteFragment;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferRouteFragment_MembersInjector;

/**
 * Holds no state of its own; builder() is the only way to obtain a CheckTransferRouteComponent.
 */
public final class DaggerCheckTransferRouteComponent {
    private DaggerCheckTransferRouteComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with a NullPointerException and returns the same builder,
     * so calls chain in any order; setting a value twice keeps the last one.
     */
    public static final class Builder {
        private MainActivityComponent mainActivityComponent;

        private CheckTransferRouteModule checkTransferRouteModule;

        private CheckTransferBduiModule checkTransferBduiModule;

        private Builder() {
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }

        public Builder checkTransferRouteModule(
                CheckTransferRouteModule checkTransferRouteModule) {
            this.checkTransferRouteModule = Preconditions.checkNotNull(checkTransferRouteModule);
            return this;
        }

        public Builder checkTransferBduiModule(CheckTransferBduiModule checkTransferBduiModule) {
            this.checkTransferBduiModule = Preconditions.checkNotNull(checkTransferBduiModule);
            return this;
        }

        /**
         * Throws IllegalStateException if the route module or activity component was never set,
         * but creates a default CheckTransferBduiModule when none was given, so only two setters
         * are mandatory. The default is stored on the builder, so a second build() reuses that
         * module while still getting its own memoized BDUI objects.
         */
        public CheckTransferRouteComponent build() {
            Preconditions.checkBuilderRequirement(checkTransferRouteModule, CheckTransferRouteModule.class);
            if (checkTransferBduiModule == null) {
                this.checkTransferBduiModule = new CheckTransferBduiModule();
            }
            Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
            return new CheckTransferRouteComponentImpl(checkTransferRouteModule, checkTransferBduiModule, mainActivityComponent);
        }
    }

    /**
     * Keeps the route module and activity component as plain fields; everything from the BDUI
     * module is reached only through provider fields filled in by initialize.
     */
    private static final class CheckTransferRouteComponentImpl implements CheckTransferRouteComponent {
        private final CheckTransferRouteComponentImpl checkTransferRouteComponentImpl = this;

        private final MainActivityComponent mainActivityComponent;

        private final CheckTransferRouteModule checkTransferRouteModule;

        /**
         * The provider fields below are null until initialize assigns them, and the
         * DoubleCheck-wrapped ones cache their first result for the life of this component.
         */
        private Provider<CheckTransferBduiProvider> checkTransferBduiProvider;

        private Provider<BduiRepo> provideBduiRepoProvider;

        private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

        private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

        /**
         * Unlike the memoized providers, these two adapters ask the MainActivityComponent again on
         * every get().
         */
        private Provider<Context> getContextProvider;

        private Provider<LocaleProvider> getLocaleProvider;

        private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

        private CheckTransferRouteComponentImpl(CheckTransferRouteModule checkTransferRouteModuleParam,
                CheckTransferBduiModule checkTransferBduiModuleParam,
                MainActivityComponent mainActivityComponentParam) {
            this.mainActivityComponent = mainActivityComponentParam;
            this.checkTransferRouteModule = checkTransferRouteModuleParam;
            // Runs last, once both plain fields are set; it is the only place the provider fields
            // receive values.
            initialize(checkTransferRouteModuleParam, checkTransferBduiModuleParam, mainActivityComponentParam);
        }

        /**
         * Builds a new handler on every call, yet each one gets the same cached BduiSolutionIO and
         * CheckTransferBduiProvider, so all handlers from one component share BDUI state;
         * dispatchers and context come from the activity component, and a null from either throws
         * NullPointerException.
         */
        private CheckTransferBduiHandler checkTransferBduiHandler() {
            return CheckTransferRouteModule_ProvideCheckTransferBduiHandlerFactory.provideCheckTransferBduiHandler(checkTransferRouteModule, provideBduiSolutionIOProvider.get(), checkTransferBduiProvider.get(), Preconditions.checkNotNullFromComponent(mainActivityComponent.getDispatchersProvider()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext()));
        }

        /**
         * Not cached: every call creates a new presenter and, through checkTransferBduiHandler(),
         * a new handler, with order params, text utilities and the selected-seats container taken
         * from the activity component.
         */
        private CheckTransferRouteContract.Presenter presenter() {
            return CheckTransferRouteModule_ProvidesPresenterFactory.providesPresenter(checkTransferRouteModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()), Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer()), checkTransferBduiHandler());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckTransferRouteModule checkTransferRouteModuleParam,
                final CheckTransferBduiModule checkTransferBduiModuleParam,
                final MainActivityComponent mainActivityComponentParam) {
            // Order matters because each factory captures the provider fields as they stand at
            // that moment. IO and config go first, then the context and locale adapters, since the
            // dependencies factory takes all four. The repo needs config and dependencies, and the
            // screen provider needs all three. Moving a line above what it uses would hand a null
            // provider to the factory.
            this.provideBduiSolutionIOProvider = DoubleCheck.provider(CheckTransferBduiModule_ProvideBduiSolutionIOFactory.create(checkTransferBduiModuleParam));
            this.provideBduiSolutionConfigProvider = DoubleCheck.provider(CheckTransferBduiModule_ProvideBduiSolutionConfigFactory.create(checkTransferBduiModuleParam));
            this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
            this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
            // Because this result is memoized, context and locale are read from the activity
            // component only once, when the dependencies are first built, even though the adapters
            // themselves re-read on each call.
            this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(CheckTransferBduiModule_ProvideBduiSolutionDependenciesFactory.create(checkTransferBduiModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
            this.provideBduiRepoProvider = DoubleCheck.provider(CheckTransferBduiModule_ProvideBduiRepoFactory.create(checkTransferBduiModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
            this.checkTransferBduiProvider = DoubleCheck.provider(CheckTransferBduiProvider_Factory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
        }

        /**
         * Every call injects a new presenter, so a recreated fragment gets fresh presenter state
         * while the BDUI objects persist in this component.
         */
        @Override
        public void inject(CheckTransferRouteFragment fragment) {
            injectCheckTransferRouteFragment(fragment);
        }

        private CheckTransferRouteFragment injectCheckTransferRouteFragment(
                CheckTransferRouteFragment instance) {
            // The presenter is built first, which on the first injection also triggers the first,
            // cached creation of the BDUI IO and screen provider. Text and date-time utilities are
            // then taken from the activity component and must be non-null.
            CheckTransferRouteFragment_MembersInjector.injectPresenter(instance, presenter());
            CheckTransferRouteFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
            CheckTransferRouteFragment_MembersInjector.injectDateTimeUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getDateTimeUtils()));
            return instance;
        }

        /**
         * Adapts MainActivityComponent.getContext() to a Provider so the BDUI dependencies factory
         * can accept it; it caches nothing and throws NullPointerException if the component
         * returns null.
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
         * Same adapter shape for getLocaleProvider(): no cache, and a null result throws
         * NullPointerException.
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

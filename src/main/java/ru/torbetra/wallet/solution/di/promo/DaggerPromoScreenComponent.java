/*
 * Builds the promo screen's object graph with Dagger's runtime helpers. factory() hands out a
 * Factory whose create() checks both inputs and builds PromoScreenComponentImpl, which wires every
 * provider once in initialize(). The graph has two kinds of leaves: the screen config, held as a
 * fixed instance, and five small adapters that read values from PromoScreenDependencies on demand.
 * Everything else is built from factories that take those providers. Nothing is fetched or
 * constructed until getViewModel() is called, and because most providers are wrapped in
 * DoubleCheck, repeated calls on one component return the same view model and collaborators.
 */
package ru.torbetra.wallet.solution.di.promo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker_Factory;
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalytics;
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalyticsImpl;
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalyticsImpl_Factory;
import ru.torbetra.wallet.solution.analytics.promo.user_way.PromoAnalyticsUserWaySource;
import ru.torbetra.wallet.solution.analytics.promo.user_way.PromoAnalyticsUserWaySource_Factory;
import ru.torbetra.wallet.solution.domain.promo.GetPromoScreenContentUseCase;
import ru.torbetra.wallet.solution.domain.promo.GetPromoScreenContentUseCase_Factory;
import ru.torbetra.wallet.solution.domain.promo.OpenWalletUseCase;
import ru.torbetra.wallet.solution.domain.promo.OpenWalletUseCase_Factory;
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter;
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter_Factory;
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder;
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder_Factory;
import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer;
import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer_Factory;
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO;
import ru.torbetra.wallet.solution.ui.promo.model.PromoViewModel;
import ru.torbetra.wallet.solution.ui.promo.model.PromoViewModel_Factory;
import ru.torbetra.wallet.solution.ui.promo.model.effect.builder.PromoEffectBuilder;
import ru.torbetra.wallet.solution.ui.promo.model.effect.builder.PromoEffectBuilder_Factory;
import ru.torbetra.wallet.solution.ui.promo.model.state.builder.PromoViewStateBuilder;
import ru.torbetra.wallet.solution.ui.promo.model.state.builder.PromoViewStateBuilder_Factory;
import ru.torbetra.wallet.solution.ui.promo.model.state.reducer.PromoViewStateReducer;
import ru.torbetra.wallet.solution.ui.promo.model.state.reducer.PromoViewStateReducer_Factory;

@SuppressWarnings({
        "nullness:type.arguments.not.inferred"
})
public final class DaggerPromoScreenComponent {

    // Only factory() gives access, so this class is never instantiated.
    private DaggerPromoScreenComponent() {
        //default constructor
    }

    // Returns a new stateless Factory on each call; every create() on it yields an independent
    // component with its own cached instances.
    public static PromoScreenComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements PromoScreenComponent.Factory {

        @Override
        public PromoScreenComponent create(PromoScreenConfig screenConfig, PromoScreenDependencies screenDependencies) {
            // Both checks throw NullPointerException at creation time, so a missing config or
            // dependencies object fails here, not at the first getViewModel().
            Preconditions.checkNotNull(screenConfig);
            Preconditions.checkNotNull(screenDependencies);
            // The constructor takes the dependencies first and the config second, the reverse of
            // this method's parameter order.
            return new PromoScreenComponentImpl(screenDependencies, screenConfig);
        }
    }

    private static final class PromoScreenComponentImpl implements PromoScreenComponent {

        private final PromoScreenComponentImpl promoScreenComponentImpl;

        /**
         * These fields are assigned only in initialize(). Fields holding DoubleCheck wrappers
         * cache one instance per component; the others create a new object, or re-read the
         * dependencies, on each get().
         */
        private Provider<AnalyticsScope> getAnalyticsScopeProvider;

        private Provider<PromoScreenConfig> screenConfigProvider;

        private Provider<PromoScreenIO> getIoProvider;

        private Provider<WalletSolutionConfig> getSolutionConfigProvider;

        private Provider<Analytics> getAnalyticsProvider;

        private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

        private Provider<PromoAnalyticsUserWaySource> promoAnalyticsUserWaySourceProvider;

        private Provider<PromoAnalyticsImpl> promoAnalyticsImplProvider;

        private Provider<PromoAnalytics> bindAnalyticsProvider;

        private Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider;

        private Provider<LocalTextFormatter> localTextFormatterProvider;

        private Provider<PromoViewStateBuilder> promoViewStateBuilderProvider;

        private Provider<InfoBlockStateReducer> infoBlockStateReducerProvider;

        private Provider<PromoViewStateReducer> promoViewStateReducerProvider;

        private Provider<PromoEffectBuilder> promoEffectBuilderProvider;

        private Provider<WalletScreenRepo> getScreenRepoProvider;

        private Provider<GetPromoScreenContentUseCase> getPromoScreenContentUseCaseProvider;

        private Provider<OpenWalletUseCase> openWalletUseCaseProvider;

        private Provider<PromoViewModel> promoViewModelProvider;

        private PromoScreenComponentImpl(
                PromoScreenDependencies promoScreenDependencies,
                PromoScreenConfig screenConfigParam
        ) {

            this.promoScreenComponentImpl = this;

            // initialize() must run before getViewModel() can work, since every provider field is
            // null until it does.
            initialize(promoScreenDependencies, screenConfigParam);
        }

        private void initialize(
                final PromoScreenDependencies promoScreenDependencies,
                final PromoScreenConfig screenConfigParam
        ) {

            // The Get...Provider adapters keep only the dependencies reference and call its getter
            // on every get(), so no dependency value is read at this point.
            this.getAnalyticsScopeProvider = new GetAnalyticsScopeProvider(promoScreenDependencies);
            // InstanceFactory returns this same config object on every get(); create() has already
            // rejected a null one.
            this.screenConfigProvider = InstanceFactory.create(screenConfigParam);
            this.getIoProvider = new GetIoProvider(promoScreenDependencies);
            this.getSolutionConfigProvider = new GetSolutionConfigProvider(promoScreenDependencies);
            this.getAnalyticsProvider = new GetAnalyticsProvider(promoScreenDependencies);
            // DoubleCheck caches the first result, so a single UserWayAnalyticsTracker backs the
            // user-way source for the life of this component.
            this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(
                    UserWayAnalyticsTracker_Factory.create(getSolutionConfigProvider, getAnalyticsProvider)
            );
            this.promoAnalyticsUserWaySourceProvider = DoubleCheck.provider(
                    PromoAnalyticsUserWaySource_Factory.create(screenConfigProvider, userWayAnalyticsTrackerProvider)
            );
            // Left unwrapped because it is reached only through bindAnalyticsProvider, whose
            // DoubleCheck makes the PromoAnalyticsImpl a single instance anyway.
            this.promoAnalyticsImplProvider = PromoAnalyticsImpl_Factory.create(
                    getAnalyticsScopeProvider,
                    promoAnalyticsUserWaySourceProvider
            );
            // The view model asks for PromoAnalytics, so this wrapper exposes the implementation
            // under that type and caches it.
            this.bindAnalyticsProvider = DoubleCheck.provider((Provider) promoAnalyticsImplProvider);
            this.infoBlockStateBuilderProvider = DoubleCheck.provider(
                    InfoBlockStateBuilder_Factory.create()
            );
            this.localTextFormatterProvider = DoubleCheck.provider(
                    LocalTextFormatter_Factory.create()
            );
            // Each factory stores the provider references it is given. The builders and reducers
            // it depends on must therefore be assigned on earlier lines, or a still-null field
            // would be captured.
            this.promoViewStateBuilderProvider = DoubleCheck.provider(
                    PromoViewStateBuilder_Factory.create(
                            screenConfigProvider,
                            infoBlockStateBuilderProvider,
                            localTextFormatterProvider
                    )
            );
            this.infoBlockStateReducerProvider = DoubleCheck.provider(
                    InfoBlockStateReducer_Factory.create()
            );
            this.promoViewStateReducerProvider = DoubleCheck.provider(
                    PromoViewStateReducer_Factory.create(infoBlockStateReducerProvider)
            );
            this.promoEffectBuilderProvider = DoubleCheck.provider(PromoEffectBuilder_Factory.create());
            // Shared by both use cases below; the repository is fetched from the dependencies each
            // time a use case is built.
            this.getScreenRepoProvider = new GetScreenRepoProvider(promoScreenDependencies);
            // Both use-case providers create a new object per get(). Because the view model that
            // takes them is cached, in practice they are built when the view model is first built.
            this.getPromoScreenContentUseCaseProvider = GetPromoScreenContentUseCase_Factory.create(
                    screenConfigProvider,
                    getScreenRepoProvider
            );
            this.openWalletUseCaseProvider = OpenWalletUseCase_Factory.create(
                    getSolutionConfigProvider,
                    getScreenRepoProvider
            );
            // Assigned last because its factory takes nine providers set above. The DoubleCheck
            // wrapper makes every getViewModel() call on this component return the same
            // PromoViewModel.
            this.promoViewModelProvider = DoubleCheck.provider(
                    PromoViewModel_Factory.create(
                            getAnalyticsScopeProvider,
                            screenConfigProvider,
                            getIoProvider,
                            bindAnalyticsProvider,
                            promoViewStateBuilderProvider,
                            promoViewStateReducerProvider,
                            promoEffectBuilderProvider,
                            getPromoScreenContentUseCaseProvider,
                            openWalletUseCaseProvider
                    )
            );
        }

        @Override
        public PromoViewModel getViewModel() {
            // The first call triggers the whole chain: dependency getters run and collaborators
            // are built. A null from any getter throws NullPointerException here, and since
            // nothing was cached, a later call tries again.
            return promoViewModelProvider.get();
        }

        /**
         * Each adapter like this forwards to one PromoScreenDependencies getter and passes the
         * result through checkNotNullFromComponent, which throws NullPointerException instead of
         * returning null.
         */
        private static final class GetAnalyticsScopeProvider implements Provider<AnalyticsScope> {

            private final PromoScreenDependencies promoScreenDependencies;

            GetAnalyticsScopeProvider(PromoScreenDependencies promoScreenDependencies) {
                this.promoScreenDependencies = promoScreenDependencies;
            }

            @Override
            public AnalyticsScope get() {
                return Preconditions.checkNotNullFromComponent(promoScreenDependencies.getAnalyticsScope());
            }
        }

        private static final class GetIoProvider implements Provider<PromoScreenIO> {

            private final PromoScreenDependencies promoScreenDependencies;

            GetIoProvider(PromoScreenDependencies promoScreenDependencies) {
                this.promoScreenDependencies = promoScreenDependencies;
            }

            @Override
            public PromoScreenIO get() {
                return Preconditions.checkNotNullFromComponent(promoScreenDependencies.getIo());
            }
        }

        private static final class GetSolutionConfigProvider implements Provider<WalletSolutionConfig> {

            private final PromoScreenDependencies promoScreenDependencies;

            GetSolutionConfigProvider(PromoScreenDependencies promoScreenDependencies) {
                this.promoScreenDependencies = promoScreenDependencies;
            }

            @Override
            public WalletSolutionConfig get() {
                // Read by both the tracker factory and the OpenWalletUseCase factory, so this
                // getter may run more than once per component.
                return Preconditions.checkNotNullFromComponent(promoScreenDependencies.getSolutionConfig());
            }
        }

        private static final class GetAnalyticsProvider implements Provider<Analytics> {

            private final PromoScreenDependencies promoScreenDependencies;

            GetAnalyticsProvider(PromoScreenDependencies promoScreenDependencies) {
                this.promoScreenDependencies = promoScreenDependencies;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(promoScreenDependencies.getAnalytics());
            }
        }

        private static final class GetScreenRepoProvider implements Provider<WalletScreenRepo> {

            private final PromoScreenDependencies promoScreenDependencies;

            GetScreenRepoProvider(PromoScreenDependencies promoScreenDependencies) {
                this.promoScreenDependencies = promoScreenDependencies;
            }

            @Override
            public WalletScreenRepo get() {
                // Called once for every use case built, because both use-case factories take this
                // provider.
                return Preconditions.checkNotNullFromComponent(promoScreenDependencies.getScreenRepo());
            }
        }
    }
}

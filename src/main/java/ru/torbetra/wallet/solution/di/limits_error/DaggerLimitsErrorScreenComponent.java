/*
 * Wires the limits-error screen. Screen repo feeds GetLimitsScreenContentUseCase. Solution config
 * and Analytics feed a UserWayAnalyticsTracker, which feeds LimitsErrorAnalyticsUserWaySource,
 * which together with the AnalyticsScope feeds LimitsErrorAnalyticsImpl, exposed as
 * LimitsErrorAnalytics. The view model receives the state builder, use case, IO, that analytics
 * and the scope. The state builder, tracker, user-way source, bound analytics and view model are
 * memoised per component, while the use case and the bare impl provider are not.
 */
package ru.torbetra.wallet.solution.di.limits_error;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker_Factory;
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalytics;
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalyticsImpl;
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalyticsImpl_Factory;
import ru.torbetra.wallet.solution.analytics.limits_error.user_way.LimitsErrorAnalyticsUserWaySource;
import ru.torbetra.wallet.solution.analytics.limits_error.user_way.LimitsErrorAnalyticsUserWaySource_Factory;
import ru.torbetra.wallet.solution.domain.limits_error.GetLimitsScreenContentUseCase;
import ru.torbetra.wallet.solution.domain.limits_error.GetLimitsScreenContentUseCase_Factory;
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO;
import ru.torbetra.wallet.solution.ui.limits_error.model.LimitsErrorViewModel;
import ru.torbetra.wallet.solution.ui.limits_error.model.LimitsErrorViewModel_Factory;
import ru.torbetra.wallet.solution.ui.limits_error.model.state.builder.LimitsErrorViewStateBuilder;
import ru.torbetra.wallet.solution.ui.limits_error.model.state.builder.LimitsErrorViewStateBuilder_Factory;

public final class DaggerLimitsErrorScreenComponent {
  private DaggerLimitsErrorScreenComponent() {
  }

  public static LimitsErrorScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LimitsErrorScreenComponent.Factory {
    @Override
    public LimitsErrorScreenComponent create(
        LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
      // A null dependencies object throws here, before any provider exists.
      Preconditions.checkNotNull(limitsErrorScreenDependencies);
      return new LimitsErrorScreenComponentImpl(limitsErrorScreenDependencies);
    }
  }

  private static final class LimitsErrorScreenComponentImpl implements LimitsErrorScreenComponent {
    private final LimitsErrorScreenComponentImpl limitsErrorScreenComponentImpl = this;

    private Provider<LimitsErrorViewStateBuilder> limitsErrorViewStateBuilderProvider;

    private Provider<WalletScreenRepo> getScreenRepoProvider;

    private Provider<GetLimitsScreenContentUseCase> getLimitsScreenContentUseCaseProvider;

    private Provider<LimitsErrorScreenIO> getIoProvider;

    /**
     * Shared by two consumers, the analytics impl and the view model, and both end up calling the
     * same getAnalyticsScope getter.
     */
    private Provider<AnalyticsScope> getAnalyticsScopeProvider;

    private Provider<WalletSolutionConfig> getSolutionConfigProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<LimitsErrorAnalyticsUserWaySource> limitsErrorAnalyticsUserWaySourceProvider;

    private Provider<LimitsErrorAnalyticsImpl> limitsErrorAnalyticsImplProvider;

    /**
     * Memoised, interface-typed view of the impl provider; this, not the impl provider, is what
     * the view model receives.
     */
    private Provider<LimitsErrorAnalytics> bindAnalyticsProvider;

    private Provider<LimitsErrorViewModel> limitsErrorViewModelProvider;

    private LimitsErrorScreenComponentImpl(
        LimitsErrorScreenDependencies limitsErrorScreenDependencies) {

      initialize(limitsErrorScreenDependencies);
    }

    /**
     * Warnings are suppressed for the raw Provider cast used when binding the impl to its
     * interface.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
      // The state builder takes no inputs and is memoised, so the view model gets one builder per
      // component.
      this.limitsErrorViewStateBuilderProvider = DoubleCheck.provider(LimitsErrorViewStateBuilder_Factory.create());
      this.getScreenRepoProvider = new GetScreenRepoProvider(limitsErrorScreenDependencies);
      // Not memoised: each get() builds a new GetLimitsScreenContentUseCase over the screen repo
      // provider.
      this.getLimitsScreenContentUseCaseProvider = GetLimitsScreenContentUseCase_Factory.create(getScreenRepoProvider);
      // Accessor providers are created before the factories that capture them, since each factory
      // keeps the reference it is given.
      this.getIoProvider = new GetIoProvider(limitsErrorScreenDependencies);
      this.getAnalyticsScopeProvider = new GetAnalyticsScopeProvider(limitsErrorScreenDependencies);
      this.getSolutionConfigProvider = new GetSolutionConfigProvider(limitsErrorScreenDependencies);
      this.getAnalyticsProvider = new GetAnalyticsProvider(limitsErrorScreenDependencies);
      // Memoised so only one tracker exists per component, built from the config and Analytics
      // read on first use.
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getSolutionConfigProvider, getAnalyticsProvider));
      // The user-way source is also memoised and always wraps that single tracker.
      this.limitsErrorAnalyticsUserWaySourceProvider = DoubleCheck.provider(LimitsErrorAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider));
      // This provider alone would build a new impl per get(); the DoubleCheck wrapper assigned
      // next makes it one instance per component.
      this.limitsErrorAnalyticsImplProvider = LimitsErrorAnalyticsImpl_Factory.create(getAnalyticsScopeProvider, limitsErrorAnalyticsUserWaySourceProvider);
      // The implementation provider is bound to the LimitsErrorAnalytics interface type.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) limitsErrorAnalyticsImplProvider);
      // The providers must follow the parameter order of LimitsErrorViewModel_Factory.create:
      // state builder, use case, IO, analytics, scope. The view model is memoised, so each
      // component yields one instance.
      this.limitsErrorViewModelProvider = DoubleCheck.provider(LimitsErrorViewModel_Factory.create(limitsErrorViewStateBuilderProvider, getLimitsScreenContentUseCaseProvider, getIoProvider, bindAnalyticsProvider, getAnalyticsScopeProvider));
    }

    @Override
    public LimitsErrorViewModel getViewModel() {
      // Repeated calls on one component return the same LimitsErrorViewModel.
      return limitsErrorViewModelProvider.get();
    }

    private static final class GetSolutionConfigProvider implements Provider<WalletSolutionConfig> {
      private final LimitsErrorScreenDependencies limitsErrorScreenDependencies;

      GetSolutionConfigProvider(LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
        this.limitsErrorScreenDependencies = limitsErrorScreenDependencies;
      }

      @Override
      public WalletSolutionConfig get() {
        // Each of these accessor providers calls its dependencies getter on every get() and throws
        // when the getter returns null.
        return Preconditions.checkNotNullFromComponent(limitsErrorScreenDependencies.getSolutionConfig());
      }
    }

    private static final class GetScreenRepoProvider implements Provider<WalletScreenRepo> {
      private final LimitsErrorScreenDependencies limitsErrorScreenDependencies;

      GetScreenRepoProvider(LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
        this.limitsErrorScreenDependencies = limitsErrorScreenDependencies;
      }

      @Override
      public WalletScreenRepo get() {
        // The repo is fetched fresh per get(), so each new use case reads the getter again.
        return Preconditions.checkNotNullFromComponent(limitsErrorScreenDependencies.getScreenRepo());
      }
    }

    private static final class GetIoProvider implements Provider<LimitsErrorScreenIO> {
      private final LimitsErrorScreenDependencies limitsErrorScreenDependencies;

      GetIoProvider(LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
        this.limitsErrorScreenDependencies = limitsErrorScreenDependencies;
      }

      @Override
      public LimitsErrorScreenIO get() {
        // A null IO throws at request time instead of reaching the view model.
        return Preconditions.checkNotNullFromComponent(limitsErrorScreenDependencies.getIo());
      }
    }

    private static final class GetAnalyticsScopeProvider implements Provider<AnalyticsScope> {
      private final LimitsErrorScreenDependencies limitsErrorScreenDependencies;

      GetAnalyticsScopeProvider(LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
        this.limitsErrorScreenDependencies = limitsErrorScreenDependencies;
      }

      @Override
      public AnalyticsScope get() {
        // Called by both the analytics impl and the view model paths, each time through this
        // getter.
        return Preconditions.checkNotNullFromComponent(limitsErrorScreenDependencies.getAnalyticsScope());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final LimitsErrorScreenDependencies limitsErrorScreenDependencies;

      GetAnalyticsProvider(LimitsErrorScreenDependencies limitsErrorScreenDependencies) {
        this.limitsErrorScreenDependencies = limitsErrorScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Read when the tracker is first built; the memoised tracker keeps the value it got then.
        return Preconditions.checkNotNullFromComponent(limitsErrorScreenDependencies.getAnalytics());
      }
    }
  }
}

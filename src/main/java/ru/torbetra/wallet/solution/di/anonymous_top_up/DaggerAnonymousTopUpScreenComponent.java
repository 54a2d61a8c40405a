/*
 * Wires the anonymous top-up screen's object graph and exposes its view model. factory() returns a
 * Factory whose create takes a screen config and a dependencies bundle and builds a component.
 * That component links a chain of providers in initialize. Outside values come from small adapters
 * that read the bundle, and shared objects are wrapped in DoubleCheck so each is built at most
 * once per component. Nothing is constructed until getViewModel is called. That first call
 * resolves the whole chain and later calls return the same view model, while each create call
 * yields an independent component with its own cached instances.
 */
package ru.torbetra.wallet.solution.di.anonymous_top_up;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo;
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalytics;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalyticsImpl;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalyticsImpl_Factory;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way.AnonymousTopUpUserWaySource;
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way.AnonymousTopUpUserWaySource_Factory;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker_Factory;
import ru.torbetra.wallet.solution.domain.anonymous_top_up.CopyPhoneNumberUseCase;
import ru.torbetra.wallet.solution.domain.anonymous_top_up.CopyPhoneNumberUseCase_Factory;
import ru.torbetra.wallet.solution.domain.anonymous_top_up.GetTopUpPushScreenContentUseCase;
import ru.torbetra.wallet.solution.domain.anonymous_top_up.GetTopUpPushScreenContentUseCase_Factory;
import ru.torbetra.wallet.solution.domain.base.WaitTopUpUseCase;
import ru.torbetra.wallet.solution.domain.base.WaitTopUpUseCase_Factory;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.AnonymousTopUpViewModel;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.AnonymousTopUpViewModel_Factory;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.builder.AnonymousTopUpViewStateBuilder;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.builder.AnonymousTopUpViewStateBuilder_Factory;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.reducer.AnonymousTopUpViewStateReducer;
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.reducer.AnonymousTopUpViewStateReducer_Factory;
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter;
import ru.torbetra.wallet.solution.ui.base.formatter.LocalTextFormatter_Factory;
import ru.torbetra.wallet.solution.ui.base.formatter.PhoneNumberFormatter;
import ru.torbetra.wallet.solution.ui.base.formatter.PhoneNumberFormatter_Factory;
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder;
import ru.torbetra.wallet.solution.ui.base.model.state.builder.InfoBlockStateBuilder_Factory;
import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer;
import ru.torbetra.wallet.solution.ui.base.model.state.reducer.InfoBlockStateReducer_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnonymousTopUpScreenComponent {
  // Private so the class is never instantiated; the only entry is the static factory() method.
  private DaggerAnonymousTopUpScreenComponent() {
  }

  // Returns a new Factory each call. The Factory holds no fields, so callers may keep one or ask
  // again with the same effect.
  public static AnonymousTopUpScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AnonymousTopUpScreenComponent.Factory {
    @Override
    public AnonymousTopUpScreenComponent create(AnonymousTopUpScreenConfig screenConfig,
        AnonymousTopUpScreenDependencies deps) {
      // Both arguments are checked before anything is wired, so a null fails here with a
      // NullPointerException instead of surfacing later when some provider is first asked.
      Preconditions.checkNotNull(screenConfig);
      Preconditions.checkNotNull(deps);
      return new AnonymousTopUpScreenComponentImpl(deps, screenConfig);
    }
  }

  // One instance per create call. The DoubleCheck providers in its fields act as this component's
  // cache, so two components never share a formatter, reducer, analytics object or view model.
  private static final class AnonymousTopUpScreenComponentImpl implements AnonymousTopUpScreenComponent {
    private final AnonymousTopUpScreenComponentImpl anonymousTopUpScreenComponentImpl = this;

    /**
     * Every provider field is assigned exactly once, inside initialize, which the constructor
     * calls before the component is returned.
     */
    private Provider<InfoBlockStateBuilder> infoBlockStateBuilderProvider;

    private Provider<LocalTextFormatter> localTextFormatterProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

    private Provider<AnonymousTopUpViewStateBuilder> anonymousTopUpViewStateBuilderProvider;

    private Provider<InfoBlockStateReducer> infoBlockStateReducerProvider;

    private Provider<AnonymousTopUpViewStateReducer> anonymousTopUpViewStateReducerProvider;

    private Provider<AnonymousTopUpScreenConfig> screenConfigProvider;

    private Provider<AnonymousTopUpScreenIO> getIoProvider;

    private Provider<AnalyticsScope> getAnalyticsScopeProvider;

    private Provider<WalletSolutionConfig> getSolutionConfigProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<AnonymousTopUpUserWaySource> anonymousTopUpUserWaySourceProvider;

    private Provider<AnonymousTopUpAnalyticsImpl> anonymousTopUpAnalyticsImplProvider;

    private Provider<AnonymousTopUpAnalytics> bindAnalyticsProvider;

    private Provider<CopyPhoneNumberUseCase> copyPhoneNumberUseCaseProvider;

    private Provider<ClipboardProvider> getClipboardProvider;

    private Provider<WalletScreenRepo> getScreenRepoProvider;

    private Provider<GetTopUpPushScreenContentUseCase> getTopUpPushScreenContentUseCaseProvider;

    private Provider<WalletPaymentRepo> getPaymentRepoProvider;

    private Provider<WaitTopUpUseCase> waitTopUpUseCaseProvider;

    private Provider<AnonymousTopUpViewModel> anonymousTopUpViewModelProvider;

    /**
     * All wiring happens here, so the component is fully linked before Factory.create hands it
     * out.
     */
    private AnonymousTopUpScreenComponentImpl(AnonymousTopUpScreenDependencies deps,
        AnonymousTopUpScreenConfig screenConfigParam) {

      initialize(deps, screenConfigParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnonymousTopUpScreenDependencies deps,
        final AnonymousTopUpScreenConfig screenConfigParam) {
      // Line order in this method matters. Each factory's create captures the provider fields as
      // they stand at that moment, so a field must be assigned before any line that passes it on.
      // Moving a line above its inputs would pass a null provider into the chain.
      // DoubleCheck.provider makes the first get() build the object and every later get() return
      // that same object.
      this.infoBlockStateBuilderProvider = DoubleCheck.provider(InfoBlockStateBuilder_Factory.create());
      this.localTextFormatterProvider = DoubleCheck.provider(LocalTextFormatter_Factory.create());
      // A plain adapter with no caching: every get() calls the bundle's getter again and
      // null-checks the result.
      this.getLocaleProvider = new GetLocaleProviderProvider(deps);
      // Must come after the locale adapter is assigned, because the formatter factory captures it
      // here.
      this.phoneNumberFormatterProvider = DoubleCheck.provider(PhoneNumberFormatter_Factory.create(getLocaleProvider));
      // All three inputs are DoubleCheck-wrapped, so the view-state builder and any other consumer
      // in this component share one info-block builder, text formatter and phone formatter.
      this.anonymousTopUpViewStateBuilderProvider = DoubleCheck.provider(AnonymousTopUpViewStateBuilder_Factory.create(infoBlockStateBuilderProvider, localTextFormatterProvider, phoneNumberFormatterProvider));
      this.infoBlockStateReducerProvider = DoubleCheck.provider(InfoBlockStateReducer_Factory.create());
      this.anonymousTopUpViewStateReducerProvider = DoubleCheck.provider(AnonymousTopUpViewStateReducer_Factory.create(infoBlockStateReducerProvider));
      // The screen config is already a concrete value, so it becomes a constant provider that
      // returns the same object on every get().
      this.screenConfigProvider = InstanceFactory.create(screenConfigParam);
      this.getIoProvider = new GetIoProvider(deps);
      // The analytics scope adapter has two consumers: the analytics implementation and, directly,
      // the view model.
      this.getAnalyticsScopeProvider = new GetAnalyticsScopeProvider(deps);
      // Shared adapter: both the user-way tracker and the push-screen content use case read the
      // solution config through it.
      this.getSolutionConfigProvider = new GetSolutionConfigProvider(deps);
      this.getAnalyticsProvider = new GetAnalyticsProvider(deps);
      // The tracker is cached, and the user-way source built on it is cached too, so both live
      // exactly as long as this component.
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getSolutionConfigProvider, getAnalyticsProvider));
      this.anonymousTopUpUserWaySourceProvider = DoubleCheck.provider(AnonymousTopUpUserWaySource_Factory.create(userWayAnalyticsTrackerProvider));
      // Not wrapped itself. Its only consumer is the interface binding on the next line, and
      // caching is applied there.
      this.anonymousTopUpAnalyticsImplProvider = AnonymousTopUpAnalyticsImpl_Factory.create(getAnalyticsScopeProvider, anonymousTopUpUserWaySourceProvider);
      // The raw Provider cast lets a provider of the implementation stand in for a provider of the
      // AnonymousTopUpAnalytics interface. The compiler cannot check that cast, which is why the
      // class suppresses unchecked and rawtypes warnings. Wrapping it in DoubleCheck gives the
      // view model a single shared analytics object per component.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) anonymousTopUpAnalyticsImplProvider);
      this.getClipboardProvider = new GetClipboardProviderProvider(deps);
      // The three use-case providers are unscoped, so each get() makes a new use case. Here their
      // only consumer is the view-model factory, which is itself cached.
      this.copyPhoneNumberUseCaseProvider = CopyPhoneNumberUseCase_Factory.create(getClipboardProvider);
      this.getScreenRepoProvider = new GetScreenRepoProvider(deps);
      this.getTopUpPushScreenContentUseCaseProvider = GetTopUpPushScreenContentUseCase_Factory.create(getSolutionConfigProvider, getScreenRepoProvider);
      this.getPaymentRepoProvider = new GetPaymentRepoProvider(deps);
      this.waitTopUpUseCaseProvider = WaitTopUpUseCase_Factory.create(getPaymentRepoProvider);
      // The root of the graph. Because it is cached, the view model and everything it pulls in are
      // built on the first request and kept for the component's lifetime. Arguments must follow
      // the order of AnonymousTopUpViewModel_Factory.create.
      this.anonymousTopUpViewModelProvider = DoubleCheck.provider(AnonymousTopUpViewModel_Factory.create(anonymousTopUpViewStateBuilderProvider, anonymousTopUpViewStateReducerProvider, screenConfigProvider, getIoProvider, bindAnalyticsProvider, copyPhoneNumberUseCaseProvider, getTopUpPushScreenContentUseCaseProvider, waitTopUpUseCaseProvider, getAnalyticsScopeProvider));
    }

    @Override
    public AnonymousTopUpViewModel getViewModel() {
      // The first call triggers construction of the whole chain; later calls return the same
      // instance.
      return anonymousTopUpViewModelProvider.get();
    }

    /**
     * Each Get...Provider adapter turns one getter of the dependencies bundle into a Provider so
     * it can be fed to factories. None of them caches: the getter runs on every get().
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetLocaleProviderProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // checkNotNullFromComponent throws a NullPointerException when the bundle returns null. A
        // missing outside dependency therefore fails where it is first requested, not deep inside
        // the object that received it.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetIoProvider implements Provider<AnonymousTopUpScreenIO> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetIoProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public AnonymousTopUpScreenIO get() {
        // Its only consumer is the cached view-model provider.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getIo());
      }
    }

    private static final class GetAnalyticsScopeProvider implements Provider<AnalyticsScope> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetAnalyticsScopeProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public AnalyticsScope get() {
        // Asked by two consumers, the analytics implementation factory and the view-model factory;
        // each request reads the bundle again.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getAnalyticsScope());
      }
    }

    private static final class GetSolutionConfigProvider implements Provider<WalletSolutionConfig> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetSolutionConfigProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public WalletSolutionConfig get() {
        // Read by the cached user-way tracker and by the unscoped push-screen content use case, so
        // the second consumer may read it more than once.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getSolutionConfig());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetAnalyticsProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public Analytics get() {
        // Consumed only by the cached user-way tracker.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getAnalytics());
      }
    }

    private static final class GetClipboardProviderProvider implements Provider<ClipboardProvider> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetClipboardProviderProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public ClipboardProvider get() {
        // Consumed by the unscoped copy-phone-number use case, which is created through the
        // view-model factory.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getClipboardProvider());
      }
    }

    private static final class GetScreenRepoProvider implements Provider<WalletScreenRepo> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetScreenRepoProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public WalletScreenRepo get() {
        // Consumed together with the solution config by the unscoped push-screen content use case.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getScreenRepo());
      }
    }

    private static final class GetPaymentRepoProvider implements Provider<WalletPaymentRepo> {
      private final AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies;

      GetPaymentRepoProvider(AnonymousTopUpScreenDependencies anonymousTopUpScreenDependencies) {
        this.anonymousTopUpScreenDependencies = anonymousTopUpScreenDependencies;
      }

      @Override
      public WalletPaymentRepo get() {
        // Read by the unscoped wait-top-up use case; the payment repo reaches the view model only
        // through that use case.
        return Preconditions.checkNotNullFromComponent(anonymousTopUpScreenDependencies.getPaymentRepo());
      }
    }
  }
}

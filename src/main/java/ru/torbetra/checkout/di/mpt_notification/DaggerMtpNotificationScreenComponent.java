/*
 * Builds the object graph for the MTP notification screen and hands out its view model.
 * factory().create checks the config and the dependencies bundle for null, and the component then
 * wires a chain of providers once in initialize. Adapters read each external object from the
 * dependencies bundle and feed the analytics tracker, the user-way source and the analytics
 * implementation. Those, together with the UI state builder, the config and the screen IO, build
 * the view model. Memoized providers keep one instance of each scoped object per component, and
 * nothing is constructed until getViewModel is first called.
 */
package ru.torbetra.checkout.di.mpt_notification;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope_Factory;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker_Factory;
import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalyticsImpl;
import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalyticsImpl_Factory;
import ru.torbetra.checkout.analytics.mtp_notification.userway.MtpNotificationAnalyticsUserWaySource;
import ru.torbetra.checkout.analytics.mtp_notification.userway.MtpNotificationAnalyticsUserWaySource_Factory;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput;
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput;
import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationUiStateBuilder;
import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationUiStateBuilder_Factory;
import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationViewModel;
import ru.torbetra.checkout.ui.mtp_notification.model.MtpNotificationViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerMtpNotificationScreenComponent {
  private DaggerMtpNotificationScreenComponent() {
  }

  /**
   * Each call returns a fresh, stateless factory; components made from it share nothing, so two
   * create calls yield two separate view models.
   */
  public static MtpNotificationScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MtpNotificationScreenComponent.Factory {
    @Override
    public MtpNotificationScreenComponent create(MtpNotificationScreenConfig config,
        MtpNotificationScreenDependencies mtpNotificationScreenDependencies) {
      // Both arguments are checked here, so a null fails at creation with a NullPointerException
      // rather than later inside a provider.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(mtpNotificationScreenDependencies);
      return new MtpNotificationScreenComponentImpl(mtpNotificationScreenDependencies, config);
    }
  }

  /**
   * Holds one provider per binding; the fields are written once in initialize and only read
   * afterwards.
   */
  private static final class MtpNotificationScreenComponentImpl implements MtpNotificationScreenComponent {
    private final MtpNotificationScreenComponentImpl mtpNotificationScreenComponentImpl = this;

    private Provider<AnalyticParamsProvider> getAnalyticParamsProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> getIoProvider;

    private Provider<SearchIdProvider> getSearchIdProvider;

    private Provider<MtpNotificationScreenConfig> configProvider;

    private Provider<UserWayAnalyticsTracker> userWayAnalyticsTrackerProvider;

    private Provider<MtpNotificationAnalyticsUserWaySource> mtpNotificationAnalyticsUserWaySourceProvider;

    private Provider<CheckoutScreenAnalyticsScope> checkoutScreenAnalyticsScopeProvider;

    private Provider<MtpNotificationAnalyticsImpl> mtpNotificationAnalyticsImplProvider;

    private Provider<MtpNotificationUiStateBuilder> mtpNotificationUiStateBuilderProvider;

    private Provider<MtpNotificationViewModel> mtpNotificationViewModelProvider;

    private MtpNotificationScreenComponentImpl(
        MtpNotificationScreenDependencies mtpNotificationScreenDependencies,
        MtpNotificationScreenConfig configParam) {

      // initialize runs in the constructor, so every provider field is set before getViewModel can
      // be reached.
      initialize(mtpNotificationScreenDependencies, configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(MtpNotificationScreenDependencies mtpNotificationScreenDependencies,
        final MtpNotificationScreenConfig configParam) {
      // The order of assignments matters: each factory receives the current field values, so a
      // provider must be assigned before any factory that takes it is created, or that factory
      // would hold null. The UI state builder has no inputs, so it can go first.
      this.mtpNotificationUiStateBuilderProvider = DoubleCheck.provider(MtpNotificationUiStateBuilder_Factory.create());
      // The config is wrapped as it is; every get returns this same instance.
      this.configProvider = InstanceFactory.create(configParam);
      // The adapters do not cache: each get calls the dependencies bundle again, and caching
      // happens only in the DoubleCheck wrappers built on top of them.
      this.getIoProvider = new GetIoProvider(mtpNotificationScreenDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(mtpNotificationScreenDependencies);
      // Not wrapped in DoubleCheck, so each get builds a new scope; its only reader here is the
      // memoized analytics provider below.
      this.checkoutScreenAnalyticsScopeProvider = CheckoutScreenAnalyticsScope_Factory.create(getDispatchersProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(mtpNotificationScreenDependencies);
      this.getAnalyticParamsProvider = new GetAnalyticParamsProviderProvider(mtpNotificationScreenDependencies);
      this.getSearchIdProvider = new GetSearchIdProviderProvider(mtpNotificationScreenDependencies);
      // DoubleCheck makes the tracker lazy and single per component; it feeds the user-way source,
      // so every later reader shares it.
      this.userWayAnalyticsTrackerProvider = DoubleCheck.provider(UserWayAnalyticsTracker_Factory.create(getAnalyticsProvider, getAnalyticParamsProvider, getSearchIdProvider));
      this.mtpNotificationAnalyticsUserWaySourceProvider = DoubleCheck.provider(MtpNotificationAnalyticsUserWaySource_Factory.create(userWayAnalyticsTrackerProvider, configProvider));
      this.mtpNotificationAnalyticsImplProvider = DoubleCheck.provider(MtpNotificationAnalyticsImpl_Factory.create(checkoutScreenAnalyticsScopeProvider, mtpNotificationAnalyticsUserWaySourceProvider));
      // The view model is the last link and depends on three memoized providers plus the config
      // and IO, so its first get triggers construction of the whole chain.
      this.mtpNotificationViewModelProvider = DoubleCheck.provider(MtpNotificationViewModel_Factory.create(mtpNotificationUiStateBuilderProvider, configProvider, getIoProvider, (javax.inject.Provider) mtpNotificationAnalyticsImplProvider));
    }

    @Override
    public MtpNotificationViewModel getViewModel() {
      // Returns the same view model on every call for this component; the first call builds it and
      // everything it needs.
      return mtpNotificationViewModelProvider.get();
    }

    /**
     * Adapter that exposes the screen IO from the dependencies bundle as a provider; the four
     * adapters below follow the same pattern.
     */
    private static final class GetIoProvider implements Provider<SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>> {
      private final MtpNotificationScreenDependencies mtpNotificationScreenDependencies;

      GetIoProvider(MtpNotificationScreenDependencies mtpNotificationScreenDependencies) {
        this.mtpNotificationScreenDependencies = mtpNotificationScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput> get(
          ) {
        // checkNotNullFromComponent throws NullPointerException if the bundle returns null, so a
        // missing IO surfaces when the view model is first built.
        return Preconditions.checkNotNullFromComponent(mtpNotificationScreenDependencies.getIo());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final MtpNotificationScreenDependencies mtpNotificationScreenDependencies;

      GetDispatchersProviderProvider(MtpNotificationScreenDependencies mtpNotificationScreenDependencies) {
        this.mtpNotificationScreenDependencies = mtpNotificationScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Same null check; the dispatchers are read each time a new analytics scope is built.
        return Preconditions.checkNotNullFromComponent(mtpNotificationScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final MtpNotificationScreenDependencies mtpNotificationScreenDependencies;

      GetAnalyticParamsProviderProvider(MtpNotificationScreenDependencies mtpNotificationScreenDependencies) {
        this.mtpNotificationScreenDependencies = mtpNotificationScreenDependencies;
      }

      @Override
      public AnalyticParamsProvider get() {
        // Read when the user-way tracker is first built; a null here stops view model creation
        // with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(mtpNotificationScreenDependencies.getAnalyticParamsProvider());
      }
    }

    private static final class GetSearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final MtpNotificationScreenDependencies mtpNotificationScreenDependencies;

      GetSearchIdProviderProvider(MtpNotificationScreenDependencies mtpNotificationScreenDependencies) {
        this.mtpNotificationScreenDependencies = mtpNotificationScreenDependencies;
      }

      @Override
      public SearchIdProvider get() {
        // Like the analytic params, read lazily once the tracker is first built and checked for
        // null.
        return Preconditions.checkNotNullFromComponent(mtpNotificationScreenDependencies.getSearchIdProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final MtpNotificationScreenDependencies mtpNotificationScreenDependencies;

      GetAnalyticsProvider(MtpNotificationScreenDependencies mtpNotificationScreenDependencies) {
        this.mtpNotificationScreenDependencies = mtpNotificationScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(mtpNotificationScreenDependencies.getAnalytics());
      }
    }
  }
}

/*
 * Builds the object graph for the SBP bank list screen. The nested Factory checks the config and
 * dependencies, and the component's initialize wires providers for two bank list builders, an
 * error state builder, a view state builder, a reducer, analytics and the view model. The repo, IO
 * and analytics tracker come from SbpBanksScreenDependencies through small adapters that call its
 * getters. Only providers exist after creation; the first getViewModel call constructs the view
 * model and, through cached providers, one instance of each helper per component.
 */
package ru.torbetra.checkout.payment.di.sbp_banks;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo;
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker;
import ru.torbetra.checkout.payment.analytics.sbp_banks.SbpBanksAnalytics;
import ru.torbetra.checkout.payment.analytics.sbp_banks.SbpBanksAnalytics_Factory;
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.AllBankBankListBuilder;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.AllBankBankListBuilder_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.InstalledBankListBuilder;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.InstalledBankListBuilder_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.SbpBanksViewStateBuilder;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.SbpBanksViewStateBuilder_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.mapper.BankUiModelMapper_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.SbpBanksViewModel;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.SbpBanksViewModel_Factory;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.reducer.SbpBanksViewStateReducer;
import ru.torbetra.checkout.payment.ui.sbp_banks.model.reducer.SbpBanksViewStateReducer_Factory;

public final class DaggerSbpBanksScreenComponent {
  private DaggerSbpBanksScreenComponent() {
  }

  public static SbpBanksScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SbpBanksScreenComponent.Factory {
    @Override
    public SbpBanksScreenComponent create(SbpBanksScreenConfig config,
        SbpBanksScreenDependencies sbpBanksScreenDependencies) {
      // A null config or dependencies object throws NullPointerException here, before any provider
      // is wired.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(sbpBanksScreenDependencies);
      return new SbpBanksScreenComponentImpl(sbpBanksScreenDependencies, config);
    }
  }

  private static final class SbpBanksScreenComponentImpl implements SbpBanksScreenComponent {
    private final SbpBanksScreenComponentImpl sbpBanksScreenComponentImpl = this;

    private Provider<SbpBanksScreenConfig> configProvider;

    private Provider<AllBankBankListBuilder> allBankBankListBuilderProvider;

    private Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

    private Provider<SbpBanksViewStateBuilder> sbpBanksViewStateBuilderProvider;

    private Provider<SbpBanksRepo> getSbpBanksRepoProvider;

    private Provider<InstalledBankListBuilder> installedBankListBuilderProvider;

    private Provider<SbpBanksViewStateReducer> sbpBanksViewStateReducerProvider;

    private Provider<SbpBanksScreenIO> getIoProvider;

    private Provider<CheckoutPaymentAnalyticsTracker> getAnalyticsTrackerProvider;

    private Provider<SbpBanksAnalytics> sbpBanksAnalyticsProvider;

    private Provider<SbpBanksViewModel> sbpBanksViewModelProvider;

    private SbpBanksScreenComponentImpl(
        SbpBanksScreenDependencies sbpBanksScreenDependenciesParam, SbpBanksScreenConfig config) {
      initialize(sbpBanksScreenDependenciesParam, config);
    }

    /**
     * Providers are wired in dependency order because each factory keeps the provider objects it
     * receives; handing on a field before it is assigned would capture null.
     */
    private void initialize(final SbpBanksScreenDependencies sbpBanksScreenDependenciesParam,
        final SbpBanksScreenConfig config) {
      // The config is passed straight to the view model and feeds none of the builders.
      this.configProvider = InstanceFactory.create(config);
      // This cached provider goes to both the view state builder and the reducer, so the two share
      // one all-banks list builder.
      this.allBankBankListBuilderProvider = DoubleCheck.provider(AllBankBankListBuilder_Factory.create(BankUiModelMapper_Factory.create()));
      // Takes no inputs; cached, so one error state builder serves the whole component.
      this.errorViewStateBuilderProvider = DoubleCheck.provider(ErrorViewStateBuilder_Factory.create());
      this.sbpBanksViewStateBuilderProvider = DoubleCheck.provider(SbpBanksViewStateBuilder_Factory.create(allBankBankListBuilderProvider, errorViewStateBuilderProvider));
      // Not cached by the component: getSbpBanksRepo() runs each time this provider is asked,
      // which happens while the cached view model is built.
      this.getSbpBanksRepoProvider = new GetSbpBanksRepoProvider(sbpBanksScreenDependenciesParam);
      // Gets its own mapper factory, with no caching wrapper, so the component does not share a
      // mapper between the two list builders.
      this.installedBankListBuilderProvider = DoubleCheck.provider(InstalledBankListBuilder_Factory.create(BankUiModelMapper_Factory.create()));
      // The reducer combines the shared all-banks builder with the installed-bank builder.
      this.sbpBanksViewStateReducerProvider = DoubleCheck.provider(SbpBanksViewStateReducer_Factory.create(allBankBankListBuilderProvider, installedBankListBuilderProvider));
      this.getIoProvider = new GetIoProvider(sbpBanksScreenDependenciesParam);
      this.getAnalyticsTrackerProvider = new GetAnalyticsTrackerProvider(sbpBanksScreenDependenciesParam);
      this.sbpBanksAnalyticsProvider = DoubleCheck.provider(SbpBanksAnalytics_Factory.create(getAnalyticsTrackerProvider));
      // Six inputs in the order the view model factory takes them: config, view state builder,
      // repo, reducer, IO, analytics. They are resolved only on the first get(), and the view
      // model is then cached.
      this.sbpBanksViewModelProvider = DoubleCheck.provider(SbpBanksViewModel_Factory.create(configProvider, sbpBanksViewStateBuilderProvider, getSbpBanksRepoProvider, sbpBanksViewStateReducerProvider, getIoProvider, sbpBanksAnalyticsProvider));
    }

    @Override
    public SbpBanksViewModel getViewModel() {
      // The first call builds the view model and every helper it needs; a null from any dependency
      // getter throws here.
      return sbpBanksViewModelProvider.get();
    }

    /**
     * Turns one getter of the dependencies object into a provider; the repo and tracker adapters
     * below work the same way.
     */
    private static final class GetIoProvider implements Provider<SbpBanksScreenIO> {
      private final SbpBanksScreenDependencies sbpBanksScreenDependencies;

      GetIoProvider(SbpBanksScreenDependencies sbpBanksScreenDependencies) {
        this.sbpBanksScreenDependencies = sbpBanksScreenDependencies;
      }

      @Override
      public SbpBanksScreenIO get() {
        // Throws NullPointerException if getIo() returns null, so the view model never receives a
        // null IO.
        return Preconditions.checkNotNullFromComponent(sbpBanksScreenDependencies.getIo());
      }
    }

    private static final class GetSbpBanksRepoProvider implements Provider<SbpBanksRepo> {
      private final SbpBanksScreenDependencies sbpBanksScreenDependencies;

      GetSbpBanksRepoProvider(SbpBanksScreenDependencies sbpBanksScreenDependencies) {
        this.sbpBanksScreenDependencies = sbpBanksScreenDependencies;
      }

      @Override
      public SbpBanksRepo get() {
        return Preconditions.checkNotNullFromComponent(sbpBanksScreenDependencies.getSbpBanksRepo());
      }
    }

    private static final class GetAnalyticsTrackerProvider implements Provider<CheckoutPaymentAnalyticsTracker> {
      private final SbpBanksScreenDependencies sbpBanksScreenDependencies;

      GetAnalyticsTrackerProvider(SbpBanksScreenDependencies sbpBanksScreenDependencies) {
        this.sbpBanksScreenDependencies = sbpBanksScreenDependencies;
      }

      @Override
      public CheckoutPaymentAnalyticsTracker get() {
        // Same null rule for the tracker, checked when the analytics object is first built.
        return Preconditions.checkNotNullFromComponent(sbpBanksScreenDependencies.getAnalyticsTracker());
      }
    }
  }
}

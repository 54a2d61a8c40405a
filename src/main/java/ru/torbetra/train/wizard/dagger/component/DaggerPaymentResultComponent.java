/*
 * Builds the object graph that a PaymentResultFragment needs and injects it into that fragment.
 * The Builder collects two modules and a parent MainActivityComponent, then creates a private
 * component implementation. That implementation wires a chain of providers once, in initialize.
 * Most leaf values are fetched from the parent component on demand. The BDUI objects and the
 * presenter are instead cached for the lifetime of one component instance. inject then copies
 * parent-supplied objects and the cached presenter and BduiProvider into the fragment through its
 * members injector.
 */
package ru.torbetra.train.wizard.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule_ProvideBduiProviderFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule_ProvideBduiRepoFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.train.wizard.dagger.module.BduiPaymentResultModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.train.wizard.dagger.module.PaymentResultModule;
import ru.torbetra.train.wizard.dagger.module.PaymentResultModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract;
import ru.torbetra.train.wizard.ui.main.order.payment.result.PaymentResultFragment;
import ru.torbetra.train.wizard.ui.main.order.payment.result.PaymentResultFragment_MembersInjector;

/**
 * Holder for the builder factory only; the private constructor keeps it from being instantiated,
 * so components are always obtained through builder().
 */
public final class DaggerPaymentResultComponent {
  private DaggerPaymentResultComponent() {
  }

  /**
   * Every call returns a new Builder with nothing set, so each component must be configured again
   * from the start.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component; paymentResultModule and mainActivityComponent are
   * required, bduiPaymentResultModule is optional.
   */
  public static final class Builder {
    private PaymentResultModule paymentResultModule;

    private BduiPaymentResultModule bduiPaymentResultModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder paymentResultModule(PaymentResultModule paymentResultModule) {
      // Setters reject null at once with a NullPointerException, so a null module fails at the
      // call site rather than later inside build().
      this.paymentResultModule = Preconditions.checkNotNull(paymentResultModule);
      return this;
    }

    public Builder bduiPaymentResultModule(BduiPaymentResultModule bduiPaymentResultModule) {
      this.bduiPaymentResultModule = Preconditions.checkNotNull(bduiPaymentResultModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public PaymentResultComponent build() {
      // Throws IllegalStateException if paymentResultModule was never set; the parent component is
      // checked the same way two lines below.
      Preconditions.checkBuilderRequirement(paymentResultModule, PaymentResultModule.class);
      // Only the BDUI module has a default; the new instance is stored back into the builder, so a
      // second build() on the same builder reuses that same module object.
      if (bduiPaymentResultModule == null) {
        this.bduiPaymentResultModule = new BduiPaymentResultModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new PaymentResultComponentImpl(paymentResultModule, bduiPaymentResultModule, mainActivityComponent);
    }
  }

  /**
   * One instance per build() call; all cached providers below live as long as this object, so two
   * components never share a presenter or BDUI repo.
   */
  private static final class PaymentResultComponentImpl implements PaymentResultComponent {
    /**
     * Kept so injectPaymentResultFragment can call the parent's getters directly, besides the
     * adapter providers that also wrap it.
     */
    private final MainActivityComponent mainActivityComponent;

    private final PaymentResultComponentImpl paymentResultComponentImpl = this;

    /**
     * Adapter providers like this one are not cached: every get() asks the parent component again,
     * so the result is shared only if the parent itself returns the same object.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<BookingResult> bookingResultProvider;

    private Provider<NewOrderParams> newOrderParamsProvider;

    private Provider<RxSchedulers> getRxSchedulerProvider;

    private Provider<TrainService> getTrainServiceProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<Prefs> getPrefsProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    /**
     * Fields wrapped by DoubleCheck, such as this one, create their value on the first get() and
     * return that same object afterwards.
     */
    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<BduiProvider<TrainSuccessBduiAreaPosition>> provideBduiProvider;

    private Provider<MtpConfigHolder> mtpConfigHolderProvider;

    private Provider<SearchIdProvider> searchIdProvider;

    /**
     * Cached, so repeated inject calls on the same component hand every fragment the same
     * presenter instance.
     */
    private Provider<PaymentResultContract.Presenter> providesPresenterProvider;

    private PaymentResultComponentImpl(PaymentResultModule paymentResultModuleParam,
        BduiPaymentResultModule bduiPaymentResultModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.mainActivityComponent = mainActivityComponentParam;
      initialize(paymentResultModuleParam, bduiPaymentResultModuleParam, mainActivityComponentParam);
    }

    /**
     * Order matters: each factory stores the provider objects it is given at creation time, so
     * every dependency field must be assigned before the line that passes it on, or the factory
     * would hold a null field.
     */
    private void initialize(final PaymentResultModule paymentResultModuleParam,
        final BduiPaymentResultModule bduiPaymentResultModuleParam,
        final MainActivityComponent mainActivityComponentParam) {
      this.getAnalyticsProvider = new GetAnalyticsProvider(mainActivityComponentParam);
      this.bookingResultProvider = new BookingResultProvider(mainActivityComponentParam);
      this.newOrderParamsProvider = new NewOrderParamsProvider(mainActivityComponentParam);
      this.getRxSchedulerProvider = new GetRxSchedulerProvider(mainActivityComponentParam);
      this.getTrainServiceProvider = new GetTrainServiceProvider(mainActivityComponentParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(mainActivityComponentParam);
      this.getPrefsProvider = new GetPrefsProvider(mainActivityComponentParam);
      this.getResourceManagerProvider = new GetResourceManagerProvider(mainActivityComponentParam);
      // Creation is lazy; no BDUI config exists until some dependent provider's get() runs, which
      // first happens when the presenter or the fragment's BduiProvider is requested.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiPaymentResultModule_ProvideBduiSolutionConfigFactory.create(bduiPaymentResultModuleParam));
      this.getContextProvider = new GetContextProvider(mainActivityComponentParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(mainActivityComponentParam);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiPaymentResultModule_ProvideBduiSolutionIOFactory.create(bduiPaymentResultModuleParam));
      // Depends on the parent's Context and LocaleProvider plus the cached BduiSolutionIO, so the
      // IO provider above has to be assigned before this line.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiPaymentResultModule_ProvideBduiSolutionDependenciesFactory.create(bduiPaymentResultModuleParam, getContextProvider, getLocaleProvider, provideBduiSolutionIOProvider));
      // The repo draws on the same cached config and dependencies objects, so it sees exactly the
      // instances later handed to provideBduiProvider.
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiPaymentResultModule_ProvideBduiRepoFactory.create(bduiPaymentResultModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // The BduiProvider is built from the config, dependencies and repo providers, so a first
      // get() here can trigger creation of all of them in turn.
      this.provideBduiProvider = DoubleCheck.provider(BduiPaymentResultModule_ProvideBduiProviderFactory.create(bduiPaymentResultModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      this.mtpConfigHolderProvider = new MtpConfigHolderProvider(mainActivityComponentParam);
      this.searchIdProvider = new SearchIdProviderProvider(mainActivityComponentParam);
      // The presenter receives the cached BduiProvider and BduiSolutionIO, so it works with the
      // very objects that are also injected into the fragment.
      this.providesPresenterProvider = DoubleCheck.provider(PaymentResultModule_ProvidesPresenterFactory.create(paymentResultModuleParam, getAnalyticsProvider, bookingResultProvider, newOrderParamsProvider, getRxSchedulerProvider, getTrainServiceProvider, getConfigStorageProvider, getPrefsProvider, getResourceManagerProvider, provideBduiProvider, provideBduiSolutionIOProvider, mtpConfigHolderProvider, searchIdProvider));
    }

    @Override
    public void inject(PaymentResultFragment fragment) {
      injectPaymentResultFragment(fragment);
    }

    /**
     * The presenter is resolved on the second line; its first get() builds the whole BDUI chain,
     * and any null from a parent getter ends injection with a NullPointerException, leaving the
     * fragment only partly filled.
     */
    private PaymentResultFragment injectPaymentResultFragment(PaymentResultFragment instance) {
      PaymentResultFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      PaymentResultFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      PaymentResultFragment_MembersInjector.injectAbCampaignsManager(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getAbCampaignsManager()));
      // Taken straight from the parent rather than through getAnalyticsProvider; both paths call
      // the same parent getter.
      PaymentResultFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getAnalytics()));
      PaymentResultFragment_MembersInjector.injectDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getDispatchersProvider()));
      PaymentResultFragment_MembersInjector.injectUserUuidCache(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getUserUuidCache()));
      PaymentResultFragment_MembersInjector.injectOkHttpClientFactory(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getOkHttpClientFactory()));
      PaymentResultFragment_MembersInjector.injectConfigStorage(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getConfigStorage()));
      // Returns the same cached object that was given to the presenter, so the fragment and the
      // presenter share one BduiProvider.
      PaymentResultFragment_MembersInjector.injectBduiProvider(instance, provideBduiProvider.get());
      PaymentResultFragment_MembersInjector.injectApplicationInfoProvider(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getApplicationInfoProvider()));
      PaymentResultFragment_MembersInjector.injectMtpConfigHolder(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder()));
      return instance;
    }

    /**
     * Adapter exposing a parent getter as a Provider so factories can take it; it holds no state
     * besides the parent reference.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final MainActivityComponent mainActivityComponent;

      GetAnalyticsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, and
        // the check runs on each get(), not when the adapter is built.
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getAnalytics());
      }
    }

    private static final class BookingResultProvider implements Provider<BookingResult> {
      private final MainActivityComponent mainActivityComponent;

      BookingResultProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public BookingResult get() {
        // The booking result comes from the parent, so this screen reads whatever result the
        // parent holds at the moment the presenter is first created.
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.bookingResult());
      }
    }

    private static final class NewOrderParamsProvider implements Provider<NewOrderParams> {
      private final MainActivityComponent mainActivityComponent;

      NewOrderParamsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public NewOrderParams get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams());
      }
    }

    private static final class GetRxSchedulerProvider implements Provider<RxSchedulers> {
      private final MainActivityComponent mainActivityComponent;

      GetRxSchedulerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler());
      }
    }

    private static final class GetTrainServiceProvider implements Provider<TrainService> {
      private final MainActivityComponent mainActivityComponent;

      GetTrainServiceProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TrainService get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final MainActivityComponent mainActivityComponent;

      GetConfigStorageProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getConfigStorage());
      }
    }

    private static final class GetPrefsProvider implements Provider<Prefs> {
      private final MainActivityComponent mainActivityComponent;

      GetPrefsProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getPrefs());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final MainActivityComponent mainActivityComponent;

      GetResourceManagerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        // Supplies the Context only to the BDUI dependencies factory; nothing else in this
        // component asks for it.
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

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

    private static final class MtpConfigHolderProvider implements Provider<MtpConfigHolder> {
      private final MainActivityComponent mainActivityComponent;

      MtpConfigHolderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public MtpConfigHolder get() {
        // The same parent getter is called again in injectPaymentResultFragment, so the presenter
        // and the fragment get the parent's object via separate calls.
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder());
      }
    }

    private static final class SearchIdProviderProvider implements Provider<SearchIdProvider> {
      private final MainActivityComponent mainActivityComponent;

      SearchIdProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public SearchIdProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.searchIdProvider());
      }
    }
  }
}

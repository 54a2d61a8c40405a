/*
 * Wires the customer info feature. A Builder collects two feature modules and the required
 * TutuCoreComponent, and build() yields a CustomerInfoComponentImpl whose public job is to inject
 * CustomerInfoFragment. Injection runs through a chain of private methods that build each
 * dependency on demand: storage and network APIs feed a repository, the repository feeds the
 * profile interactor, and the interactor, auth service and analytics feed the view model factory.
 * No field caches a dependency, so every inject call rebuilds the whole chain.
 */
package ru.torbetra.customer_info.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.torbetra.core.data.api.user.UserAPI;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.customer_info.CustomerInfoFragment;
import ru.torbetra.customer_info.CustomerInfoFragment_MembersInjector;
import ru.torbetra.customer_info.analytics.CustomerInfoAnalytics;
import ru.torbetra.customer_info.data.AuthApi;
import ru.torbetra.customer_info.data.CustomerApi;
import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.customer_info.data.CustomerStorage;
import ru.torbetra.customer_info.domain.ProfileCustomerInteractor;
import ru.torbetra.customer_info.presentation.CustomerInfoViewModel;

public final class DaggerCustomerInfoComponent {
  private DaggerCustomerInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both modules are optional: if either is left unset, build() creates a default instance.
     */
    private CustomerInfoModule customerInfoModule;

    private CustomerInfoDataModule customerInfoDataModule;

    /**
     * Source of the app context, HTTP client factory, server config, auth service and analytics,
     * read through its getters.
     */
    private TutuCoreComponent tutuCoreComponent;

    private Builder() {
    }

    public Builder customerInfoModule(CustomerInfoModule customerInfoModule) {
      // Passing null fails at once with a NullPointerException, rather than later in build().
      this.customerInfoModule = Preconditions.checkNotNull(customerInfoModule);
      return this;
    }

    public Builder customerInfoDataModule(CustomerInfoDataModule customerInfoDataModule) {
      this.customerInfoDataModule = Preconditions.checkNotNull(customerInfoDataModule);
      return this;
    }

    public Builder tutuCoreComponent(TutuCoreComponent tutuCoreComponent) {
      this.tutuCoreComponent = Preconditions.checkNotNull(tutuCoreComponent);
      return this;
    }

    public CustomerInfoComponent build() {
      if (customerInfoModule == null) {
        this.customerInfoModule = new CustomerInfoModule();
      }
      if (customerInfoDataModule == null) {
        this.customerInfoDataModule = new CustomerInfoDataModule();
      }
      // Unlike the modules, the core component has no default. If tutuCoreComponent() was never
      // called, this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(tutuCoreComponent, TutuCoreComponent.class);
      return new CustomerInfoComponentImpl(customerInfoModule, customerInfoDataModule, tutuCoreComponent);
    }
  }

  private static final class CustomerInfoComponentImpl implements CustomerInfoComponent {
    private final TutuCoreComponent tutuCoreComponent;

    private final CustomerInfoDataModule customerInfoDataModule;

    private final CustomerInfoModule customerInfoModule;

    private final CustomerInfoComponentImpl customerInfoComponentImpl = this;

    private CustomerInfoComponentImpl(CustomerInfoModule customerInfoModuleParam,
        CustomerInfoDataModule customerInfoDataModuleParam,
        TutuCoreComponent tutuCoreComponentParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
      this.customerInfoDataModule = customerInfoDataModuleParam;
      this.customerInfoModule = customerInfoModuleParam;
    }

    private CustomerStorage customerStorage() {
      // Gson comes from the data module, not from the core component. A null app context from
      // TutuCoreComponent throws a NullPointerException.
      return CustomerInfoDataModule_ProvideCustomerStorageFactory.provideCustomerStorage(customerInfoDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()), CustomerInfoDataModule_ProvideGsonFactory.provideGson(customerInfoDataModule));
    }

    /**
     * Each call asks the module for a new client. customerApi() reaches this twice, once through
     * userAPI() and once through authApi().
     */
    private OkHttpClient namedOkHttpClient() {
      return CustomerInfoDataModule_ProvideOkHttpClientFactory.provideOkHttpClient(customerInfoDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
    }

    private UserAPI userAPI() {
      // The core OkHttpClientFactory is read here and also inside namedOkHttpClient(), so one
      // UserAPI build reads it twice.
      return CustomerInfoDataModule_ProvideUserApiFactory.provideUserApi(customerInfoDataModule, namedOkHttpClient(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
    }

    private AuthApi authApi() {
      return CustomerInfoDataModule_ProvideAuthApiFactory.provideAuthApi(customerInfoDataModule, namedOkHttpClient(), CustomerInfoDataModule_ProvideGsonFactory.provideGson(customerInfoDataModule), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()));
    }

    private CustomerApi customerApi() {
      // Java evaluates arguments left to right, so UserAPI is built before AuthApi, and both exist
      // before the module assembles the CustomerApi.
      return CustomerInfoDataModule_ProvideCustomerApiFactory.provideCustomerApi(customerInfoDataModule, userAPI(), authApi(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
    }

    private CustomerRepository customerRepository() {
      // Because of argument order, storage is built before the network chain, so a null app
      // context stops the build before any client is made.
      return CustomerInfoDataModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(customerInfoDataModule, customerStorage(), customerApi());
    }

    private ProfileCustomerInteractor profileCustomerInteractor() {
      // The birthday formatter comes from the feature module with no inputs and is passed in as
      // the interactor's formatter.
      return CustomerInfoModule_ProvideProfileCustomerInteractorFactory.provideProfileCustomerInteractor(customerInfoModule, customerRepository(), CustomerInfoModule_ProvideCustomerBirthdayFormatterFactory.provideCustomerBirthdayFormatter(customerInfoModule));
    }

    private CustomerInfoAnalytics customerInfoAnalytics() {
      // Both core getters are null-checked, and either one returning null throws a
      // NullPointerException.
      return CustomerInfoModule_ProvideCustomerInfoAnalyticsFactory.provideCustomerInfoAnalytics(customerInfoModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics()));
    }

    private CustomerInfoViewModel.Factory customerInfoViewModelFactory() {
      // AuthService is read from the core component again here, separately from the read inside
      // customerApi().
      return CustomerInfoModule_ProvideViewModelFactoryFactory.provideViewModelFactory(customerInfoModule, profileCustomerInteractor(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()), customerInfoAnalytics());
    }

    @Override
    public void inject(CustomerInfoFragment fragment) {
      injectCustomerInfoFragment(fragment);
    }

    private CustomerInfoFragment injectCustomerInfoFragment(CustomerInfoFragment instance) {
      CustomerInfoFragment_MembersInjector.injectViewModelFactory(instance, customerInfoViewModelFactory());
      // customerInfoAnalytics() runs again here, so its module method is called once for the view
      // model factory and once for this field.
      CustomerInfoFragment_MembersInjector.injectAnalytics(instance, customerInfoAnalytics());
      return instance;
    }
  }
}

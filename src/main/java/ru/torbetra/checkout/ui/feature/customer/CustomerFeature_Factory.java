/*
 * Builds CustomerFeature objects from eleven providers, one for each constructor parameter. The
 * constructor only stores the providers. get() asks each of them for its value in parameter order
 * and passes all eleven to newInstance, which calls the CustomerFeature constructor. No instance
 * is kept, so every get() gives a new feature, and create() gives a new factory for each set of
 * providers.
 */
package ru.torbetra.checkout.ui.feature.customer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalytics;
import ru.torbetra.checkout.core.domain.provider.CustomerProvider;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.CustomerRepo;
import ru.torbetra.checkout.domain.customer.mappers.CustomerMapper;
import ru.torbetra.checkout.domain.voyagers.CustomerNameSubstitutionChecker;
import ru.torbetra.checkout.domain.voyagers.validators.customer.CustomerValidator;
import ru.torbetra.checkout.telemetry.feature.customer.CustomerFeatureTelemetry;
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialFeatureStateBuilder;
import ru.torbetra.checkout.ui.feature.customer.reducer.CustomerFeatureStateReducer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CustomerFeature_Factory implements Factory<CustomerFeature> {
  /**
   * The field order matches the CustomerFeature constructor; keep the two in step when a
   * dependency is added or removed.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<CustomerInitialFeatureStateBuilder> initialStateBuilderProvider;

  private final Provider<CustomerFeatureStateReducer> stateReducerProvider;

  private final Provider<CustomerFeatureAnalytics> analyticsProvider;

  private final Provider<CustomerFeatureTelemetry> telemetryProvider;

  private final Provider<CustomerValidator> validatorProvider;

  /**
   * This field holds the Provider of a CustomerProvider, not the CustomerProvider itself; its
   * get() returns that object.
   */
  private final Provider<CustomerProvider> providerProvider;

  private final Provider<CustomerRepo> repoProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<CustomerMapper> mapperProvider;

  private final Provider<CustomerNameSubstitutionChecker> nameSubstitutionCheckerProvider;

  /**
   * Stores all eleven providers and asks none of them for anything, so a provider that would throw
   * only does so once get() runs.
   */
  public CustomerFeature_Factory(Provider<DispatchersProvider> dispatchersProviderProvider, Provider<CustomerInitialFeatureStateBuilder> initialStateBuilderProvider, Provider<CustomerFeatureStateReducer> stateReducerProvider, Provider<CustomerFeatureAnalytics> analyticsProvider, Provider<CustomerFeatureTelemetry> telemetryProvider, Provider<CustomerValidator> validatorProvider, Provider<CustomerProvider> providerProvider, Provider<CustomerRepo> repoProvider, Provider<CartRepo> cartRepoProvider, Provider<CustomerMapper> mapperProvider, Provider<CustomerNameSubstitutionChecker> nameSubstitutionCheckerProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.initialStateBuilderProvider = initialStateBuilderProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.analyticsProvider = analyticsProvider;
    this.telemetryProvider = telemetryProvider;
    this.validatorProvider = validatorProvider;
    this.providerProvider = providerProvider;
    this.repoProvider = repoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.mapperProvider = mapperProvider;
    this.nameSubstitutionCheckerProvider = nameSubstitutionCheckerProvider;
  }

  @Override
  public CustomerFeature get() {
    // The arguments are evaluated left to right, so the providers are called from the dispatchers
    // provider through to the name substitution checker. A failure in one stops the rest, and no
    // feature is made. Two get() calls make 22 provider calls and two separate CustomerFeature
    // objects.
    return newInstance(dispatchersProviderProvider.get(), initialStateBuilderProvider.get(), stateReducerProvider.get(), analyticsProvider.get(), telemetryProvider.get(), validatorProvider.get(), providerProvider.get(), repoProvider.get(), cartRepoProvider.get(), mapperProvider.get(), nameSubstitutionCheckerProvider.get());
  }

  /**
   * Wraps the eleven providers in a new factory; there is no shared instance, because each factory
   * depends on its own providers.
   */
  public static CustomerFeature_Factory create(Provider<DispatchersProvider> dispatchersProviderProvider, Provider<CustomerInitialFeatureStateBuilder> initialStateBuilderProvider, Provider<CustomerFeatureStateReducer> stateReducerProvider, Provider<CustomerFeatureAnalytics> analyticsProvider, Provider<CustomerFeatureTelemetry> telemetryProvider, Provider<CustomerValidator> validatorProvider, Provider<CustomerProvider> providerProvider, Provider<CustomerRepo> repoProvider, Provider<CartRepo> cartRepoProvider, Provider<CustomerMapper> mapperProvider, Provider<CustomerNameSubstitutionChecker> nameSubstitutionCheckerProvider) {
    return new CustomerFeature_Factory(dispatchersProviderProvider, initialStateBuilderProvider, stateReducerProvider, analyticsProvider, telemetryProvider, validatorProvider, providerProvider, repoProvider, cartRepoProvider, mapperProvider, nameSubstitutionCheckerProvider);
  }

  /**
   * Lets a caller that already holds all eleven objects build a feature directly. The parameter
   * order must follow the CustomerFeature constructor exactly.
   */
  public static CustomerFeature newInstance(DispatchersProvider dispatchersProvider, CustomerInitialFeatureStateBuilder initialStateBuilder, CustomerFeatureStateReducer stateReducer, CustomerFeatureAnalytics analytics, CustomerFeatureTelemetry telemetry, CustomerValidator validator, CustomerProvider provider, CustomerRepo repo, CartRepo cartRepo, CustomerMapper mapper, CustomerNameSubstitutionChecker nameSubstitutionChecker) {
    return new CustomerFeature(dispatchersProvider, initialStateBuilder, stateReducer, analytics, telemetry, validator, provider, repo, cartRepo, mapper, nameSubstitutionChecker);
  }
}

/*
 * Builds PaymentFailScreenDependencies from seven javax.inject providers. The constructor and
 * create only store those providers. Each get() reads all seven, in the order of the constructor's
 * parameters, and passes the values to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() asks each provider again and returns a new dependencies object.
 */
package ru.torbetra.checkout.di.payment_fail;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.ContactsRepo;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PaymentFailScreenDependencies_Factory implements Factory<PaymentFailScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProviderProvider;

  private final Provider<SearchIdProvider> searchIdProviderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<ContactsRepo> contactsRepoProvider;

  /**
   * The pair is typed with PaymentFailScreenInput and PaymentFailScreenOutput, so a provider of
   * another screen's input/output pair cannot be passed here.
   */
  private final Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider;

  /**
   * The constructor stores the providers without calling any of them, so it cannot fail on a value
   * that is not ready yet; such a failure can only surface in get().
   */
  public PaymentFailScreenDependencies_Factory(Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProviderProvider, Provider<SearchIdProvider> searchIdProviderProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<CartRepo> cartRepoProvider, Provider<ContactsRepo> contactsRepoProvider, Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProviderProvider = analyticParamsProviderProvider;
    this.searchIdProviderProvider = searchIdProviderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.contactsRepoProvider = contactsRepoProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public PaymentFailScreenDependencies get() {
    // Providers are read left to right. If one of them throws, the ones after it are not read and
    // no dependencies object is built. The seven provider types all differ, so swapping two
    // arguments would not compile against newInstance's signature.
    return newInstance(analyticsProvider.get(), analyticParamsProviderProvider.get(), searchIdProviderProvider.get(), dispatchersProviderProvider.get(), cartRepoProvider.get(), contactsRepoProvider.get(), inputOutputProvider.get());
  }

  /**
   * Does the same as the public constructor: it stores the seven providers in a new factory and
   * calls none of them.
   */
  public static PaymentFailScreenDependencies_Factory create(Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProviderProvider, Provider<SearchIdProvider> searchIdProviderProvider, Provider<DispatchersProvider> dispatchersProviderProvider, Provider<CartRepo> cartRepoProvider, Provider<ContactsRepo> contactsRepoProvider, Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider) {
    return new PaymentFailScreenDependencies_Factory(analyticsProvider, analyticParamsProviderProvider, searchIdProviderProvider, dispatchersProviderProvider, cartRepoProvider, contactsRepoProvider, inputOutputProvider);
  }

  /**
   * Takes ready values instead of providers, so the object can be built without any provider at
   * all; get() also goes through this method, which gives both paths one construction call.
   */
  public static PaymentFailScreenDependencies newInstance(Analytics analytics, AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider, CartRepo cartRepo, ContactsRepo contactsRepo, SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> inputOutput) {
    return new PaymentFailScreenDependencies(analytics, analyticParamsProvider, searchIdProvider, dispatchersProvider, cartRepo, contactsRepo, inputOutput);
  }
}

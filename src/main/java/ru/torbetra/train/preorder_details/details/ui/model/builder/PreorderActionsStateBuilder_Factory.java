/*
 * Provides PreorderActionsStateBuilder objects built from a ResourceManager and a CurrencyService.
 * Both providers are kept by the factory and resolved together each time a builder is requested.
 * This factory shares ResourceManager with CarTypeFormatter_Factory and
 * SeatsDetailsDataBuilder_Factory, and CurrencyService with HidingPayButtonStateBuilder_Factory.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.currency.CurrencyService;
import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class PreorderActionsStateBuilder_Factory implements Factory<PreorderActionsStateBuilder> {
  /**
   * Both dependencies are held as providers so they are fetched per builder, not once per factory.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CurrencyService> currencyServiceProvider;

  public PreorderActionsStateBuilder_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CurrencyService> currencyServiceProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.currencyServiceProvider = currencyServiceProvider;
  }

  @Override
  public PreorderActionsStateBuilder get() {
    // The ResourceManager is requested before the CurrencyService. If the first request throws,
    // the second is never made.
    return newInstance(resourceManagerProvider.get(), currencyServiceProvider.get());
  }

  public static PreorderActionsStateBuilder_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CurrencyService> currencyServiceProvider) {
    // Each call returns a new factory bound to the given providers.
    return new PreorderActionsStateBuilder_Factory(resourceManagerProvider, currencyServiceProvider);
  }

  /**
   * The two parameters have different types, so swapping the arguments would not compile.
   */
  public static PreorderActionsStateBuilder newInstance(ResourceManager resourceManager,
      CurrencyService currencyService) {
    return new PreorderActionsStateBuilder(resourceManager, currencyService);
  }
}

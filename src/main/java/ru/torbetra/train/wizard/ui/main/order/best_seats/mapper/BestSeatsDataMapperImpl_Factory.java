/*
 * Builds BestSeatsDataMapperImpl for Dagger from four providers: resource manager, text utilities,
 * locale and new-order parameters. The providers are stored at construction and read only when get
 * is called, so each get pulls current values and passes them, in that fixed order, to the
 * mapper's constructor through newInstance.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.mapper;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.TextUtils;

public final class BestSeatsDataMapperImpl_Factory implements Factory<BestSeatsDataMapperImpl> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  public BestSeatsDataMapperImpl_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<TextUtils> textUtilsProvider, Provider<Locale> localeProvider,
      Provider<NewOrderParams> newOrderParamsProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.localeProvider = localeProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
  }

  @Override
  public BestSeatsDataMapperImpl get() {
    // Each call asks every provider afresh, so whether mappers share collaborators depends on how
    // those providers are scoped, not on this factory.
    return newInstance(resourceManagerProvider.get(), textUtilsProvider.get(), localeProvider.get(), newOrderParamsProvider.get());
  }

  public static BestSeatsDataMapperImpl_Factory create(
      Provider<ResourceManager> resourceManagerProvider, Provider<TextUtils> textUtilsProvider,
      Provider<Locale> localeProvider, Provider<NewOrderParams> newOrderParamsProvider) {
    return new BestSeatsDataMapperImpl_Factory(resourceManagerProvider, textUtilsProvider, localeProvider, newOrderParamsProvider);
  }

  /**
   * Lets a caller that already holds the four values build the mapper directly, without any
   * providers.
   */
  public static BestSeatsDataMapperImpl newInstance(ResourceManager resourceManager,
      TextUtils textUtils, Locale locale, NewOrderParams newOrderParams) {
    return new BestSeatsDataMapperImpl(resourceManager, textUtils, locale, newOrderParams);
  }
}

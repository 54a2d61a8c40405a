/*
 * Creates the BestSeatsDataMapper used by car selection through CarSelectionScreenModule. Its
 * inputs are an Android Context, NewOrderParams, TextUtils and a ResourceManager. The four
 * providers are stored by the constructor and resolved only inside get(), in the order context,
 * order params, text utilities, resources. The static provideBestSeatsMapper does the module call
 * and enforces a non-null result. The mapper thus receives both a raw Context and a
 * ResourceManager. Whatever either of them exposes reflects the objects the providers return at
 * the moment get() is called.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.ui.main.order.best_seats.mapper.BestSeatsDataMapper;

public final class CarSelectionScreenModule_ProvideBestSeatsMapperFactory implements Factory<BestSeatsDataMapper> {
  private final CarSelectionScreenModule module;

  /**
   * Resolved lazily on each get(), so the Context passed to the module is whatever the provider
   * currently returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TextUtils> textUtilsProvider;

  /**
   * Held as a Provider, so the ResourceManager is not created or looked up until a mapper is
   * requested.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  public CarSelectionScreenModule_ProvideBestSeatsMapperFactory(CarSelectionScreenModule module,
      Provider<Context> contextProvider, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TextUtils> textUtilsProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BestSeatsDataMapper get() {
    // If any provider throws, the ones after it in the argument list are not queried and no mapper
    // is built.
    return provideBestSeatsMapper(module, contextProvider.get(), newOrderParamsProvider.get(), textUtilsProvider.get(), resourceManagerProvider.get());
  }

  public static CarSelectionScreenModule_ProvideBestSeatsMapperFactory create(
      CarSelectionScreenModule module, Provider<Context> contextProvider,
      Provider<NewOrderParams> newOrderParamsProvider, Provider<TextUtils> textUtilsProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new CarSelectionScreenModule_ProvideBestSeatsMapperFactory(module, contextProvider, newOrderParamsProvider, textUtilsProvider, resourceManagerProvider);
  }

  public static BestSeatsDataMapper provideBestSeatsMapper(CarSelectionScreenModule instance,
      Context context, NewOrderParams newOrderParams, TextUtils textUtils,
      ResourceManager resourceManager) {
    // Throws NullPointerException when the module returns null, so holders of BestSeatsDataMapper
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideBestSeatsMapper(context, newOrderParams, textUtils, resourceManager));
  }
}

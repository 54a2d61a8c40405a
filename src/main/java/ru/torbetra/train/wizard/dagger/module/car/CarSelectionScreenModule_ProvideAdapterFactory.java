/*
 * Builds the CarSelectionAdapter through CarSelectionScreenModule from the screen's presenter,
 * TextUtils, a SchemeConfig and a CarSelectionBduiProvider. Each get() reads all four providers in
 * declaration order and passes them, with the module, to the static provideAdapter. That method
 * calls the module and fails on null. Because the presenter comes from a provider, the adapter
 * receives whatever presenter instance the graph supplies at the moment get() runs. So for the
 * adapter and the screen to talk to the same presenter, the presenter binding has to be shared
 * within the screen's scope.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionAdapter;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiProvider;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionContract;

public final class CarSelectionScreenModule_ProvideAdapterFactory implements Factory<CarSelectionAdapter> {
  private final CarSelectionScreenModule module;

  /**
   * Typed as the contract's Presenter interface, so any implementation bound for
   * CarSelectionContract.Presenter is accepted.
   */
  private final Provider<CarSelectionContract.Presenter> presenterProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<SchemeConfig> schemeConfigProvider;

  /**
   * This is a Provider of CarSelectionBduiProvider, a different type from the BDUI factories'
   * outputs, and is resolved only inside get().
   */
  private final Provider<CarSelectionBduiProvider> bduiProvider;

  public CarSelectionScreenModule_ProvideAdapterFactory(CarSelectionScreenModule module,
      Provider<CarSelectionContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider, Provider<SchemeConfig> schemeConfigProvider,
      Provider<CarSelectionBduiProvider> bduiProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.schemeConfigProvider = schemeConfigProvider;
    this.bduiProvider = bduiProvider;
  }

  @Override
  public CarSelectionAdapter get() {
    // Arguments are resolved left to right: presenter, textUtils, schemeConfig, then bduiProvider.
    return provideAdapter(module, presenterProvider.get(), textUtilsProvider.get(), schemeConfigProvider.get(), bduiProvider.get());
  }

  public static CarSelectionScreenModule_ProvideAdapterFactory create(
      CarSelectionScreenModule module,
      Provider<CarSelectionContract.Presenter> presenterProvider,
      Provider<TextUtils> textUtilsProvider, Provider<SchemeConfig> schemeConfigProvider,
      Provider<CarSelectionBduiProvider> bduiProvider) {
    return new CarSelectionScreenModule_ProvideAdapterFactory(module, presenterProvider, textUtilsProvider, schemeConfigProvider, bduiProvider);
  }

  public static CarSelectionAdapter provideAdapter(CarSelectionScreenModule instance,
      CarSelectionContract.Presenter presenter, TextUtils textUtils, SchemeConfig schemeConfig,
      CarSelectionBduiProvider bduiProvider) {
    // NullPointerException is thrown if the module returns no adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(presenter, textUtils, schemeConfig, bduiProvider));
  }
}

/*
 * Supplies the CarTypeSelectionFilterStorage from the screen module, which needs no inputs for it.
 * get() and the static provideCarTypeSelectionFilterStorage both end in the module call. The
 * result is checked for null before it is returned.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.model.order.car.CarTypeSelectionFilterStorage;

public final class CarSelectionScreenModule_ProvideCarTypeSelectionFilterStorageFactory implements Factory<CarTypeSelectionFilterStorage> {
  private final CarSelectionScreenModule module;

  public CarSelectionScreenModule_ProvideCarTypeSelectionFilterStorageFactory(
      CarSelectionScreenModule module) {
    this.module = module;
  }

  @Override
  public CarTypeSelectionFilterStorage get() {
    // The storage is not held here, so whether callers share one instance depends on what the
    // module method returns each time.
    return provideCarTypeSelectionFilterStorage(module);
  }

  public static CarSelectionScreenModule_ProvideCarTypeSelectionFilterStorageFactory create(
      CarSelectionScreenModule module) {
    return new CarSelectionScreenModule_ProvideCarTypeSelectionFilterStorageFactory(module);
  }

  public static CarTypeSelectionFilterStorage provideCarTypeSelectionFilterStorage(
      CarSelectionScreenModule instance) {
    // A null storage from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCarTypeSelectionFilterStorage());
  }
}

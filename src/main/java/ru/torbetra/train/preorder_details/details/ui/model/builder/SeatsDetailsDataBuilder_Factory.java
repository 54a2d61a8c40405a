/*
 * Provides SeatsDetailsDataBuilder objects that depend on a ResourceManager and a
 * CarTypeFormatter. The formatter comes from CarTypeFormatter_Factory or another binding of that
 * type, which itself needs a ResourceManager. Building one SeatsDetailsDataBuilder may therefore
 * touch the ResourceManager provider twice, once directly and once through the formatter.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class SeatsDetailsDataBuilder_Factory implements Factory<SeatsDetailsDataBuilder> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * TrainInfoCardStateBuilder_Factory also requests this formatter type. Both builders get the
   * same formatter only if its provider returns one object.
   */
  private final Provider<CarTypeFormatter> carTypeFormatterProvider;

  public SeatsDetailsDataBuilder_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CarTypeFormatter> carTypeFormatterProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.carTypeFormatterProvider = carTypeFormatterProvider;
  }

  @Override
  public SeatsDetailsDataBuilder get() {
    // The ResourceManager is fetched first, then the formatter. Both are obtained before the
    // builder's constructor runs.
    return newInstance(resourceManagerProvider.get(), carTypeFormatterProvider.get());
  }

  public static SeatsDetailsDataBuilder_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CarTypeFormatter> carTypeFormatterProvider) {
    // This returns a new factory each time, bound to the two providers passed in.
    return new SeatsDetailsDataBuilder_Factory(resourceManagerProvider, carTypeFormatterProvider);
  }

  /**
   * Different parameter types mean the argument order is checked at compile time.
   */
  public static SeatsDetailsDataBuilder newInstance(ResourceManager resourceManager,
      CarTypeFormatter carTypeFormatter) {
    return new SeatsDetailsDataBuilder(resourceManager, carTypeFormatter);
  }
}

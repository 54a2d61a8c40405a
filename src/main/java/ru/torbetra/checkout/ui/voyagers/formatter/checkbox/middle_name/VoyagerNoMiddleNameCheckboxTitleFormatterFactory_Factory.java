/*
 * Supplies VoyagerNoMiddleNameCheckboxTitleFormatterFactory to Dagger. It is given two candidate
 * formatter implementations, general and train, together with the VoyagersScreenConfig. The two
 * implementations are handed over as Lazy handles rather than built objects, while the config is
 * resolved at once. The created factory can therefore read the config and construct only the
 * implementation it actually asks for.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.checkbox.middle_name;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig;

public final class VoyagerNoMiddleNameCheckboxTitleFormatterFactory_Factory implements Factory<VoyagerNoMiddleNameCheckboxTitleFormatterFactory> {
  private final Provider<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl> generalImplProvider;

  private final Provider<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl> trainImplProvider;

  private final Provider<VoyagersScreenConfig> configProvider;

  public VoyagerNoMiddleNameCheckboxTitleFormatterFactory_Factory(
      Provider<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl> generalImplProvider,
      Provider<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl> trainImplProvider,
      Provider<VoyagersScreenConfig> configProvider) {
    this.generalImplProvider = generalImplProvider;
    this.trainImplProvider = trainImplProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VoyagerNoMiddleNameCheckboxTitleFormatterFactory get() {
    // DoubleCheck.lazy defers each implementation until its Lazy is first read, then returns that
    // same instance on later reads of that handle. Each get wraps the providers afresh, so two
    // factories made by separate get calls do not share these Lazy handles.
    return newInstance(DoubleCheck.lazy(generalImplProvider), DoubleCheck.lazy(trainImplProvider), configProvider.get());
  }

  public static VoyagerNoMiddleNameCheckboxTitleFormatterFactory_Factory create(
      Provider<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl> generalImplProvider,
      Provider<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl> trainImplProvider,
      Provider<VoyagersScreenConfig> configProvider) {
    return new VoyagerNoMiddleNameCheckboxTitleFormatterFactory_Factory(generalImplProvider, trainImplProvider, configProvider);
  }

  /**
   * Takes Lazy handles directly, so a caller outside Dagger must wrap the implementations itself;
   * the config is a plain value.
   */
  public static VoyagerNoMiddleNameCheckboxTitleFormatterFactory newInstance(
      Lazy<VoyagerNoMiddleNameCheckboxTitleFormatterGeneralImpl> generalImpl,
      Lazy<VoyagerNoMiddleNameCheckboxTitleFormatterTrainImpl> trainImpl,
      VoyagersScreenConfig config) {
    return new VoyagerNoMiddleNameCheckboxTitleFormatterFactory(generalImpl, trainImpl, config);
  }
}

/*
 * Builds the voyager name warning formatter factory for Dagger. Both formatter implementations are
 * handed over as Lazy wrappers, and the screen config is resolved up front. Neither implementation
 * is constructed while the factory is built; each one is made the first time its Lazy is read.
 */
package ru.torbetra.checkout.ui.voyagers.formatter.warning.voyager.name;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig;

public final class VoyagerNameWarningTextFormatterFactory_Factory implements Factory<VoyagerNameWarningTextFormatterFactory> {
  private final Provider<VoyagerNameWarningTextFormatterGeneralImpl> generalImplProvider;

  private final Provider<VoyagerNameWarningTextFormatterTrainImpl> trainImplProvider;

  private final Provider<VoyagersScreenConfig> configProvider;

  public VoyagerNameWarningTextFormatterFactory_Factory(
      Provider<VoyagerNameWarningTextFormatterGeneralImpl> generalImplProvider,
      Provider<VoyagerNameWarningTextFormatterTrainImpl> trainImplProvider,
      Provider<VoyagersScreenConfig> configProvider) {
    this.generalImplProvider = generalImplProvider;
    this.trainImplProvider = trainImplProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VoyagerNameWarningTextFormatterFactory get() {
    // Every call wraps the providers in new Lazy objects, so memoization is per returned factory.
    // Two factories from two get() calls each build their own implementations on first read, while
    // configProvider is called immediately every time.
    return newInstance(DoubleCheck.lazy(generalImplProvider), DoubleCheck.lazy(trainImplProvider), configProvider.get());
  }

  public static VoyagerNameWarningTextFormatterFactory_Factory create(
      Provider<VoyagerNameWarningTextFormatterGeneralImpl> generalImplProvider,
      Provider<VoyagerNameWarningTextFormatterTrainImpl> trainImplProvider,
      Provider<VoyagersScreenConfig> configProvider) {
    return new VoyagerNameWarningTextFormatterFactory_Factory(generalImplProvider, trainImplProvider, configProvider);
  }

  /**
   * Lets callers outside the provider graph pass ready Lazy values and a config. Arguments go to
   * the constructor in the same positions.
   */
  public static VoyagerNameWarningTextFormatterFactory newInstance(
      Lazy<VoyagerNameWarningTextFormatterGeneralImpl> generalImpl,
      Lazy<VoyagerNameWarningTextFormatterTrainImpl> trainImpl, VoyagersScreenConfig config) {
    return new VoyagerNameWarningTextFormatterFactory(generalImpl, trainImpl, config);
  }
}

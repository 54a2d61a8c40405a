/*
 * Supplies the FragmentFactory for the train preorder details screen to Dagger. get() pulls a
 * config, a Gson, a TrainPreorderDetailsIO and the activity dependencies from its four providers
 * and passes them, in that order, to the static provideFragmentFactory. That method delegates to
 * TrainPreorderDetailsActivityModule.INSTANCE and rejects a null result. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs, and each get() asks
 * every provider again.
 */
package ru.torbetra.train.preorder_details.details.di;

import androidx.fragment.app.FragmentFactory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;

public final class TrainPreorderDetailsActivityModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private final Provider<TrainPreorderDetailsConfig> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TrainPreorderDetailsIO> inputOutputProvider;

  private final Provider<TrainPreorderDetailsActivityDependencies> dependenciesProvider;

  public TrainPreorderDetailsActivityModule_ProvideFragmentFactoryFactory(
      Provider<TrainPreorderDetailsConfig> configProvider, Provider<Gson> gsonProvider,
      Provider<TrainPreorderDetailsIO> inputOutputProvider,
      Provider<TrainPreorderDetailsActivityDependencies> dependenciesProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FragmentFactory get() {
    // Providers are read left to right, config first; whether instances are shared between calls
    // depends on those providers, not on this class.
    return provideFragmentFactory(configProvider.get(), gsonProvider.get(), inputOutputProvider.get(), dependenciesProvider.get());
  }

  public static TrainPreorderDetailsActivityModule_ProvideFragmentFactoryFactory create(
      Provider<TrainPreorderDetailsConfig> configProvider, Provider<Gson> gsonProvider,
      Provider<TrainPreorderDetailsIO> inputOutputProvider,
      Provider<TrainPreorderDetailsActivityDependencies> dependenciesProvider) {
    return new TrainPreorderDetailsActivityModule_ProvideFragmentFactoryFactory(configProvider, gsonProvider, inputOutputProvider, dependenciesProvider);
  }

  public static FragmentFactory provideFragmentFactory(TrainPreorderDetailsConfig config, Gson gson,
      TrainPreorderDetailsIO inputOutput, TrainPreorderDetailsActivityDependencies dependencies) {
    // checkNotNullFromProvides throws instead of letting a null from the module reach the
    // injection site.
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsActivityModule.INSTANCE.provideFragmentFactory(config, gson, inputOutput, dependencies));
  }
}

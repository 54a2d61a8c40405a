/*
 * Builds InfoViewModel instances from three providers: the solution config, the info screen
 * view-state builder and the screen's input/output channel. get() pulls a value from each provider
 * on every call and hands them to newInstance. Whether the view model shares its dependencies with
 * other objects therefore depends only on what those providers return.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput;
import ru.torbetra.new_voyagers_picker.presentation.info.model.builder.InfoScreenViewStateBuilder;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  private final Provider<InfoScreenViewStateBuilder> viewStateBuilderProvider;

  private final Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider;

  public InfoViewModel_Factory(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<InfoScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider) {
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  /**
   * Nothing is cached here, so each call constructs a new InfoViewModel. The providers are queried
   * in constructor argument order: config, then builder, then input/output.
   */
  @Override
  public InfoViewModel get() {
    return newInstance(configProvider.get(), viewStateBuilderProvider.get(), inputOutputProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<InfoScreenViewStateBuilder> viewStateBuilderProvider,
      Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider) {
    return new InfoViewModel_Factory(configProvider, viewStateBuilderProvider, inputOutputProvider);
  }

  /**
   * Direct construction path that skips providers entirely, so callers must supply values they
   * have already resolved.
   */
  public static InfoViewModel newInstance(VoyagersPickerSolutionConfig config,
      InfoScreenViewStateBuilder viewStateBuilder,
      SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> inputOutput) {
    return new InfoViewModel(config, viewStateBuilder, inputOutput);
  }
}

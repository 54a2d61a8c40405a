/*
 * Supplies InfoScreenDependencies, the holder that DaggerInfoScreenComponent reads config and
 * input/output from. It resolves a VoyagersPickerSolutionConfig and the info screen's input/output
 * channel from two providers and passes them to the holder's constructor. Each get() builds a new
 * holder, while the scopes of the providers decide whether repeated calls share the config and
 * channel.
 */
package ru.torbetra.new_voyagers_picker.presentation.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class InfoScreenDependencies_Factory implements Factory<InfoScreenDependencies> {
  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  private final Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider;

  public InfoScreenDependencies_Factory(Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider) {
    this.configProvider = configProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public InfoScreenDependencies get() {
    // Config is resolved before input/output, matching the constructor's parameter order.
    return newInstance(configProvider.get(), inputOutputProvider.get());
  }

  public static InfoScreenDependencies_Factory create(
      Provider<VoyagersPickerSolutionConfig> configProvider,
      Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> inputOutputProvider) {
    return new InfoScreenDependencies_Factory(configProvider, inputOutputProvider);
  }

  /**
   * For callers that already hold both values and need no provider lookup.
   */
  public static InfoScreenDependencies newInstance(VoyagersPickerSolutionConfig config,
      SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> inputOutput) {
    return new InfoScreenDependencies(config, inputOutput);
  }
}

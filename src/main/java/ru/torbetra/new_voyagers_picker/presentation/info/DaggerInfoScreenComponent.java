/*
 * Builds the info screen's dependency graph with Dagger: a Builder takes one
 * InfoScreenDependencies, and build() turns it into a component whose getViewModel() returns an
 * InfoViewModel. The component reads the config and the input/output channel through small adapter
 * providers and wires them into a BottomInfoBlocksBuilder, an InfoScreenViewStateBuilder and the
 * view model. Those three are wrapped in DoubleCheck, so each is made once per component and then
 * reused.
 */
package ru.torbetra.new_voyagers_picker.presentation.info;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenInput;
import ru.torbetra.new_voyagers_picker.contract.InfoScreenOutput;
import ru.torbetra.new_voyagers_picker.presentation.info.model.InfoViewModel;
import ru.torbetra.new_voyagers_picker.presentation.info.model.InfoViewModel_Factory;
import ru.torbetra.new_voyagers_picker.presentation.info.model.builder.BottomInfoBlocksBuilder;
import ru.torbetra.new_voyagers_picker.presentation.info.model.builder.BottomInfoBlocksBuilder_Factory;
import ru.torbetra.new_voyagers_picker.presentation.info.model.builder.InfoScreenViewStateBuilder;
import ru.torbetra.new_voyagers_picker.presentation.info.model.builder.InfoScreenViewStateBuilder_Factory;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInfoScreenComponent {
  private DaggerInfoScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InfoScreenDependencies infoScreenDependencies;

    private Builder() {
    }

    public Builder infoScreenDependencies(InfoScreenDependencies infoScreenDependencies) {
      // Null is rejected here at once, so build() can only fail for a dependency that was never
      // set, not for an explicit null.
      this.infoScreenDependencies = Preconditions.checkNotNull(infoScreenDependencies);
      return this;
    }

    public InfoScreenComponent build() {
      // Fails if the setter was never called, before any provider is wired.
      Preconditions.checkBuilderRequirement(infoScreenDependencies, InfoScreenDependencies.class);
      return new InfoScreenComponentImpl(infoScreenDependencies);
    }
  }

  private static final class InfoScreenComponentImpl implements InfoScreenComponent {
    private final InfoScreenComponentImpl infoScreenComponentImpl = this;

    private Provider<VoyagersPickerSolutionConfig> getConfigProvider;

    private Provider<BottomInfoBlocksBuilder> bottomInfoBlocksBuilderProvider;

    private Provider<InfoScreenViewStateBuilder> infoScreenViewStateBuilderProvider;

    private Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> getInputOutputProvider;

    private Provider<InfoViewModel> infoViewModelProvider;

    private InfoScreenComponentImpl(InfoScreenDependencies infoScreenDependencies) {

      initialize(infoScreenDependencies);
    }

    /**
     * Order matters because each factory captures the provider fields as they stand.
     * getConfigProvider and bottomInfoBlocksBuilderProvider must be assigned before the view-state
     * builder is created, and that builder before the view model.
     */
    private void initialize(final InfoScreenDependencies infoScreenDependencies) {
      this.getConfigProvider = new GetConfigProvider(infoScreenDependencies);
      this.bottomInfoBlocksBuilderProvider = DoubleCheck.provider(BottomInfoBlocksBuilder_Factory.create());
      this.infoScreenViewStateBuilderProvider = DoubleCheck.provider(InfoScreenViewStateBuilder_Factory.create(getConfigProvider, bottomInfoBlocksBuilderProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(infoScreenDependencies);
      // The view model gets the same config provider as the view-state builder. Config is not
      // cached, so each resolution asks InfoScreenDependencies again.
      this.infoViewModelProvider = DoubleCheck.provider(InfoViewModel_Factory.create(getConfigProvider, infoScreenViewStateBuilderProvider, getInputOutputProvider));
    }

    @Override
    public InfoViewModel getViewModel() {
      // Repeated calls return the same InfoViewModel, because its provider is wrapped in
      // DoubleCheck.
      return infoViewModelProvider.get();
    }

    /**
     * Adapts InfoScreenDependencies.getConfig() into a Provider so the Dagger factories can take
     * it.
     */
    private static final class GetConfigProvider implements Provider<VoyagersPickerSolutionConfig> {
      private final InfoScreenDependencies infoScreenDependencies;

      GetConfigProvider(InfoScreenDependencies infoScreenDependencies) {
        this.infoScreenDependencies = infoScreenDependencies;
      }

      @Override
      public VoyagersPickerSolutionConfig get() {
        // A null config from the dependencies throws here, on first use, instead of reaching the
        // builders.
        return Preconditions.checkNotNullFromComponent(infoScreenDependencies.getConfig());
      }
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput>> {
      private final InfoScreenDependencies infoScreenDependencies;

      GetInputOutputProvider(InfoScreenDependencies infoScreenDependencies) {
        this.infoScreenDependencies = infoScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<InfoScreenInput, InfoScreenOutput> get() {
        // Same null check for the input/output channel. It runs when the view model is first
        // created.
        return Preconditions.checkNotNullFromComponent(infoScreenDependencies.getInputOutput());
      }
    }
  }
}

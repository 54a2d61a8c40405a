/*
 * Builds the selection screen's object graph with Dagger. factory() returns a Factory whose create
 * checks the config and the dependencies object for null and hands both to
 * SelectionScreenComponentImpl, which wires the providers once; getViewModel is its only output.
 */
package ru.torbetra.checkout.di.selection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.ui.selection.SelectionScreenInput;
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput;
import ru.torbetra.checkout.ui.selection.SelectionViewStateReducer;
import ru.torbetra.checkout.ui.selection.SelectionViewStateReducer_Factory;
import ru.torbetra.checkout.ui.selection.builder.SelectionViewStateBuilder;
import ru.torbetra.checkout.ui.selection.builder.SelectionViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.selection.model.SelectionViewModel;
import ru.torbetra.checkout.ui.selection.model.SelectionViewModel_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class DaggerSelectionScreenComponent {
  private DaggerSelectionScreenComponent() {
  }

  public static SelectionScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SelectionScreenComponent.Factory {
    @Override
    public SelectionScreenComponent create(SelectionScreenConfig config,
        SelectionScreenDependencies dependencies) {
      // Both checks throw NullPointerException before anything is wired, so a null argument fails
      // in create and not later, when the view model is first requested.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The implementation's constructor takes the dependencies first and the config second, the
      // reverse of create's parameter order.
      return new SelectionScreenComponentImpl(dependencies, config);
    }
  }

  private static final class SelectionScreenComponentImpl implements SelectionScreenComponent {
    private final SelectionScreenComponentImpl selectionScreenComponentImpl = this;

    private Provider<SelectionScreenConfig> configProvider;

    private Provider<SelectionViewStateBuilder> selectionViewStateBuilderProvider;

    private Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> getInputOutputProvider;

    private Provider<SelectionViewModel> selectionViewModelProvider;

    private SelectionScreenComponentImpl(SelectionScreenDependencies dependencies,
        SelectionScreenConfig config) {

      initialize(dependencies, config);
    }

    private void initialize(final SelectionScreenDependencies dependencies,
        final SelectionScreenConfig config) {
      // InstanceFactory returns the config object given to create on every get, so the view model
      // receives exactly that instance.
      this.configProvider = InstanceFactory.create(config);
      // The view-state builder is cached with DoubleCheck. Its only reader is the view model, so
      // there is one builder per component.
      this.selectionViewStateBuilderProvider = DoubleCheck.provider(SelectionViewStateBuilder_Factory.create());
      // Calls getInputOutput() on the dependencies at each get. Because the view model that
      // consumes this provider is cached, that normally happens once per component.
      this.getInputOutputProvider = new GetInputOutputProvider(dependencies);
      // SelectionViewStateReducer_Factory.create() is passed without DoubleCheck, so each
      // construction of the view model gets a new reducer. The view model itself is cached, so
      // repeated getViewModel calls reuse one view model and therefore one reducer.
      this.selectionViewModelProvider = DoubleCheck.provider(SelectionViewModel_Factory.create(configProvider, selectionViewStateBuilderProvider, SelectionViewStateReducer_Factory.create(), getInputOutputProvider));
    }

    @Override
    public SelectionViewModel getViewModel() {
      // The first call builds the view model and whatever it needs through the providers above;
      // later calls return that same object.
      return selectionViewModelProvider.get();
    }

    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> {
      private final SelectionScreenDependencies selectionScreenDependencies;

      GetInputOutputProvider(SelectionScreenDependencies selectionScreenDependencies) {
        this.selectionScreenDependencies = selectionScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> get() {
        // checkNotNullFromComponent throws NullPointerException when the dependencies return null
        // for the input/output pair.
        return Preconditions.checkNotNullFromComponent(selectionScreenDependencies.getInputOutput());
      }
    }
  }
}

/*
 * Builds the object graph for the help dialog, with the same structure as the general info
 * component. factory().create takes a Context and a HelpDialogDependencies and null-checks both.
 * getViewModel then returns a HelpDialogViewModel that is built once and cached per component. The
 * view model's HelpDialogIO is pulled from the dependencies object on first use. The Context is
 * passed through but never read by any binding.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpDialogViewModel;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model.HelpDialogViewModel_Factory;

public final class DaggerHelpDialogComponent {
  private DaggerHelpDialogComponent() {
  }

  public static HelpDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HelpDialogComponent.Factory {
    @Override
    public HelpDialogComponent create(Context context,
        HelpDialogDependencies helpDialogDependencies) {
      // A null argument throws a NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(helpDialogDependencies);
      return new HelpDialogComponentImpl(helpDialogDependencies, context);
    }
  }

  private static final class HelpDialogComponentImpl implements HelpDialogComponent {
    private final HelpDialogComponentImpl helpDialogComponentImpl = this;

    private Provider<HelpDialogIO> getHelpDialogIOProvider;

    private Provider<HelpDialogViewModel> helpDialogViewModelProvider;

    private HelpDialogComponentImpl(HelpDialogDependencies helpDialogDependenciesParam,
        Context context) {

      initialize(helpDialogDependenciesParam, context);

    }

    private void initialize(final HelpDialogDependencies helpDialogDependenciesParam,
        final Context context) {
      // The IO provider has to exist before the view model factory is created, because create
      // keeps this reference.
      this.getHelpDialogIOProvider = new GetHelpDialogIOProvider(helpDialogDependenciesParam);

      // DoubleCheck caches the first view model built, so repeated getViewModel calls on one
      // component return that same object.
      this.helpDialogViewModelProvider = DoubleCheck.provider(HelpDialogViewModel_Factory.create(getHelpDialogIOProvider));

    }

    @Override
    public HelpDialogViewModel getViewModel() {
      return helpDialogViewModelProvider.get();
    }

    private static final class GetHelpDialogIOProvider implements Provider<HelpDialogIO> {
      private final HelpDialogDependencies helpDialogDependencies;

      GetHelpDialogIOProvider(HelpDialogDependencies helpDialogDependencies) {
        this.helpDialogDependencies = helpDialogDependencies;
      }

      @Override
      public HelpDialogIO get() {
        // A null HelpDialogIO from the dependencies fails here, when the view model is first
        // built.
        return Preconditions.checkNotNullFromComponent(helpDialogDependencies.getHelpDialogIO());
      }
    }
  }
}

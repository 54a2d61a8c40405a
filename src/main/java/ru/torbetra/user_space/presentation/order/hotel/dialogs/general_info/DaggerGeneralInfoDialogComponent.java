/*
 * Builds the object graph for the general info dialog. A caller gets a factory from factory() and
 * passes a Context and a GeneralInfoDialogDependencies to create, then asks the returned component
 * for its view model. The view model's GeneralInfoDialogIO is taken from the dependencies object
 * only when the view model is first built. DoubleCheck caches that view model, so every
 * getViewModel call on one component returns the same instance. The Context is null-checked and
 * passed on, but no binding here reads it.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model.GeneralInfoDialogViewModel;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.model.GeneralInfoDialogViewModel_Factory;

public final class DaggerGeneralInfoDialogComponent {
  private DaggerGeneralInfoDialogComponent() {
  }

  public static GeneralInfoDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GeneralInfoDialogComponent.Factory {
    @Override
    public GeneralInfoDialogComponent create(Context context,
        GeneralInfoDialogDependencies generalInfoDialogDependencies) {
      // Either null argument fails here with a NullPointerException, so the component never holds
      // a null dependencies object.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(generalInfoDialogDependencies);
      return new GeneralInfoDialogComponentImpl(generalInfoDialogDependencies, context);
    }
  }

  private static final class GeneralInfoDialogComponentImpl implements GeneralInfoDialogComponent {
    private final GeneralInfoDialogComponentImpl generalInfoDialogComponentImpl = this;

    private Provider<GeneralInfoDialogIO> getGeneralInfoDialogIOProvider;

    private Provider<GeneralInfoDialogViewModel> generalInfoDialogViewModelProvider;

    private GeneralInfoDialogComponentImpl(
        GeneralInfoDialogDependencies generalInfoDialogDependenciesParam, Context context) {

      initialize(generalInfoDialogDependenciesParam, context);

    }

    private void initialize(final GeneralInfoDialogDependencies generalInfoDialogDependenciesParam,
        final Context context) {
      // This must run before the next step, because GeneralInfoDialogViewModel_Factory.create
      // keeps the provider reference it is given; swapping the two lines would hand it null.
      this.getGeneralInfoDialogIOProvider = new GetGeneralInfoDialogIOProvider(generalInfoDialogDependenciesParam);

      // The first get() builds the view model through the factory and later calls return that
      // cached object, so each component owns exactly one view model.
      this.generalInfoDialogViewModelProvider = DoubleCheck.provider(GeneralInfoDialogViewModel_Factory.create(getGeneralInfoDialogIOProvider));

    }

    @Override
    public GeneralInfoDialogViewModel getViewModel() {
      return generalInfoDialogViewModelProvider.get();
    }

    private static final class GetGeneralInfoDialogIOProvider implements Provider<GeneralInfoDialogIO> {
      private final GeneralInfoDialogDependencies generalInfoDialogDependencies;

      GetGeneralInfoDialogIOProvider(
          GeneralInfoDialogDependencies generalInfoDialogDependencies) {
        this.generalInfoDialogDependencies = generalInfoDialogDependencies;
      }

      @Override
      public GeneralInfoDialogIO get() {
        // If the dependencies return null for the IO, this throws when the view model is first
        // created, rather than letting a null reach the view model constructor.
        return Preconditions.checkNotNullFromComponent(generalInfoDialogDependencies.getGeneralInfoDialogIO());
      }
    }
  }
}

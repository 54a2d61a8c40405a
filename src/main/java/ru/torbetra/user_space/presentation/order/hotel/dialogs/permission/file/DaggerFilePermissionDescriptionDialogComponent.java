/*
 * Wires the file permission description dialog. factory() returns a Factory whose create checks
 * the dependencies object and builds a component. The component's constructor runs initialize
 * once, linking a provider that reads FilePermissionDescriptionIO from the dependencies into the
 * view model factory. The view model provider is wrapped in DoubleCheck, so getViewModel returns
 * one instance for the life of a component. Each create call makes a fresh component with its own
 * view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.model.FilePermissionDescriptionViewModel;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.model.FilePermissionDescriptionViewModel_Factory;

@SuppressWarnings("unchecked")
public final class DaggerFilePermissionDescriptionDialogComponent {
  private DaggerFilePermissionDescriptionDialogComponent() {
  }

  public static FilePermissionDescriptionDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FilePermissionDescriptionDialogComponent.Factory {
    @Override
    public FilePermissionDescriptionDialogComponent create(
        FilePermissionDescriptionDialogDependencies dependencies) {
      // A null dependencies object fails here at creation time, rather than later inside
      // getViewModel.
      Preconditions.checkNotNull(dependencies);
      return new FilePermissionDescriptionDialogComponentImpl(dependencies);
    }
  }

  private static final class FilePermissionDescriptionDialogComponentImpl implements FilePermissionDescriptionDialogComponent {
    private final FilePermissionDescriptionDialogComponentImpl filePermissionDescriptionDialogComponentImpl = this;

    private Provider<FilePermissionDescriptionIO> getPermissionDescriptionScreenIOProvider;

    private Provider<FilePermissionDescriptionViewModel> filePermissionDescriptionViewModelProvider;

    private FilePermissionDescriptionDialogComponentImpl(
        FilePermissionDescriptionDialogDependencies filePermissionDescriptionDialogDependenciesParam) {

      initialize(filePermissionDescriptionDialogDependenciesParam);
    }

    private void initialize(
        final FilePermissionDescriptionDialogDependencies filePermissionDescriptionDialogDependenciesParam) {
      this.getPermissionDescriptionScreenIOProvider = new GetPermissionDescriptionScreenIOProvider(filePermissionDescriptionDialogDependenciesParam);
      // DoubleCheck keeps the first view model built. The IO provider itself is not cached, but it
      // is asked only when that first view model is made.
      this.filePermissionDescriptionViewModelProvider = DoubleCheck.provider(FilePermissionDescriptionViewModel_Factory.create(getPermissionDescriptionScreenIOProvider));
    }

    @Override
    public FilePermissionDescriptionViewModel getViewModel() {
      return filePermissionDescriptionViewModelProvider.get();
    }

    private static final class GetPermissionDescriptionScreenIOProvider implements Provider<FilePermissionDescriptionIO> {
      private final FilePermissionDescriptionDialogDependencies filePermissionDescriptionDialogDependencies;

      GetPermissionDescriptionScreenIOProvider(
          FilePermissionDescriptionDialogDependencies filePermissionDescriptionDialogDependencies) {
        this.filePermissionDescriptionDialogDependencies = filePermissionDescriptionDialogDependencies;
      }

      @Override
      public FilePermissionDescriptionIO get() {
        // Each call asks the dependencies object again. A null return throws a
        // NullPointerException whose message points at the component's dependency, not at this
        // class.
        return Preconditions.checkNotNullFromComponent(filePermissionDescriptionDialogDependencies.getPermissionDescriptionScreenIO());
      }
    }
  }
}

/*
 * Produces FilePermissionDescriptionDialogDependencies objects holding a
 * FilePermissionDescriptionIO. This is the same dependencies type the file permission dialog
 * component later reads its IO from. get takes the IO from the injected provider and passes it to
 * newInstance.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilePermissionDescriptionDialogDependencies_Factory implements Factory<FilePermissionDescriptionDialogDependencies> {
  private final Provider<FilePermissionDescriptionIO> permissionDescriptionScreenIOProvider;

  public FilePermissionDescriptionDialogDependencies_Factory(
      Provider<FilePermissionDescriptionIO> permissionDescriptionScreenIOProvider) {
    this.permissionDescriptionScreenIOProvider = permissionDescriptionScreenIOProvider;
  }

  @Override
  public FilePermissionDescriptionDialogDependencies get() {
    // A new dependencies object is built per call. Whether those objects share one IO depends on
    // how the supplied provider behaves.
    return newInstance(permissionDescriptionScreenIOProvider.get());
  }

  public static FilePermissionDescriptionDialogDependencies_Factory create(
      Provider<FilePermissionDescriptionIO> permissionDescriptionScreenIOProvider) {
    return new FilePermissionDescriptionDialogDependencies_Factory(permissionDescriptionScreenIOProvider);
  }

  public static FilePermissionDescriptionDialogDependencies newInstance(
      FilePermissionDescriptionIO permissionDescriptionScreenIO) {
    return new FilePermissionDescriptionDialogDependencies(permissionDescriptionScreenIO);
  }
}

/*
 * Builds FilePermissionDescriptionViewModel objects from a FilePermissionDescriptionIO provider.
 * The dialog component passes its IO provider to create and wraps the result in DoubleCheck, so
 * per component only the first get reaches this code.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilePermissionDescriptionViewModel_Factory implements Factory<FilePermissionDescriptionViewModel> {
  private final Provider<FilePermissionDescriptionIO> ioProvider;

  public FilePermissionDescriptionViewModel_Factory(
      Provider<FilePermissionDescriptionIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public FilePermissionDescriptionViewModel get() {
    // No caching happens here: each call fetches the IO again and constructs a separate view
    // model.
    return newInstance(ioProvider.get());
  }

  public static FilePermissionDescriptionViewModel_Factory create(
      Provider<FilePermissionDescriptionIO> ioProvider) {
    return new FilePermissionDescriptionViewModel_Factory(ioProvider);
  }

  public static FilePermissionDescriptionViewModel newInstance(FilePermissionDescriptionIO io) {
    return new FilePermissionDescriptionViewModel(io);
  }
}

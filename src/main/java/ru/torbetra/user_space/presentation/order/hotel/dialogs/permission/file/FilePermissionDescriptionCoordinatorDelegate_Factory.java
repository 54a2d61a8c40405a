/*
 * Supplies FilePermissionDescriptionCoordinatorDelegate instances by combining a
 * FilePermissionDescriptionIO and a HotelOrderScreenIO taken from two separate providers. create
 * is the entry point used when wiring a graph. newInstance lets callers build the delegate
 * directly from ready objects, and get simply routes through it.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilePermissionDescriptionCoordinatorDelegate_Factory implements Factory<FilePermissionDescriptionCoordinatorDelegate> {
  private final Provider<FilePermissionDescriptionIO> ioProvider;

  private final Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider;

  public FilePermissionDescriptionCoordinatorDelegate_Factory(
      Provider<FilePermissionDescriptionIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    this.ioProvider = ioProvider;
    this.hotelOrderScreenIOProvider = hotelOrderScreenIOProvider;
  }

  @Override
  public FilePermissionDescriptionCoordinatorDelegate get() {
    // Both providers are queried on every get call, in argument order. No result is cached here,
    // so each call builds a new delegate.
    return newInstance(ioProvider.get(), hotelOrderScreenIOProvider.get());
  }

  public static FilePermissionDescriptionCoordinatorDelegate_Factory create(
      Provider<FilePermissionDescriptionIO> ioProvider,
      Provider<HotelOrderScreenIO> hotelOrderScreenIOProvider) {
    return new FilePermissionDescriptionCoordinatorDelegate_Factory(ioProvider, hotelOrderScreenIOProvider);
  }

  public static FilePermissionDescriptionCoordinatorDelegate newInstance(
      FilePermissionDescriptionIO io, HotelOrderScreenIO hotelOrderScreenIO) {
    return new FilePermissionDescriptionCoordinatorDelegate(io, hotelOrderScreenIO);
  }
}

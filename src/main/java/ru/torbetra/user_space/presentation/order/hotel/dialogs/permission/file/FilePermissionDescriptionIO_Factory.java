/*
 * Creates FilePermissionDescriptionIO objects with no inputs. The factory holds no state, so one
 * shared instance serves all callers.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilePermissionDescriptionIO_Factory implements Factory<FilePermissionDescriptionIO> {
  @Override
  public FilePermissionDescriptionIO get() {
    return newInstance();
  }

  public static FilePermissionDescriptionIO_Factory create() {
    // InstanceHolder is loaded on first use and the JVM initializes it once, so every create call
    // returns the same factory. Each get on that factory still makes a new IO.
    return InstanceHolder.INSTANCE;
  }

  public static FilePermissionDescriptionIO newInstance() {
    return new FilePermissionDescriptionIO();
  }

  private static final class InstanceHolder {
    private static final FilePermissionDescriptionIO_Factory INSTANCE = new FilePermissionDescriptionIO_Factory();
  }
}

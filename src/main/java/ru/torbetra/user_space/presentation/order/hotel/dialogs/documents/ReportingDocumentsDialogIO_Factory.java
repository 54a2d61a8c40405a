/*
 * Hands out new ReportingDocumentsDialogIO objects through one shared factory, because the IO
 * needs no dependencies.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents;

import dagger.internal.Factory;

public final class ReportingDocumentsDialogIO_Factory implements Factory<ReportingDocumentsDialogIO> {
  @Override
  public ReportingDocumentsDialogIO get() {
    return newInstance();
  }

  public static ReportingDocumentsDialogIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportingDocumentsDialogIO newInstance() {
    return new ReportingDocumentsDialogIO();
  }

  /**
   * Created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ReportingDocumentsDialogIO_Factory INSTANCE = new ReportingDocumentsDialogIO_Factory();
  }
}

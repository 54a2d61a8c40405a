/*
 * Builds ReportingDocumentsDialogViewModel from a single IO provider.
 * DaggerReportingDocumentsDialogComponent wraps the factory returned by create() in DoubleCheck,
 * so each component keeps one view model.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogIO;

public final class ReportingDocumentsDialogViewModel_Factory implements Factory<ReportingDocumentsDialogViewModel> {
  private final Provider<ReportingDocumentsDialogIO> ioProvider;

  public ReportingDocumentsDialogViewModel_Factory(Provider<ReportingDocumentsDialogIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  /**
   * Resolves the IO only when a view model is requested, so the IO provider behind it is not
   * queried until then.
   */
  @Override
  public ReportingDocumentsDialogViewModel get() {
    return newInstance(ioProvider.get());
  }

  public static ReportingDocumentsDialogViewModel_Factory create(
      Provider<ReportingDocumentsDialogIO> ioProvider) {
    return new ReportingDocumentsDialogViewModel_Factory(ioProvider);
  }

  public static ReportingDocumentsDialogViewModel newInstance(ReportingDocumentsDialogIO io) {
    return new ReportingDocumentsDialogViewModel(io);
  }
}

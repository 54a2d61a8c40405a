/*
 * Produces the ReportingDocumentsDialogDependencies object that
 * DaggerReportingDocumentsDialogComponent takes as its input, bundling the dialog IO with a
 * LinkUtil. That component later obtains its IO from this object through
 * getReportingDocumentsDialogIO(), and it rejects a null result.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.base.util.LinkUtil;

public final class ReportingDocumentsDialogDependencies_Factory implements Factory<ReportingDocumentsDialogDependencies> {
  private final Provider<ReportingDocumentsDialogIO> reportingDocumentsDialogIOProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  public ReportingDocumentsDialogDependencies_Factory(
      Provider<ReportingDocumentsDialogIO> reportingDocumentsDialogIOProvider,
      Provider<LinkUtil> linkUtilProvider) {
    this.reportingDocumentsDialogIOProvider = reportingDocumentsDialogIOProvider;
    this.linkUtilProvider = linkUtilProvider;
  }

  /**
   * Fetches a new pair of values from the two providers on every call and wraps them in a new
   * dependencies object; nothing is cached.
   */
  @Override
  public ReportingDocumentsDialogDependencies get() {
    return newInstance(reportingDocumentsDialogIOProvider.get(), linkUtilProvider.get());
  }

  public static ReportingDocumentsDialogDependencies_Factory create(
      Provider<ReportingDocumentsDialogIO> reportingDocumentsDialogIOProvider,
      Provider<LinkUtil> linkUtilProvider) {
    return new ReportingDocumentsDialogDependencies_Factory(reportingDocumentsDialogIOProvider, linkUtilProvider);
  }

  public static ReportingDocumentsDialogDependencies newInstance(
      ReportingDocumentsDialogIO reportingDocumentsDialogIO, LinkUtil linkUtil) {
    return new ReportingDocumentsDialogDependencies(reportingDocumentsDialogIO, linkUtil);
  }
}

/*
 * Wires the reporting documents dialog. A Context and a ReportingDocumentsDialogDependencies
 * object go in through factory().create(), and the resulting component hands out the dialog's view
 * model. Inside, the screen IO is read from the dependencies object on demand and fed to the view
 * model factory, whose result is cached once per component instance.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.ReportingDocumentsDialogViewModel;
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.ReportingDocumentsDialogViewModel_Factory;

public final class DaggerReportingDocumentsDialogComponent {
  private DaggerReportingDocumentsDialogComponent() {
  }

  public static ReportingDocumentsDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ReportingDocumentsDialogComponent.Factory {
    @Override
    public ReportingDocumentsDialogComponent create(Context context,
        ReportingDocumentsDialogDependencies reportingDocumentsDialogDependencies) {
      // Both inputs are rejected on null here, before any provider is built, so a missing input
      // fails when the component is created rather than at the first getViewModel() call.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(reportingDocumentsDialogDependencies);
      return new ReportingDocumentsDialogComponentImpl(reportingDocumentsDialogDependencies, context);
    }
  }

  private static final class ReportingDocumentsDialogComponentImpl implements ReportingDocumentsDialogComponent {
    private final ReportingDocumentsDialogComponentImpl reportingDocumentsDialogComponentImpl = this;

    private Provider<ReportingDocumentsDialogIO> getReportingDocumentsDialogIOProvider;

    private Provider<ReportingDocumentsDialogViewModel> reportingDocumentsDialogViewModelProvider;

    private ReportingDocumentsDialogComponentImpl(
        ReportingDocumentsDialogDependencies reportingDocumentsDialogDependencies, Context context) {

      initialize(reportingDocumentsDialogDependencies, context);
    }

    private void initialize(ReportingDocumentsDialogDependencies reportingDocumentsDialogDependencies,
        Context context) {
      this.getReportingDocumentsDialogIOProvider = new GetReportingDocumentsDialogIOProvider(reportingDocumentsDialogDependencies);
      // DoubleCheck turns the view model into a per-component singleton. The first getViewModel()
      // call creates it, and later calls on the same component return that same object.
      this.reportingDocumentsDialogViewModelProvider = DoubleCheck.provider(ReportingDocumentsDialogViewModel_Factory.create(getReportingDocumentsDialogIOProvider));
    }

    @Override
    public ReportingDocumentsDialogViewModel getViewModel() {
      return reportingDocumentsDialogViewModelProvider.get();
    }

    private static final class GetReportingDocumentsDialogIOProvider implements Provider<ReportingDocumentsDialogIO> {
      private final ReportingDocumentsDialogDependencies reportingDocumentsDialogDependencies;

      GetReportingDocumentsDialogIOProvider(
          ReportingDocumentsDialogDependencies reportingDocumentsDialogDependencies) {
        this.reportingDocumentsDialogDependencies = reportingDocumentsDialogDependencies;
      }

      @Override
      public ReportingDocumentsDialogIO get() {
        // Reads the IO from the dependencies object and throws if it returns null. Only the
        // DoubleCheck-wrapped view model factory uses this provider, so the read happens at most
        // once per component.
        return Preconditions.checkNotNullFromComponent(reportingDocumentsDialogDependencies.getReportingDocumentsDialogIO());
      }
    }
  }
}

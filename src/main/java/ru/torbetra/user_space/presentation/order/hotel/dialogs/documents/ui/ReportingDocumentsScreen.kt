/*
 * Hosts the reporting-documents dialog body. It gets a view model built by a Dagger component from
 * the application context and the caller's dependencies. It exposes the dependencies' link utility
 * through a composition local and passes the Content model to ReportingDocumentsContent. File
 * selections go to the view model's onFileSelected, while dismissal returns straight to the
 * caller.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.order.general.model.SelectReportingDocumentsDialogUiModel
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.DaggerReportingDocumentsDialogComponent
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.ReportingDocumentsDialogDependencies
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.ReportingDocumentsDialogViewModel

@Composable
fun ReportingDocumentsScreen(
    model: SelectReportingDocumentsDialogUiModel.Content,
    dialogDependencies: ReportingDocumentsDialogDependencies,
    onDismissAction: () -> Unit,
) {
    // The component gets the application context, since the view model it creates may outlive the
    // hosting activity.
    val applicationContext = LocalContext.current.applicationContext
    // viewModel runs this factory lambda only when the current ViewModelStoreOwner has no instance
    // yet. On recomposition it returns the stored instance, so the component is not rebuilt.
    val viewModel: ReportingDocumentsDialogViewModel = viewModel {
        DaggerReportingDocumentsDialogComponent.factory()
            .create(applicationContext, dialogDependencies)
            .viewModel
    }

    // Anything composed inside this block that reads LocalLinkUtil gets the instance from
    // dialogDependencies.
    CompositionLocalProvider(
        LocalLinkUtil provides dialogDependencies.linkUtil,
    ) {
        // remember keyed on viewModel keeps the same function reference across recompositions. A
        // different view model yields a new reference.
        ReportingDocumentsContent(
            model = model,
            onDismissAction = onDismissAction,
            onFileSelected = remember(viewModel) { viewModel::onFileSelected },
        )
    }
}

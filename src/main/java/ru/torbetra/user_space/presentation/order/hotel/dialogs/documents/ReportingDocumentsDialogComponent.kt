/*
 * Dagger graph for the dialog screen. It takes the Android context as a bound instance and the
 * solution-scoped dependencies holder as a component dependency, and builds one screen-scoped view
 * model from them.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.documents

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.model.ReportingDocumentsDialogViewModel

@ScreenScope
@Component(
    dependencies = [
        ReportingDocumentsDialogDependencies::class
    ]
)
interface ReportingDocumentsDialogComponent {
    /**
     * The view model's IO comes from the holder's public getter, which Dagger exposes as a
     * provision.
     */
    val viewModel: ReportingDocumentsDialogViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            screenDependencies: ReportingDocumentsDialogDependencies
        ): ReportingDocumentsDialogComponent
    }
}

/*
 * Turns a navigation route id into the composable that draws the matching messenger screen. Each
 * screen's dependencies are held in a dagger.Lazy and are only resolved when that screen's branch
 * runs. The rate form and attachment viewer screens also read a Parcelable config from the back
 * stack entry's arguments through getConfig. Route ids this factory does not know draw nothing.
 */
package ru.torbetra.messenger.solution

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import javax.inject.Inject
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.ComposableSolutionRoute
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.presentation.ui.chat.ChatScreenDependencies
import ru.torbetra.messenger.presentation.ui.chat.view.ChatScreen
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenDependencies
import ru.torbetra.messenger.presentation.ui.rateForm.view.RateFormScreen
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenDependencies
import ru.torbetra.messenger.presentation.ui.viewer.view.AttachmentViewerScreen
import ru.torbetra.messenger.solution.navigation.MessengerSolutionRoute

@SolutionScope
internal class MessengerComposableFactory @Inject constructor(
    private val chatScreenDependencies: dagger.Lazy<ChatScreenDependencies>,
    private val rateFormScreenDependencies: dagger.Lazy<RateFormScreenDependencies>,
    private val attachmentViewerScreenDependencies: dagger.Lazy<AttachmentViewerScreenDependencies>,
) : ComposableSolution.ComposableFactory {

    /**
     * The when runs inside the returned lambda, so routeId is matched each time the composable is
     * composed, not once when create is called.
     */
    override fun create(routeId: ComposableSolutionRoute.Id): @Composable (NavBackStackEntry) -> Unit =
        { navBackStackEntry ->
            when (routeId) {
                MessengerSolutionRoute.Chat.id -> ChatScreen(
                    dependencies = chatScreenDependencies.get(),
                )
                // The config comes from the entry's "config" argument. If that argument is
                // missing, getConfig throws, so navigation to this route must supply it.
                MessengerSolutionRoute.RateForm.id -> RateFormScreen(
                    config = navBackStackEntry.getConfig<RateFormScreenConfig>(),
                    screenDependencies = rateFormScreenDependencies.get(),
                )
                MessengerSolutionRoute.AttachmentViewer.id -> AttachmentViewerScreen(
                    config = navBackStackEntry.getConfig<AttachmentViewerScreenConfig>(),
                    dependencies = attachmentViewerScreenDependencies.get(),
                )
                else -> Unit
            }
        }

    internal companion object {
        // Reads the required "config" argument of the back stack entry.
        inline fun <reified Config : Parcelable> NavBackStackEntry.getConfig(): Config =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used. Older versions fall back to the
                // deprecated untyped call, whose return type is inferred as Config.
                arguments?.getParcelable("config", Config::class.java)
            } else {
                // checkNotNull throws IllegalStateException when the arguments are null or hold no
                // "config" value.
                @Suppress("DEPRECATION")
                arguments?.getParcelable("config")
            }.let(::checkNotNull)
    }
}

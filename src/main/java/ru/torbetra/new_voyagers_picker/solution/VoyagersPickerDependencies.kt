/*
 * Groups the analytics, locale and dispatcher providers that Dagger injects, so the dialog
 * fragment can hand them to its component as a single object.
 */
package ru.torbetra.new_voyagers_picker.solution

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class VoyagersPickerDependencies @Inject constructor(
    val analytics: Analytics,
    val localeProvider: LocaleProvider,
    val dispatchersProvider: DispatchersProvider,
)

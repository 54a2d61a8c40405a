/*
 * Read-only locale for foundation code; each access asks LocaleService again, so a locale saved
 * through setLocale shows up on the next read.
 */
package ru.torbetra.commontools.impl.locale

import java.util.Locale
import javax.inject.Inject
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.foundation.solution.provider.LocaleProvider

class LocaleProviderImpl @Inject constructor(
    private val localeService: LocaleService,
) : LocaleProvider {

    override val locale: Locale
        get() = localeService.getLocale()
}

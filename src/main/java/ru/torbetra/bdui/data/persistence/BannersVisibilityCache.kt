/*
 * Remembers which banners the user closed or collapsed, per area. A banner with nothing stored is
 * visible.
 */
package ru.torbetra.bdui.data.persistence

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.di.BannersVisibilityPrefsQualifier
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BannersVisibilityCache @Inject constructor(
    @BannersVisibilityPrefsQualifier private val prefs: SharedPreferences,
) {

    fun isVisible(bannerUuid: UUID, areaName: AreaName): Boolean =
        prefs.getBoolean(key(bannerUuid, areaName.value), true)

    fun saveBannerVisibility(bannerUuid: UUID, areaName: AreaName, isVisible: Boolean) {
        prefs.edit().putBoolean(key(bannerUuid, areaName.value), isVisible).apply()
    }

    /**
     * Resets the visibility of every banner of the area that was received again.
     */
    internal fun clear(area: AreaResponse) {
        val prefix = area.name + KEY_DELIMITER
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(prefix) }.forEach(editor::remove)
        editor.apply()
    }

    private fun key(bannerUuid: UUID, areaName: String) = "$areaName$KEY_DELIMITER$bannerUuid"

    private companion object {
        const val KEY_DELIMITER = "$$"
    }
}

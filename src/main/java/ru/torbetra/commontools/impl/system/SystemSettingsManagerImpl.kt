/*
 * Implements SystemSettingsManager only by handing out the injected SystemNotificationsManager as
 * its notificationsManager, with no logic of its own.
 */
package ru.torbetra.commontools.impl.system

import android.content.Context
import javax.inject.Inject
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager

class SystemSettingsManagerImpl @Inject constructor(
    private val context: Context,
    override val notificationsManager: SystemNotificationsManager,
) : SystemSettingsManager

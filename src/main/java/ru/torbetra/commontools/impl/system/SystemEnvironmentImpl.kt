/*
 * Answers process questions: main-process status goes to ProcessUtils with the application
 * context, and foreground status uses the importance that ActivityManager reports.
 */
package ru.torbetra.commontools.impl.system

import android.app.ActivityManager
import android.content.Context
import javax.inject.Inject
import ru.torbetra.commontools.api.system.ProcessUtils
import ru.torbetra.commontools.api.system.SystemEnvironment

class SystemEnvironmentImpl @Inject constructor(
    private val context: Context,
): SystemEnvironment {

    override fun isMainProcess(): Boolean = with(ProcessUtils) { context.applicationContext.isMainProcess() }

    override fun isForegroundProcess(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        // Fills the passed info object in place, and its importance field is read next.
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

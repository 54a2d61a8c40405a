/*
 * Answers two runtime questions: whether the caller is on the main looper's thread, and whether
 * this process is the app's main one, found by matching its pid among running processes.
 */
package ru.torbetra.commontools.api.system

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

object ProcessUtils {

    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper().thread == Thread.currentThread()

    @JvmStatic
    fun Context.isMainProcess() = packageName == getMyProcessName(this)

    /**
     * Yields null when the service or process list is unavailable or no entry has this pid, so
     * isMainProcess then returns false.
     */
    private fun getMyProcessName(myProcessName: Context): String? =
        ContextCompat.getSystemService(myProcessName, ActivityManager::class.java)?.runningAppProcesses
            ?.find { it.pid == Process.myPid() }?.processName

}

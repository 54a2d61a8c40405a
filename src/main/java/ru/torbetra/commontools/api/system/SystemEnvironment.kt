/*
 * Abstracts whether this is the app's main process and whether it runs in the foreground.
 */
package ru.torbetra.commontools.api.system

interface SystemEnvironment {

    fun isMainProcess(): Boolean

    fun isForegroundProcess(): Boolean
}

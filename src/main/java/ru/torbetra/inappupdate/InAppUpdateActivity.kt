/*
 * Marker interface that InAppUpdateLifecycleCallbacks checks created activities against.
 */
package ru.torbetra.inappupdate

interface InAppUpdateActivity

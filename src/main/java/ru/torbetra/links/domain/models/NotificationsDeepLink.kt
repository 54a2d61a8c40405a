/*
 * Deep link with no parameters, as a single shared object instance.
 */
package ru.torbetra.links.domain.models

object NotificationsDeepLink : DeepLink

/*
 * A deep link that has no data, declared as an object so only one instance exists.
 */
package ru.torbetra.links.domain.models

object ProfileDeepLink : DeepLink

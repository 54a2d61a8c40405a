/*
 * A deep link with no parameters; as an object, it exists as one shared instance.
 */
package ru.torbetra.links.domain.models

object JarvelDeepLink : DeepLink

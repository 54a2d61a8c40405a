/*
 * A parameterless deep link, with one object instance shared by all references.
 */
package ru.torbetra.links.domain.models

object OrdersDeepLink : DeepLink

/*
 * Deep link without fields, so every reference points to one object instance.
 */
package ru.torbetra.links.domain.models

object PassengersDeepLink : DeepLink

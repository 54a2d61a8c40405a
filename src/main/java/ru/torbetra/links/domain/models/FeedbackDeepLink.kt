/*
 * A feedback deep link with no parameters; as an object, one shared instance serves every use.
 */
package ru.torbetra.links.domain.models

object FeedbackDeepLink : DeepLink

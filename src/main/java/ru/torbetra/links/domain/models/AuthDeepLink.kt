/*
 * Stateless singleton, so every use shares one instance and compares equal.
 */
package ru.torbetra.links.domain.models

object AuthDeepLink : DeepLink

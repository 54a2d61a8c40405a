/*
 * Deep link with no parameters, so one object instance serves every occurrence.
 */
package ru.torbetra.links.domain.models

public object SupportDeepLink : DeepLink

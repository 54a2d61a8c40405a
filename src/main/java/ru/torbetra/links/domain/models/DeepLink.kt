package ru.torbetra.links.domain.models

/**
 * Represents a deeplink, all data needed to create necessary screen.
 */
public interface DeepLink : Link

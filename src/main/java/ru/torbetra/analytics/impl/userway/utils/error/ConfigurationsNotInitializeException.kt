/*
 * Thrown when the service gets tracks before its configuration.
 */
package ru.torbetra.analytics.impl.userway.utils.error

class ConfigurationsNotInitializeException : IllegalStateException("Configuration is not provided")

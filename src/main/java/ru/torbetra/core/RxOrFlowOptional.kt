/*
 * Carries a possibly absent value through RxJava or Flow streams, which take no nulls themselves.
 */
package ru.torbetra.core

data class RxOrFlowOptional<T>(val value: T?)

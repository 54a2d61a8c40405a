/*
 * Parent of the start and completion results of the contact-code flows.
 */
package ru.torbetra.tutu_id_core.domain.model

interface ContactCodeAuthResult : AuthResult

/*
 * Common parent of every value that a core command yields, success or error.
 */
package ru.torbetra.tutu_id_core.domain.model

interface AuthResult

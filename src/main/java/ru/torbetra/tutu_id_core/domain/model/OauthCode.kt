/*
 * OAuth code exchanged for tokens.
 */
package ru.torbetra.tutu_id_core.domain.model

data class OauthCode(val code: String)

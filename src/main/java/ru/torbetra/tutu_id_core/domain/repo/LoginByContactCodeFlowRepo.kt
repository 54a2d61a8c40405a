/*
 * Contact-code flow of sign-in.
 */
package ru.torbetra.tutu_id_core.domain.repo

interface LoginByContactCodeFlowRepo : ContactCodeFlowRepo

/*
 * Contact-code flow of registration.
 */
package ru.torbetra.tutu_id_core.domain.repo

interface RegistrationByContactCodeFlowRepo : ContactCodeFlowRepo

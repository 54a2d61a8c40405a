/*
 * Registration by a code sent to an email or phone.
 */
package ru.torbetra.tutu_id_core.domain.interactor

interface RegistrationByContactCodeFlowInteractor : ContactCodeFlowInteractor

/*
 * Constants shared by AgreementModule: client qualifier, base URL, timeout seconds.
 */
@file:JvmName("AgreementModuleKt")

package ru.torbetra.agreement_opd.di

const val TRAIN_AGREEMENT_HTTP_CLIENT = "train_agreement_http_client"
const val AGREEMENT_URL = "https://user-api.travel.example/"
const val TIMEOUT = 60L

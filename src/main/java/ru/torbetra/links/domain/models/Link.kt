package ru.torbetra.links.domain.models

/** Адрес на чем-либо **/
interface Link

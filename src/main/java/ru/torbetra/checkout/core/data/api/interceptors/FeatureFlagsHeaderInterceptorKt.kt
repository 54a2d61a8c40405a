package ru.torbetra.checkout.core.data.api.interceptors

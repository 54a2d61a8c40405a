package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult

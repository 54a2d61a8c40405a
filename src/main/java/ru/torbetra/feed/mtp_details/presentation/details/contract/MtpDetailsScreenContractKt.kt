package ru.torbetra.feed.mtp_details.presentation.details.contract

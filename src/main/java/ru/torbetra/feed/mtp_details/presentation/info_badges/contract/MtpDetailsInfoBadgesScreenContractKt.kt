package ru.torbetra.feed.mtp_details.presentation.info_badges.contract

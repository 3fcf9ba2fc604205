package com.zentenix.fashion.feature.trend.info.impl

import app.config2.ConfigRepository
import app.image.model.Image2
import app.tryon.model.DetailedInfo
import trends.Trend

/** The trends of the client configuration: its try-ons. */
internal suspend fun ConfigRepository.getTrends(forceRefresh: Boolean): List<Trend> = getTryOns(forceRefresh)

/** A trend's content is the try-on's detailed info. */
internal val Trend.content: DetailedInfo? get() = detailedInfo

internal val DetailedInfo.subtitles: List<String>? get() = descriptionsList

internal val DetailedInfo.imageUrls: List<Image2>? get() = imagesList

package util

import app.analytics.flush.AppUtils

/** The upload file name with this suffix: the time, the suffix and the JPEG extension (AppUtils.generateFileName). */
fun String.setMimeExtension(): String = AppUtils.generateFileName(prefix = this)

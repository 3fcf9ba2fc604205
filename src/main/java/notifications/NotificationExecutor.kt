package notifications

/** Local notifications are posted by the app bootstrap, which owns the notification channel. */
typealias NotificationExecutor = app.bootstrap.AppBootstrap

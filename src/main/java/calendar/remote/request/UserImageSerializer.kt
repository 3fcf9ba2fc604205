package calendar.remote.request

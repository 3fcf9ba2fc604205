// Made-up name of Room's StringUtil facade (androidx.room.util.appendPlaceholders, count first): querytext.Placeholders.
package app.data.sql

typealias SqlUtils = querytext.Placeholders

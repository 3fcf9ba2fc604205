// androidx.activity.ComponentActivity under its obfuscated name (app.backpress holds androidx.activity's classes); CameraInitializer is given the activity.
package app.backpress

typealias n_2 = androidx.activity.ComponentActivity

// R8-merged library class under its obfuscated name: activity-compose's ManagedActivityResultLauncher
// (what rememberLauncherForActivityResult hands back; the sign-in sheet's LauncherAction holds one).
package f

typealias h_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *>

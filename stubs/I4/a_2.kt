// ProfileInstaller's DiagnosticsCallback under its obfuscated name: the real interface.
package I4

typealias a_2 = androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback

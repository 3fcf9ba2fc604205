// Compose runtime snapshot list under its obfuscated name (androidx.compose.runtime.snapshots 1.12.1).
package O0

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>

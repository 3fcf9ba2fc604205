// Hilt's GeneratedComponent (the marker of every generated component) under its obfuscated name.
package ye;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

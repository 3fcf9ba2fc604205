// One of Hilt's entry-point interfaces of a generated component, under its obfuscated name; the app's components are built directly, so none of its members is called.
package we;

public interface c_2 {
}

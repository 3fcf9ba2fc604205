// Obfuscated name of dagger.internal.Provider as the generated component uses it (raw, values read by get()).
package ze;

public interface c_2 extends dagger.internal.Provider<Object> {
}

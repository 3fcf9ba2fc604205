/*
 * Exposes a SessionSource and a ReadChannel through its two getters.
 */
package app.sources;

import app.net.ReadChannel;

public interface ResourceHolder {

    SessionSource getSource();

    ReadChannel getConfig();
}

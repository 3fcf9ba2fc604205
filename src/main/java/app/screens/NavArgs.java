/*
 * Value holder for one navigation flag whose equals, hashCode and toString all derive from that
 * single boolean, so two instances with the same flag compare equal and hash alike.
 */
package app.screens;

public final class NavArgs {
    public final boolean isBundlePaywallAvailable;

    public NavArgs(boolean isBundlePaywallAvailable) {
        this.isBundlePaywallAvailable = isBundlePaywallAvailable;
    }



    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavArgs)) return false;
        return this.isBundlePaywallAvailable == ((NavArgs) other).isBundlePaywallAvailable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isBundlePaywallAvailable);
    }

    public final String toString() {
        return "NavArgs(isBundlePaywallAvailable=" + this.isBundlePaywallAvailable + ")";
    }
}

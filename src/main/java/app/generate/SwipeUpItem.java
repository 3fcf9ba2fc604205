/*
 * An icon item with two fixed resource ids and no other state. Every instance equals every other
 * and all of them share one hash code. It supplies its icon id through getIconRes and prints both
 * ids in toString.
 */
package app.generate;

import app.text.BuilderHelper;

public final class SwipeUpItem implements IconItem {

    public final int iconRes = 2131230896;
    public final int titleRes = 2131820807;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeUpItem)) {
            return false;
        }
        SwipeUpItem swipeUpItem = (SwipeUpItem) obj;
        if (this.iconRes != swipeUpItem.iconRes || this.titleRes != swipeUpItem.titleRes) {
            return false;
        }
        return true;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is 31 * iconRes + titleRes in
        // wrapping int arithmetic.
        return Integer.hashCode(this.titleRes) + (Integer.hashCode(this.iconRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder iconBuilder = new StringBuilder(64);
        iconBuilder.append("SwipeUp(iconRes=");
        iconBuilder.append(this.iconRes);
        iconBuilder.append(", titleRes=");
        return BuilderHelper.appendIntAndSuffix(iconBuilder, this.titleRes, ")");
    }
}

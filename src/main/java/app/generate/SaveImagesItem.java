/*
 * An icon item whose title carries a count. iconRes and titleRes are fixed for every instance, so
 * only countInTitle can differ between two instances. equals, hashCode and toString all use the
 * same three fields, so equal items always get equal hashes.
 */
package app.generate;

import app.text.BuilderHelper;
import app.util.PreferenceUtils;

public final class SaveImagesItem implements IconItem {

    public final int iconRes = 2131230861;
    public final int titleRes = 2131689482;
    public final int countInTitle;

    public SaveImagesItem(int i) {
        this.countInTitle = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveImagesItem)) {
            return false;
        }
        SaveImagesItem saveImagesItem = (SaveImagesItem) obj;
        if (this.iconRes != saveImagesItem.iconRes || this.titleRes != saveImagesItem.titleRes || this.countInTitle != saveImagesItem.countInTitle) {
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
        // The iconRes hash is multiplied by 31 before PreferenceUtils.combineHash mixes in
        // titleRes, and the count's hash is added last.
        return Integer.hashCode(this.countInTitle) + PreferenceUtils.combineHash(this.titleRes, Integer.hashCode(this.iconRes) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder iconBuilder = new StringBuilder(64);
        // The text reads SaveImages(iconRes=…, titleRes=…, countInTitle=…), with the count and the
        // closing parenthesis added by BuilderHelper.
        iconBuilder.append("SaveImages(iconRes=");
        iconBuilder.append(this.iconRes);
        iconBuilder.append(", titleRes=");
        iconBuilder.append(this.titleRes);
        iconBuilder.append(", countInTitle=");
        return BuilderHelper.appendIntAndSuffix(iconBuilder, this.countInTitle, ")");
    }
}

/*
 * Turns one ResultBackNavigator into several no-argument actions chosen by kind. Kinds 0 and 1
 * navigate back with false, and 2 returns the navigator itself. Kind 3 posts
 * PhotoAction.SELECT_ACTION, and any other kind posts IMPORT_PHOTOS_ACTION, both through
 * AppUtils.postResult.
 */
package app.flow;

import com.ramcosta.composedestinations.result.ResultBackNavigator;

import fashion.ui.model.PhotoAction;

import app.analytics.flush.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerCallback implements Function0 {

    public final ResultBackNavigator target;
    public final int kind;

    public PickerCallback(ResultBackNavigator dialogHost, int kind) {
        this.kind = kind;
        this.target = dialogHost;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.target.navigateBack(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.navigateBack(false);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike the other branches, this returns the navigator rather than Unit, so a
                // caller of kind 2 receives it as the result.
                return this.target;
            }
            case 3: {
                AppUtils.postResult(this.target, PhotoAction.SELECT_ACTION);
                return Unit.INSTANCE;
            }
            default: {
                AppUtils.postResult(this.target, PhotoAction.IMPORT_PHOTOS_ACTION);
                return Unit.INSTANCE;
            }
        }
    }
}

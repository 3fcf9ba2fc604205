/*
 * Captures every argument of ScreenComposables.ProfileScreenContent: three UiStates, a
 * MutableState, a SwipeEvent and nine Function0 actions. It also keeps two changed-flag words, so
 * that invoke can call that composable again with a new Composer. The incoming number is unboxed,
 * but only the captured flags reach the call.
 */
package app.account;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import app.error.UiState;

import app.events.SwipeEvent;

import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restartable lambda that recomposes the profile screen content.
public final class ScreenStateLambda implements Function2 {
    public final UiState primaryState;
    public final UiState secondaryState;
    public final UiState tertiaryState;
    public final MutableState dataState;
    /**
     * Holds the SwipeEvent given to the constructor, which becomes the fifth argument of
     * ProfileScreenContent.
     */
    public final SwipeEvent modifier;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final Function0 onAction8;
    public final Function0 onAction9;
    public final int changedFlags;
    /**
     * A second flag word is kept because ProfileScreenContent takes two. Only the first one gets
     * its lowest bit set.
     */
    public final int changedFlags2;

    public ScreenStateLambda(UiState uiState, UiState uiState2, UiState uiState3, MutableState mutableState, SwipeEvent swipeEvent, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i, int i2) {
        this.primaryState = uiState;
        this.secondaryState = uiState2;
        this.tertiaryState = uiState3;
        this.dataState = mutableState;
        this.modifier = swipeEvent;
        this.onAction1 = function0;
        this.onAction2 = function02;
        this.onAction3 = function03;
        this.onAction4 = function04;
        this.onAction5 = function05;
        this.onAction6 = function06;
        this.onAction7 = function07;
        this.onAction8 = function08;
        this.onAction9 = function09;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 8 becomes 9 while changedFlags2 12 stays 12, and then both go
        // through ComposerUtils.updateChangedFlags.
        int i = this.changedFlags | 1;
        int updateChangedFlags = ComposerUtils.updateChangedFlags(i);
        int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changedFlags2);
        SwipeEvent swipeEvent = this.modifier;
        Function0 function0 = this.onAction8;
        Function0 function02 = this.onAction9;
        // The actions are passed in field order, onAction1 through onAction9, which is the same
        // order the constructor took them in.
        ScreenComposables.ProfileScreenContent(this.primaryState, this.secondaryState, this.tertiaryState, this.dataState, swipeEvent, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, function0, function02, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

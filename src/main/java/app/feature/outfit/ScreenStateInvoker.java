/*
 * Re-invokes one of two composables with arguments captured at construction, acting as a restart
 * lambda that takes a Composer and a changed-flags integer. Each constructor fixes kind and stores
 * its arguments in shared untyped fields, so the same field holds different types per kind. invoke
 * casts them back to the types that constructor stored. Kind 0 calls ChipSearchBar and kind 1
 * calls CameraPreview.
 */
package app.feature.outfit;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import data.Repository;

import app.bridge.SessionRepository;

import app.dispatch2.SnapshotState;

import app.ui.helpers.UiHelpers;

import app.ui4.UiUtils;

import kotlinx.collections.immutable.ImmutableList;

import listeners.ChangeListener;

import app.gallery.UpdateQueue;

import platform.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenStateInvoker implements Function2 {

    /**
     * Changed flags of the original call; invoke ORs in 1 before passing them through
     * ComposerUtils.updateChangedFlags.
     */
    public final int changeFlags;
    /**
     * Untyped slots shared by both layouts. For kind 0 they hold the repository, snapshot, view
     * model state, list and change listener; for kind 1 they hold the session repository, snapshot
     * state, modifier, update queue and permission callback.
     */
    public final Object repository;
    public final Object snapshot;
    public final Object session;
    public final Object callback;
    public final Object listener;
    public final boolean enabled;
    public final int kind;
    public final MutableState viewState;

    /**
     * Builds kind 1, the CameraPreview call. The modifier goes into session and the session
     * repository into repository, and the default branch of invoke reads them back with the same
     * mapping.
     */
    public ScreenStateInvoker(Modifier sessionRepository, boolean canUseDrawerGesture, SessionRepository snapshotState, SnapshotState state, MutableState searchBarFocused, UpdateQueue onCaptureFailed, Function0 onRequestPermission, int $changed0) {
        this.kind = 1;
        this.session = sessionRepository;
        this.enabled = canUseDrawerGesture;
        this.repository = snapshotState;
        this.snapshot = state;
        this.viewState = searchBarFocused;
        this.callback = onCaptureFailed;
        this.listener = onRequestPermission;
        this.changeFlags = $changed0;
    }

    /**
     * Builds kind 0, the ChipSearchBar call; enabled carries the Boolean argument and viewState
     * the first MutableState.
     */
    public ScreenStateInvoker(MutableState exportViewModel, Repository repository, Snapshot uiState, MutableState viewModel, ImmutableList state, boolean onEnrollClick, ChangeListener outfitId, int $changed0) {
        this.kind = 0;
        this.viewState = exportViewModel;
        this.repository = repository;
        this.snapshot = uiState;
        this.session = viewModel;
        this.callback = state;
        this.enabled = onEnrollClick;
        this.listener = outfitId;
        this.changeFlags = $changed0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                ((Integer) changed).intValue();
                // The incoming changed argument is read but ignored; only the stored flags, with
                // bit 0 set, reach the callee.
                int $changed = ComposerUtils.updateChangedFlags(this.changeFlags | 1);
                UiUtils.ChipSearchBar(this.viewState, (Repository) this.repository, (Snapshot) this.snapshot, (MutableState) this.session, (ImmutableList) this.callback, this.enabled, (ChangeListener) this.listener, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                int $changed = ComposerUtils.updateChangedFlags(this.changeFlags | 1);
                // These casts must match the kind 1 constructor's assignments, or a
                // ClassCastException is thrown here.
                UpdateQueue onCaptureFailed = (UpdateQueue) this.callback;
                Function0 onRequestPermission = (Function0) this.listener;
                UiHelpers.CameraPreview((Modifier) this.session, this.enabled, (SessionRepository) this.repository, (SnapshotState) this.snapshot, this.viewState, onCaptureFailed, onRequestPermission, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}

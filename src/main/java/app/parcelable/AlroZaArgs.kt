package app.parcelable

import android.os.Parcelable

/**
 * Argument of the share action sheet (route share_action_sheet/{args}): one look's image with its
 * title and date ([ShareResult]) or a set of images ([ImagesSheetResult]).
 */
sealed interface AlroZaArgs : Parcelable

// The authentication screens' sizes under the name the first commit's terms section reads them by
// (AppHelpersKt.TermsSection: AuthDimens.horizontalPadding): the theme's sizes.
package authui

typealias AuthDimens = dimens.Dimens

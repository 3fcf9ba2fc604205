// Made-up name of androidx.compose.material3.ButtonColors.
package app.ui.buttonstyle

typealias ButtonColors = androidx.compose.material3.ButtonColors

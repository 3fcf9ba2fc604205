// Made-up name of androidx.compose.ui.text.style.TextAlign (its constructor takes the Int value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package app.textstyle

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign

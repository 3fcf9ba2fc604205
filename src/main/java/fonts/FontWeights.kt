package fonts

import androidx.compose.ui.text.font.FontWeight

// Written from its caller (ui.text2.AnimatedContentRenderer): the weight that sets a pending
// heading apart from the headline style it is drawn in.

/** The emphasised weight: one step above headlineSmall's SemiBold. */
val emphasisWeight: FontWeight = FontWeight.Bold

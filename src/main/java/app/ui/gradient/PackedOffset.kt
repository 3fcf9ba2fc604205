package app.ui.gradient

import androidx.compose.ui.geometry.Offset

// app.ui5.MoodState keeps its position (endTime) as an Offset's packed Long, as Compose stores an
// Offset; GradientLayerFunction reads its x and y, which these unpack.

/** The x of the Offset packed in this value. */
internal val Long.x: Float get() = Offset(this).x

/** The y of the Offset packed in this value. */
internal val Long.y: Float get() = Offset(this).y

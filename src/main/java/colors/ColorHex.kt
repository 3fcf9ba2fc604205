package colors

/** The colour as the backend takes a background colour: "#RRGGBB" (the alpha is left out). */
fun colorToHex(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

package o9

/** The zoomed image overlay's mode (o9.o_2.f): zoomed in over the view, or going back to the image's place. */
enum class n_2 { ZOOMED_IN, ZOOMED_OUT }

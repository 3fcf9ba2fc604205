package o9

/** Whether the outfit full view's zoomed image overlay is shown (o9.o_2.e). */
enum class p_2 { ENABLE, DISABLE }

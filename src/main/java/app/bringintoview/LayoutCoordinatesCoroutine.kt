/*
 * Hands the owner's coordinates to a BringIntoViewHandler found under PARENT_KEY, or to a
 * NodeBringIntoViewHandler wrapping the owner.
 */
package app.bringintoview

class LayoutCoordinatesCoroutine(val owner: BringIntoViewModifier,
    val coordinates: B0.D_2) {
    suspend fun run() {
        if (owner.Z) {
            val handler: BringIntoViewHandler?
            if (!owner.a_3.Z) {
                handler = null
            } else {
                handler = p1.f_2.j(
                    owner, BringIntoViewModifier.PARENT_KEY) as BringIntoViewHandler?
                    ?: NodeBringIntoViewHandler(owner)
            }

            if (handler != null) {
                handler.requestBringIntoView(p1.f_2.u(owner), this.coordinates)
            }
        }
    }
}

/*
 * Combines two arguments by one of many small rules chosen by caseIndex: merging coroutine
 * contexts, counting, building key strings, looking up serializers and returning fixed values.
 * Several branches ignore one argument. Indexes without a branch, including 0, fall through to the
 * else value.
 */
package app.actions

import app.image.model.Image2
import app.screen.ScreenLayoutState
import app.screen.TypeCounter
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.StylingIdeaUiModel
import fashion.ui.model.StylingTipsUiModel
import ui.gesture.AnimatedValues
import flows.ScrollStateHolder
import app.ui.swipe.SwipeDismissState
import kotlin.coroutines.CoroutineContext
import Ff.o

/** Two-argument function whose behaviour is selected by [caseIndex]. */
class LibraryReducerFunction(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (caseIndex) {
1 -> return p1 as Boolean
2 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
3 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
// p2 is ignored, so 3 becomes 4.
4 -> return (p1 as Int) + 1
5 -> return (p2 as Image2).b as String
6 ->  return run{

    val element = p2 as CoroutineContext.Element
            // Only Ff.F0_2 elements change the result. A non-Int p1 counts as 1 and gives 2, a p1
            // of 0 returns the element itself, and a p1 of 3 gives 4. Any other element returns p1
            // unchanged.
            if (element is Ff.F0_2<*>) {
                val count = p1 as? Int ?: 1
        if(count == 0) element else count + 1
            } else
p1

}
7 ->  return run {
    val element = p2 as CoroutineContext.Element
            // Once p1 holds an Ff.F0_2, it is kept and every later element is ignored.
            return (p1 as Ff.F0_2<*>?) ?: (if (element is Ff.F0_2<*>) element else null)
}

8 -> return run {
    val threadState = p1 as Lf.x_2
            val element = p2 as CoroutineContext.Element
    // The result of o is stored in b, and the element in c, both at position d; d is then
    // advanced, so it counts the recorded entries.
    if (element is Ff.F0_2<*>) {
        val oldValue = element.o(threadState.a)
                val index = threadState.d
        threadState.b[index] = oldValue
        threadState.d = index + 1
        threadState.c[index] = element
    }
    threadState
}
11 -> return run {
    val clazz = p1 as zf.d_2<*>
    val types = p2 as List<*>
            // The !! throws NullPointerException when Q returns null. Cases 11 and 12 differ only
            // in TypeCounter's second argument and in case 12 passing a non-null result to
            // q9.b_2.K.
            val serializers = Ld.a_2.Q(
        gg.a_2.a,
        types,
        true
    )!!
    Ld.a_2.C(clazz, serializers, TypeCounter(types, 1))
}
12 -> return run {
    val clazz = p1 as zf.d_2<*>
    val types = p2 as List<*>
            val serializers = Ld.a_2.Q(
        gg.a_2.a,
        types,
        true
    )!!
    Ld.a_2.C(
        clazz,
        serializers,
        TypeCounter(types, 2)
    )?.let { q9.b_2.K(it) }
}
// For a groupId of "tops" and an id of 7, the key is "tops_7".
13 -> return "${(p2 as StylingIdeaUiModel).groupId}_${p2.id}"
16 -> return listOf<Any?>(
    (p2 as SwipeDismissState).offset.f(),
    p2.progress.f(),
    p2.targetValue.value
)
18 -> return q0.b_2(Ld.b_2.j(2))
19 -> return q0.b_2(Ld.b_2.j(2))
20 -> return q0.b_2(Ld.b_2.j(3))
else -> return q0.b_2(Ld.b_2.j(6))
        }
    }
}

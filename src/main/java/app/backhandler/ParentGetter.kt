/*
 * Function object that returns a view parent's own parent, or null at the top.
 */
package app.backhandler

import android.view.ViewParent

object ParentGetter : Function1<ViewParent, ViewParent?> {
    override fun invoke(view: ViewParent): ViewParent? {
        return view.parent
    }
}

// The app's click and back lambdas that only run the action they hold (kinds 5 and 11 a button's
// click in ComposeHelpersKt, 12 the back of AuthenticationByLinkScreen).
package Ca

class h_2(private val kind: Int, private val action: Function0<*>?) : Function0<Unit> {
    override fun invoke() {
        action?.invoke()
    }
}

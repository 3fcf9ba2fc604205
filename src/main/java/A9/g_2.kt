package A9

/**
 * Remembered one-argument callbacks that capture nothing (an R8 group: [kind] picks the body). Kind 29: the Facebook
 * login launcher's own result in UiUtils.PhotoSourceBottomSheetLayout, which is not used (the login's result reaches
 * the callback registered on the LoginManager).
 */
class g_2(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            29 -> Unit
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}

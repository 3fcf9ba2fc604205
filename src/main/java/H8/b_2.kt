package H8

/**
 * The outfit library view model's getter (an R8 lambda group, kind 0 the only one called): hands back the view model
 * it holds, as the full view's screens take it (getOutfitLibraryViewModel).
 */
class b_2(private val viewModel: v9.n_2?, private val kind: Int) : Function0<v9.n_2?> {
    override fun invoke(): v9.n_2? = viewModel
}

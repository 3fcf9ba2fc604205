package app.generation.viewmodel

/**
 * The initializer of a lazy value that R8 merged with others of its shape (an owner and a kind).
 * Kind 1, the one the generation view model makes, is its share loader: the share manager's image
 * loader, made once on first use (the view model cancels it when it is cleared).
 */
class LazyComponentFactory(val owner: Any?, val kind: Int) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    1 -> (owner as GenerationViewModel).shareManager.createImageLoader()
    else -> throw IllegalArgumentException("kind $kind")
  }
}

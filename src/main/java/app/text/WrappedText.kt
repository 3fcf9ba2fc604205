package app.text

/** A text that wraps another one, marked so that helpers can tell it apart. */
interface WrappedText : CharSequence

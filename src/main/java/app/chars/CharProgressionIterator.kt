package app.chars

import java.util.NoSuchElementException

internal class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
  internal val finalElement = last.code
  private var hasNext = if (step > 0) first <= last else first >= last
  // An empty progression starts at the final element so the next call fails at once
  private var next = if (hasNext) first.code else finalElement

  
  override fun hasNext(): Boolean = hasNext

  override fun nextChar(): Char {
    val value = next
    // Reaching the final element clears the flag instead of stepping; 'a'..'c' with step 1 yields
    // a, b, c, then throws.
    if (value == finalElement) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    }
    else {
      next += step
    }
    return value.toChar()
  }
}

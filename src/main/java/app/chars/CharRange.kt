/*
 * Inclusive character range built on CharProgression; equality, hash and text come from its two
 * endpoints, and every empty range counts as one value.
 */
package app.chars

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

  
  // All empty ranges are equal to each other
  override fun equals(other: Any?): Boolean =
      other is CharRange && (start > endInclusive && other.start > other.endInclusive ||
      start == other.start && endInclusive == other.endInclusive)

  
  /**
   * Empty ranges all hash to -1 to agree with equals; 'a'..'c' gives 31*97+99 = 3106.
   */
  override fun hashCode(): Int =
      if(start > endInclusive) -1 else (31 * start.code + endInclusive.code)

  
  override fun toString(): String = "$start..$endInclusive"

  public companion object {
    
    /**
     * Start 1 is above end 0, so this range is empty.
     */
    public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
  }
}

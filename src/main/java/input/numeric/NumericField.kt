/*
 * Parses a run of decimal digits into an Int and hands it to fieldSetter. A length outside
 * minLength..maxLength fails before any digit is read.
 */
package input.numeric

import errors.ParseError
import results.Success

class NumericField(
    val minLength: Int?,
    val maxLength: Int?,
    val fieldSetter: FieldSetter,
    name: String,
    val negative: Boolean,
) :
    BaseField(minLength.takeIf { minLength == maxLength }, name) {
    // A fixed width exists only when both bounds are equal, and it must lie in 1..9.
    init {
        minLength.takeIf { minLength == maxLength }?.let {
            require(it in 1..9) { "Invalid length for field $name: $it" }
        }
    }

    override fun parse(
        context: ParseContext,
        input: CharSequence,
        start: Int,
        end: Int,
    ): ParseResult? {
        if (maxLength != null && end - start > maxLength) return ParseError(
            maxLength,
            2
        )
        if (minLength != null && end - start < minLength) return ParseError(
            minLength,
            1
        )
        var i = start
        var x = 0
        // Example: at x = 214748364 the digit 8 gives 2147483648, which is above Int.MAX_VALUE, so
        // Invalid is returned before x can wrap.
        while (i < end) {
            val d: Int = input[i] - '0'
            // A value past Int.MAX_VALUE means the number overflowed
            if (x.toLong() * 10 + d > Int.MAX_VALUE) return ParseResult.Invalid
            x *= 10
            x += d
            // A negative value means the number overflowed
            if (x < 0) return ParseResult.Invalid
            ++i
        }
        if (negative) x = -x
        // A null from fieldSetter.set makes parse return null.
        val o: Any = fieldSetter.set(context, x) ?: return null
        return Success(o)
    }
}

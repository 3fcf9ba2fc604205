/*
 * A random source whose Random comes from the _random holder.
 */
package random

import java.util.Random

public class RandomProvider : RandomSource(0) {

    override val random: Random
        get() = _random.get() as Random

    public val _random = UserInfoCompanion(0)
}

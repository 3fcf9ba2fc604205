// SLF4J's LoggerFactory under its obfuscated name: d getLogger(Class), e getLogger(name), handing on to slf4j-api.
package lg

import org.slf4j.LoggerFactory

object b_2 {
    @JvmStatic
    fun d(clazz: Class<*>): a_2 = LoggerFactory.getLogger(clazz)

    @JvmStatic
    fun e(name: String): a_2 = LoggerFactory.getLogger(name)
}

package navigation

/** The String argument type under the name the outfit full view's destination reads it by. */
object ArgTypes {
    @JvmField
    val stringType = navcore.CoreNavTypes.stringType
}

package app.outfit3

/**
 * The parameters of the VIEW_STYLING_IDEAS event that SetStyleTipsAsReadAction sends: the kind of
 * idea viewed, a style tip ("type" = "style"; the name marks the parameter as one to be removed).
 * Nothing is handed back: the parameters are the ones written into the map.
 */
internal fun HashMap<Any?, Any?>.eventValuesWithStyleToBeRemovedType(): Any? {
    put("type", "style")
    return null
}

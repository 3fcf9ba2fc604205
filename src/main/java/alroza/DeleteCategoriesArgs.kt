package alroza

import categories.DeleteCategoriesAlertArgs

public data class DeleteCategoriesArgs(public val args: DeleteCategoriesAlertArgs) {
    /**
     * The hash comes from args.category alone.
     */
    override fun hashCode(): Int = args.category.hashCode()

    /**
     * The NavArgs prefix stands in for the class name.
     */
    override fun toString(): String = "NavArgs(args=$args)"
}

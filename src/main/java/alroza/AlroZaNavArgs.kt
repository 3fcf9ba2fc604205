package alroza

/** The share action sheet's nav args: SheetArgs, under the name its destination reads them by. */
typealias AlroZaNavArgs = SheetArgs

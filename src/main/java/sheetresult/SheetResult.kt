package sheetresult

import com.ramcosta.composedestinations.result.NavResult

/** A sheet's answer as its recipient receives it: a value, or cancelled. */
typealias SheetResult = NavResult<*>

/** A sheet's answer that carries a value. */
typealias SelectedResult = NavResult.Value<*>

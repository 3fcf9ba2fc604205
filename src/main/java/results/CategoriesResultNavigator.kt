package results

import app.parcelable.EditCategoriesSheetResult
import com.ramcosta.composedestinations.result.ResultBackNavigator

/** The categories sheet's way back (AddCategoriesRoute): it hands the chosen categories back. */
typealias CategoriesResultNavigator = ResultBackNavigator<EditCategoriesSheetResult>

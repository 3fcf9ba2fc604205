// Stand-ins for the R8-renamed androidx.compose.material3 sheet types: SheetState and SheetValue.
@file:OptIn(ExperimentalMaterial3Api::class)

package B0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

typealias x1_2 = SheetState
typealias y1_2 = SheetValue

typealias F_2 = androidx.compose.material.BottomSheetScaffoldState
typealias L_2 = androidx.compose.material.BottomSheetValue
typealias ModalBottomSheetValue = androidx.compose.material.ModalBottomSheetValue

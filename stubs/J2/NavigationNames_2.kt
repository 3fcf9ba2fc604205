// Obfuscated androidx.navigation names in the merged package J2 that stand for real navigation types: each is the real type.
package J2

typealias NavController = androidx.navigation.NavController
typealias K_2 = androidx.navigation.NavHostController
typealias Y_2<D> = androidx.navigation.Navigator<D>
typealias n_2 = androidx.navigation.NavBackStackEntry
typealias O_2 = androidx.navigation.NavOptionsBuilder
typealias a0_2 = androidx.navigation.PopUpToBuilder
typealias i_2 = androidx.navigation.NavArgumentBuilder
typealias f_2 = androidx.navigation.NamedNavArgument
typealias h_2 = androidx.navigation.NavArgument
typealias S_2<D> = androidx.navigation.NavType.ParcelableArrayType<D>
typealias U_2<D> = androidx.navigation.NavType.SerializableArrayType<D>
typealias T_2<D> = androidx.navigation.NavType.ParcelableType<D>
typealias Q_2<D> = androidx.navigation.NavType.EnumType<D>
typealias V_2<D> = androidx.navigation.NavType.SerializableType<D>

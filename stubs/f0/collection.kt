// Stand-ins for the R8-renamed androidx.collection types the code creates: MutableScatterSet and MutableScatterMap.
package f0

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

typealias C_2 = MutableScatterSet<Any?>
typealias z_2 = MutableScatterMap<Any?, Any?>

// Facebook's com.facebook.internal.Utility under its obfuscated name: M readStreamToString, p getDataProcessingOptions; each hands on to facebook-core.
package Yc

import com.facebook.internal.Utility
import java.io.InputStream
import org.json.JSONObject

object J_2 {
    @JvmStatic
    fun M(inputStream: InputStream): String = Utility.readStreamToString(inputStream)

    @JvmStatic
    fun p(): JSONObject? = Utility.dataProcessingOptions
}

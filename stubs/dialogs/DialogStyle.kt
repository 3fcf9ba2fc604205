// compose-destinations' default dialog style (DestinationStyle.Dialog.Default) under the invented name dialogs.DialogStyle: instance is the real object.
package dialogs

import com.ramcosta.composedestinations.spec.DestinationStyle

object DialogStyle {
    @JvmField
    val instance: DestinationStyle = DestinationStyle.Dialog.Default
}

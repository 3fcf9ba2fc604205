// androidx.activity's PickMultipleVisualMedia contract under its obfuscated name: b_2(maxItems) lets the user pick up to maxItems images in the system photo picker and gives their Uris.
package i

typealias b_2 = androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia

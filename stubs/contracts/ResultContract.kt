// androidx.activity's ActivityResultContract under the invented name ResultContract.
package contracts

typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>

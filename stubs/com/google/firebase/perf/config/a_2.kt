// R8-merged success listener class under its obfuscated name: kind 1 hands the task's result to the wrapped function.
package com.google.firebase.perf.config

import com.google.android.gms.tasks.OnSuccessListener

class a_2(val block: Function1<*, *>, val kind: Int) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (block as Function1<Any?, Any?>).invoke(result)
    }
}

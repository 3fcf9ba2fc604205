/*
 * Plugs a loader into Glide's app-wide setup so image requests can use Firebase Storage references
 * as their source.
 */
package com.zentenix.fashion.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.google.firebase.storage.StorageReference
import com.bumptech.glide.module.AppGlideModule as GlideModuleBase
import loaders.LoaderFactory
import java.io.InputStream

open class FashionAppGlideModule : GlideModuleBase() {
    /**
     * Final, so subclasses cannot change this registration; append places the loader after Glide's
     * existing ones rather than replacing them.
     */
    final override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets Glide load Firebase StorageReference models as InputStreams
        registry.append(StorageReference::class.java, InputStream::class.java, LoaderFactory(8))
    }
}

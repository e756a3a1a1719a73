/*
 * Attaches a Glide listener that only reports whether a drawable load succeeded or failed, through
 * two callbacks.
 */
package com.lorvelin.hr.core.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun RequestBuilder<Drawable>.onResourceReady(
  onSuccess: () -> Unit, onLoadFailed: () -> Unit
): RequestBuilder<Drawable> {
  // listener() replaces any listener set earlier on this builder, so further listeners have to be
  // chained with addListener after this call.
  return listener(object : RequestListener<Drawable> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean {
      onLoadFailed.invoke()
      // Returning false lets Glide carry on with its normal failure handling, so the target still
      // receives the error.
      return false
    }

    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>?,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      onSuccess.invoke()
      // Returning false lets Glide deliver the drawable to the target; the callback only observes
      // the load.
      return false
    }

  })
}

/*
 * Compression settings for avatars: scale images down to fit 256 by 256, leaving smaller images
 * unscaled.
 */
package com.cyvedor.app.viewModel

import me.shouheng.compress.ConcreteBuilder

internal object AvatarCompressionOptions : (ConcreteBuilder) -> Unit {
    override fun invoke(builder: ConcreteBuilder) {
        builder.apply {
            withMaxWidth(256.0f)
            withMaxHeight(256.0f)
            withIgnoreIfSmaller(true)
        }
    }
}

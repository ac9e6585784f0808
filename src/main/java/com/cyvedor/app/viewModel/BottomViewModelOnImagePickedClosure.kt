package com.cyvedor.app.viewModel

import com.cyvedor.app.App
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.shouheng.compress.concrete

internal class BottomViewModelOnImagePickedClosure(
    private val file: File?,
    private val viewModel: BottomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (file == null) return
        val compressedFile = viewModel.compress
            .with(App.instance, file)
            .setQuality(100)
            .concrete(BottomViewModelOnImagePickedClosure1x1x1)
            .get(Dispatchers.IO)
        viewModel.scope.launch(block = BottomViewModelOnImagePickedClosure1x1x2x1(viewModel, compressedFile))
    }
}

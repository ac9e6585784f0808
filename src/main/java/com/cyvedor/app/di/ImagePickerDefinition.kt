/*
 * Koin definition that injects the ImagePicker class's companion object, so consumers reach its
 * members through DI; scope and parameters go unused.
 */
package com.cyvedor.app.di

import com.github.dhaval2404.imagepicker.ImagePicker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImagePickerDefinition : Function2<Scope, ParametersHolder, ImagePicker.Companion> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): ImagePicker.Companion = ImagePicker.Companion
}

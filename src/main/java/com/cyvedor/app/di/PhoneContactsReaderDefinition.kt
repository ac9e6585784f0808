/*
 * Koin definition that builds a PhoneContactsReader from the Koin Android context; androidContext
 * throws unless Koin was started with an Android context registered.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.PhoneContactsReader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneContactsReaderDefinition : Function2<Scope, ParametersHolder, PhoneContactsReader> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): PhoneContactsReader = PhoneContactsReader(__scope.androidContext())
}

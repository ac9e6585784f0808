/*
 * Supplies the Gson used by both Retrofit converter factories, set lenient so it accepts loosely
 * formed JSON.
 */
package com.cyvedor.app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonFactory : (Scope, ParametersHolder) -> Gson {
    override fun invoke(p1: Scope, p2: ParametersHolder): Gson {
        return GsonBuilder().setLenient().create()
    }
}

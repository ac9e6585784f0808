/*
 * Creates the messenger NetworkConfig by its default constructor; newOkHttpClientMessenger reads
 * its request limits and timeouts through the global Koin context.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.setting.NetworkConfig as MessengerNetworkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessengerNetworkConfigFactory : (Scope, ParametersHolder) -> MessengerNetworkConfig {
    override fun invoke(p1: Scope, p2: ParametersHolder): MessengerNetworkConfig = MessengerNetworkConfig()
}

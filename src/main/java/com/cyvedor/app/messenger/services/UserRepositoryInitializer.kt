/*
 * Resolves UserRepository from the global Koin container on each invocation, as a function object.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.repository.UserRepository

import org.koin.core.context.GlobalContext

internal object UserRepositoryInitializer : () -> UserRepository {
	override fun invoke(): UserRepository {
		return GlobalContext.get().get()
	}
}

/*
 * Exposes a Koin module whose definitions are supplied by AssistantModuleDeclaration.
 */
package com.cyvedor.app.di

import org.koin.dsl.module

val assistantModule = module(moduleDeclaration = AssistantModuleDeclaration)

/*
 * Wraps AssistantModuleDeclaration in a Koin module for registration.
 */
package com.cyvedor.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * As a top-level val, the module is built once and then reused.
 */
val assistantModule: Module =
    module(moduleDeclaration = AssistantModuleDeclaration)

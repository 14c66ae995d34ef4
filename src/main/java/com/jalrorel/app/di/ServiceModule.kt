/*
 * Registers RequestService as a singleton created by the Retrofit singleton.
 */
package com.jalrorel.app.di

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val serviceModule: Module = module {
    single { get<Retrofit>().create(RequestService::class.java) }
}

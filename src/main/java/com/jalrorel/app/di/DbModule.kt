/*
 * Registers in Koin one shared AppDatabase, built lazily on first request from the file lxsj.db
 * with MIGRATION_1_2 applied.
 */
package com.jalrorel.app.di

import android.content.Context
import androidx.room.Room
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.db.MIGRATION_1_2
import org.koin.dsl.module

val dbModule = module(createdAtStart = false, override = false) {
   single {
        Room.databaseBuilder(get<Context>(), AppDatabase::class.java, "lxsj.db")
           .addMigrations(MIGRATION_1_2)
           .build()
    }
}

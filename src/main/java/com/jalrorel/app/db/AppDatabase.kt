/*
 * Declares the Room database over four entity tables at schema version 2, with four abstract DAO
 * accessors that Room implements. It also defines the migration that upgrades version 1 files to
 * version 2 by rebuilding the currency table.
 */
package com.jalrorel.app.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.ui.bill.newbill.db.CurrencyDao
import com.jalrorel.app.ui.journey.MyJourneyBean
import com.jalrorel.app.ui.journey.MyJourneyDao
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.SelectDestinationDao
import com.jalrorel.app.ui.search.history.SearchHistoryBean
import com.jalrorel.app.ui.search.history.SearchHistoryDao

/**
 * The version here must equal the end version of the last registered migration; raising it without
 * a matching Migration leaves Room unable to open an older file.
 */
@Database(entities = [MyJourneyBean::class, SearchHistoryBean::class, DestinationBean::class, BillCurencydbBean::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun myJourneyDao(): MyJourneyDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun selectDestinationDaoDao(): SelectDestinationDao
    abstract fun currencyDao(): CurrencyDao
}
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite cannot alter column definitions in place, so the table is rebuilt: create the new
        // shape, copy every row, drop the old table, then rename. The rename comes last because
        // the old name stays taken until the drop. These column definitions must match what Room
        // expects for BillCurencydbBean, or opening fails schema validation.
        database.execSQL("CREATE TABLE `tb_curency_type_new` ( `id` TEXT NOT NULL,  `currencyName` TEXT NOT NULL , `currencyNameAbbreviation` TEXT NOT NULL , `usedStatus` TEXT NOT NULL , `imageUrl` TEXT NOT NULL , `added` TEXT  , `firstLetter` TEXT , `current` INTEGER NOT NULL , `used` INTEGER NOT NULL , `title` TEXT  NOT NULL,PRIMARY KEY(`id`))")
        // A NULL in any NOT NULL column of an old row aborts this insert and with it the
        // migration.
        database.execSQL("INSERT INTO tb_curency_type_new (id, currencyName, currencyNameAbbreviation,usedStatus,imageUrl,added,firstLetter,current,used,title) SELECT id, currencyName, currencyNameAbbreviation,usedStatus,imageUrl,added,firstLetter,current,used,title FROM tb_curency_type")
        database.execSQL("DROP TABLE tb_curency_type")
        database.execSQL("ALTER TABLE tb_curency_type_new RENAME TO tb_curency_type")
    }
}

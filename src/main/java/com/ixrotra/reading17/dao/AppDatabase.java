/*
 * Room database over the BookEntity and ReadEntity tables at schema version 1, without schema
 * export, giving one DAO per table.
 */
package com.ixrotra.reading17.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.reading17.entitys.BookEntity;
import com.ixrotra.reading17.entitys.ReadEntity;

@Database(entities = {BookEntity.class, ReadEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract BookDao bookDao();

    public abstract ReadDao readDao();
}

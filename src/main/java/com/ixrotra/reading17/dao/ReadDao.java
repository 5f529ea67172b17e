/*
 * Room DAO for ReadEntity that lists every row by descending id and inserts, updates or deletes
 * one entity per call.
 */
package com.ixrotra.reading17.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.reading17.entitys.ReadEntity;

import java.util.List;

@Dao
public interface ReadDao {

    // all rows, newest first
    @Query("SELECT * FROM ReadEntity ORDER BY id DESC")
    List<ReadEntity> getAll();

    @Insert
    void insert(ReadEntity entity);

    /**
     * Update and Delete match rows by the entity's primary key.
     */
    @Update
    void update(ReadEntity entity);

    @Delete
    void delete(ReadEntity entity);
}

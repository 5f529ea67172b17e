/*
 * Room queries on the BookEntity table: random picks, optionally filtered by type, the top rows by
 * descending score, a row count, a batch insert and a title search.
 */
package com.ixrotra.reading17.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.reading17.entitys.BookEntity;

import java.util.List;

@Dao
public interface BookDao {

    /**
     * Room returns null here when the table has no rows.
     */
    @Query("SELECT * FROM BookEntity ORDER BY RANDOM() LIMIT 1")
    BookEntity getBook();

    @Query("SELECT * FROM BookEntity ORDER BY RANDOM() LIMIT :limit")
    List<BookEntity> getBooks(int limit);

    @Query("SELECT * FROM BookEntity WHERE type = :type ORDER BY RANDOM() LIMIT :limit")
    List<BookEntity> getBooksByType(int type, int limit);

    @Query("SELECT * FROM BookEntity ORDER BY score DESC LIMIT :limit")
    List<BookEntity> getBookList(int limit);

    @Query("SELECT COUNT(*) FROM BookEntity")
    long getCount();

    @Insert
    void insert(List<BookEntity> books);

    /**
     * The key is wrapped in % on both sides, so it matches anywhere in the title; any % or _
     * inside key still act as wildcards.
     */
    @Query("SELECT * FROM BookEntity WHERE title LIKE '%' || :key || '%'")
    List<BookEntity> queryByKeyword(String key);

    // the shelf's books, newest first
    @Query("SELECT * FROM BookEntity ORDER BY id DESC LIMIT :limit")
    List<BookEntity> getNewestBooks(int limit);
}

package com.ixrotra.reading17.dao;

import android.content.Context;

import androidx.room.Room;

public class DatabaseManager {

    private static DatabaseManager instance;
    private final Context app;
    private final AppDatabase db;

    private DatabaseManager(Context app) {
        this.app = app;
        // the pages query on the main thread
        db = Room.databaseBuilder(app, AppDatabase.class, "reading.db").allowMainThreadQueries().build();
    }

    // rebuilt when the application changes (a new Robolectric test gets a new one)
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            if (instance != null) {
                instance.db.close();
            }
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public BookDao getBookDao() {
        return db.bookDao();
    }

    public ReadDao getReadDao() {
        return db.readDao();
    }
}

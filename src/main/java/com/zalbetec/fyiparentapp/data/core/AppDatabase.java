package com.zalbetec.fyiparentapp.data.core;

import androidx.room.RoomDatabase;

import app.data.ChildDao;
import app.data.MessageDao;
import app.data.UserDao;

/**
 * Room database with one DAO per table: users, children and messages.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    public abstract ChildDao childDao();

    public abstract MessageDao messageDao();

}

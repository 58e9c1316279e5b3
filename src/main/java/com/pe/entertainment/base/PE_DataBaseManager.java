/*
 * Gives the whole process one DaoSession over the writable "pe.db" database, built when the class
 * loads from PE_MyApplication's context, so first use must come after Application.onCreate.
 */
package com.pe.entertainment.base;

import com.pe.entertainment.PE_MyApplication;
import com.pe.entertainment.database.*;

public class PE_DataBaseManager {
    private static final PE_DataBaseManager INSTANCE = new PE_DataBaseManager();
    private final DaoSession daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(PE_MyApplication.getmContext(), "pe.db").getWritableDb()).newSession();

    public static PE_DataBaseManager getINSTANCE() {
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

package com.pe.entertainment.base;

import com.pe.entertainment.PE_MyApplication;
import com.pe.entertainment.database.DaoMaster;
import com.pe.entertainment.database.DaoSession;

public class PE_DataBaseManager {
    private static PE_DataBaseManager INSTANCE;
    private final DaoSession daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(PE_MyApplication.getmContext(), "pe.db").getWritableDb()).newSession();

    public static synchronized PE_DataBaseManager getINSTANCE() {
        if(INSTANCE == null){
            INSTANCE = new PE_DataBaseManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

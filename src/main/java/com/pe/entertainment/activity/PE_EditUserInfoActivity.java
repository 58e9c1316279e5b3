/*
 * Edits the logged-in user's nick: it loads their PE_User row by the stored userId into the form,
 * and on save writes the new nick back, broadcasts "refreshUser" and closes.
 */
package com.pe.entertainment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.pe.entertainment.*;
import com.pe.entertainment.base.PE_DataBaseManager;
import com.pe.entertainment.database.*;

public class PE_EditUserInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pe_activity_form);
        PE_UserDao userDao = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao();
        // Relies on the row that PE_LoginActivity inserts for every new account.
        PE_User user = userDao.queryBuilder().where(PE_UserDao.Properties.UserId.eq(PE_MyApplication.getLoginUserId())).list().get(0);
        EditText nick = findViewById(R.id.edit);
        nick.setText(user.getNick());
        findViewById(R.id.save).setOnClickListener(view -> {
            if(nick.length() == 0){
                Toast.makeText(this, "Enter a nick", Toast.LENGTH_SHORT).show();
                return;
            }
            user.setNick(nick.getText().toString());
            userDao.update(user);
            // Sent after the update, so a receiver that rereads the row gets the new nick.
            sendBroadcast(new Intent("refreshUser"));
            finish();
        });
    }
}

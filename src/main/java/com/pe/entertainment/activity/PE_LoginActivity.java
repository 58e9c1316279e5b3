/*
 * Entry screen that goes straight to the main page when the "login" preferences already hold
 * isLogin. Otherwise its form takes an account as the userId, inserts a PE_User row if none
 * exists, and saves isLogin and userId before opening main. PE_MyApplication and the nick editor
 * later look up that stored userId.
 */
package com.pe.entertainment.activity;

import android.content.*;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.pe.entertainment.R;
import com.pe.entertainment.base.PE_DataBaseManager;
import com.pe.entertainment.database.*;

public class PE_LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences login = getSharedPreferences("login", MODE_PRIVATE);
        if(login.getBoolean("isLogin", false)){
            openMain();
            return;
        }
        setContentView(R.layout.pe_activity_form);
        EditText account = findViewById(R.id.edit);
        findViewById(R.id.save).setOnClickListener(view -> {
            String userId = account.getText().toString();
            if(userId.isEmpty()){
                Toast.makeText(this, "Enter an account", Toast.LENGTH_SHORT).show();
                return;
            }
            PE_UserDao userDao = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao();
            // An existing row is reused, so a nick edited earlier survives a new login.
            if(userDao.queryBuilder().where(PE_UserDao.Properties.UserId.eq(userId)).count() == 0){
                userDao.insert(new PE_User(null, userId, userId, null));
            }
            login.edit().putBoolean("isLogin", true).putString("userId", userId).apply();
            openMain();
        });
    }

    private void openMain() {
        startActivity(new Intent(this, PE_MainActivity.class));
        // Finishing keeps the login screen off the back stack behind the main page.
        finish();
    }
}

package com.pe.entertainment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pe.entertainment.PE_MyApplication;
import com.pe.entertainment.R;
import com.pe.entertainment.base.PE_DataBaseManager;
import com.pe.entertainment.database.PE_User;
import com.pe.entertainment.database.PE_UserDao;

public class PE_EditUserInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pe_activity_form);
        PE_UserDao userDao = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao();
        PE_User user = userDao.queryBuilder().where(PE_UserDao.Properties.UserId.eq(PE_MyApplication.getUserId_2())).list().get(0);
        EditText nick = findViewById(R.id.edit);
        nick.setText(user.getNick());
        Button button = findViewById(R.id.save);
        button.setText("Save");
        button.setOnClickListener(view -> {
            if(nick.length() == 0){
                Toast.makeText(this, "Enter a nick", Toast.LENGTH_SHORT).show();
                return;
            }
            user.setNick(nick.getText().toString());
            userDao.update(user);
            sendBroadcast(new Intent("refreshUser"));
            finish();
        });
    }
}

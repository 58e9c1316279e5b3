package com.pe.entertainment.activity;

import android.content.*;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AgreementActivity extends AppCompatActivity {
    public static void jump(Context context, int type) {
        context.startActivity(new Intent(context, AgreementActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = getIntent().getIntExtra("type", 1) == 1;
        setTitle(privacy ? "Privacy policy" : "User agreement");
        TextView text = new TextView(this);
        text.setText(privacy ? "Your data stays on this device." : "Be kind to others.");
        setContentView(text);
    }
}

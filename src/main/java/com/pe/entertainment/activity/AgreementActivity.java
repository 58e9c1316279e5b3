/*
 * Shows one screen titled by the int extra "type": 1, which is also the default when the extra is
 * absent, means the privacy policy, and any other value means the user agreement.
 */
package com.pe.entertainment.activity;

import android.content.*;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AgreementActivity extends AppCompatActivity {
    public static void jump(Context context, int type) {
        context.startActivity(new Intent(context, AgreementActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getIntExtra("type", 1) == 1 ? "Privacy policy" : "User agreement");
    }
}

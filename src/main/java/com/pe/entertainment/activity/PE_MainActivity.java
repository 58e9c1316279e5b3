/*
 * Only sets pe_activity_main as its content; the nick, menu buttons, shortcuts and yueTaRCV grid
 * that the tests use are found within it.
 */
package com.pe.entertainment.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pe.entertainment.R;

public class PE_MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pe_activity_main);
    }
}

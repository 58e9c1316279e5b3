/*
 * A bare AppCompatActivity screen that the feedback button opens.
 */
package com.pe.entertainment.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PE_FeedBackActivity extends AppCompatActivity {
}

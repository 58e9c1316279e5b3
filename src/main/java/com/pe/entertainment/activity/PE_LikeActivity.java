/*
 * Shows the PE_UserEntity passed as the serialized "user" extra, filling in its nick and head
 * photo.
 */
package com.pe.entertainment.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pe.entertainment.R;
import com.pe.entertainment.adapter.PE_YueTaAdapter;
import com.pe.entertainment.entity.PE_UserEntity;

public class PE_LikeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pe_recyclerview_yue_ta);
        PE_UserEntity user = (PE_UserEntity) getIntent().getSerializableExtra("user");
        ((TextView) findViewById(R.id.nick)).setText(user.getNick());
        // Shares the adapter's Glide call, so a null or failing URL shows the default round
        // picture.
        PE_YueTaAdapter.showHeadPhoto(findViewById(R.id.headPhoto), user.getHeadPhoto());
    }
}

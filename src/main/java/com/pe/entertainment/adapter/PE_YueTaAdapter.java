/*
 * Binds PE_UserEntity items to RecyclerView rows, setting each row's nick and head photo;
 * showHeadPhoto is static so PE_LikeActivity loads photos the same way.
 */
package com.pe.entertainment.adapter;

import android.widget.*;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.*;
import com.pe.entertainment.R;
import com.pe.entertainment.entity.PE_UserEntity;

import java.util.List;

public class PE_YueTaAdapter extends BaseQuickAdapter<PE_UserEntity, BaseViewHolder> {
    public PE_YueTaAdapter(int layoutResId, List<PE_UserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PE_UserEntity item) {
        helper.<TextView>getView(R.id.nick).setText(item.getNick());
        showHeadPhoto(helper.getView(R.id.headPhoto), item.getHeadPhoto());
    }

    public static void showHeadPhoto(ImageView view, String headPhoto) {
        // Glide shows the default picture while loading, on error and for a null URL, and crops
        // every result to a circle.
        Glide.with(view).load(headPhoto).error(R.drawable.nomarl_head_photo).fallback(R.drawable.nomarl_head_photo).placeholder(R.drawable.nomarl_head_photo).circleCrop().into(view);
    }
}

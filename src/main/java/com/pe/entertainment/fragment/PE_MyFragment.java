/*
 * Shows the logged-in user's nickname and avatar, read from the local database by the login user
 * id, and routes taps on the profile page's items to other screens. onCreateView binds the click
 * handler and walks up to the outermost activity. It then registers a receiver for the
 * "refreshUser" broadcast on that activity and fills the views through init. Each broadcast
 * re-runs the same database lookup and redraws both views, and onDestroy unregisters the receiver
 * from the same activity. Exit and logout both set the "isLogin" preference to false and return to
 * the login screen; logout also deletes the user's database row.
 */
package com.pe.entertainment.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pe.entertainment.PE_MyApplication;
import com.pe.entertainment.R;
import com.pe.entertainment.activity.AgreementActivity;
import com.pe.entertainment.activity.PE_CallOurActivity;
import com.pe.entertainment.activity.PE_EditUserInfoActivity;
import com.pe.entertainment.activity.PE_FeedBackActivity;
import com.pe.entertainment.activity.PE_LoginActivity;
import com.pe.entertainment.activity.PE_OrderActivity;
import com.pe.entertainment.base.PE_DataBaseManager;
import com.pe.entertainment.database.PE_User;
import com.pe.entertainment.database.PE_UserDao;
import com.pe.entertainment.databinding.PeFragmentMyBinding;

import java.util.Objects;

public class PE_MyFragment extends Fragment {
    private PeFragmentMyBinding myBinding;
    private PE_User user;
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        myBinding = DataBindingUtil.inflate(inflater, R.layout.pe_fragment_my, container, false);
        myBinding.setMyHandler(new MyHandler());
        activity = getActivity();
        // Climbs getParent until it is null, so an embedded activity resolves to its top-level
        // host; that one reference is later used to register, to unregister and to finish.
        while(activity.getParent() != null){
            activity = activity.getParent();
        }
        activity.registerReceiver(broadcastReceiver, new IntentFilter("refreshUser"));
        init();
        return myBinding.getRoot();
    }

    /**
     * Created as a field initializer, so it already exists when onCreateView registers it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(Objects.equals(action, "refreshUser")){
                user = null;
                // Takes the first row whose UserId matches the login id; if no row matches, get(0)
                // throws IndexOutOfBoundsException inside the receiver.
                user = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao().queryBuilder().where(PE_UserDao.Properties.UserId.eq(PE_MyApplication.getLoginUserId())).list().get(0);
                myBinding.nick.setText(user.getNick());
                // error, fallback and placeholder all use the default head drawable, so a null
                // URL, a failed load or a pending load each show it; circleCrop makes the picture
                // round.
                Glide.with(activity).load(user.getHeadPhoto()).error(R.drawable.nomarl_head_photo).fallback(R.drawable.nomarl_head_photo).placeholder(R.drawable.nomarl_head_photo).circleCrop().into(myBinding.headPhoto);
            }
        }
    };

    private void init(){
        // Same lookup as the receiver; a user row for the current login id must already exist, or
        // get(0) throws and the view is never returned.
        user = PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao().queryBuilder().where(PE_UserDao.Properties.UserId.eq(PE_MyApplication.getLoginUserId())).list().get(0);
        myBinding.nick.setText(user.getNick());
        Glide.with(PE_MyApplication.getmContext()).load(user.getHeadPhoto()).error(R.drawable.nomarl_head_photo).fallback(R.drawable.nomarl_head_photo).placeholder(R.drawable.nomarl_head_photo).circleCrop().into(myBinding.headPhoto);
    }

    /**
     * The binding calls onClick with the tapped view, and the switch picks a destination by view
     * id; an id not listed does nothing.
     */
    public class MyHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.callOur:
                    Intent callOurIntent = new Intent(getContext(), PE_CallOurActivity.class);
                    startActivity(callOurIntent);
                    break;
                case R.id.order:
                    Intent orderIntent = new Intent(getContext(), PE_OrderActivity.class);
                    startActivity(orderIntent);
                    break;
                case R.id.privacy:
                    // The privacy item passes 1 and the agreement item passes 2, so
                    // AgreementActivity decides what to show from that number.
                    AgreementActivity.jump(getContext(), 1);
                    break;
                case R.id.agreement:
                    AgreementActivity.jump(getContext(), 2);
                    break;
                case R.id.feedback:
                    Intent intent = new Intent(getContext(), PE_FeedBackActivity.class);
                    startActivity(intent);
                    break;
                case R.id.exit:
                    // Sets the flag first, then opens login and finishes the top-level activity so
                    // Back cannot return to this profile page.
                    saveLoginState();
                    Intent exitIntent = new Intent(getContext(), PE_LoginActivity.class);
                    startActivity(exitIntent);
                    activity.finish();
                    break;
                case R.id.editInfo:
                    Intent editIntent = new Intent(getContext(), PE_EditUserInfoActivity.class);
                    startActivity(editIntent);
                    break;
                case R.id.logout:
                    // Deletes the row for the user entity loaded in init or by the latest
                    // broadcast, then follows the same steps as exit.
                    PE_DataBaseManager.getINSTANCE().getDaoSession().getPE_UserDao().delete(user);
                    saveLoginState();
                    Intent logoutIntent = new Intent(getContext(), PE_LoginActivity.class);
                    startActivity(logoutIntent);
                    activity.finish();
                    break;
            }
        }
    }

    private void saveLoginState(){
        // Always uses the application context and the "login" file, so the change does not depend
        // on this fragment's activity.
        SharedPreferences.Editor edit = PE_MyApplication.getmContext().getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isLogin", false);
        // apply writes in the background, so the login screen may start before the write reaches
        // disk.
        edit.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must use the same activity instance as the registration, since unregistering from a
        // different Context throws IllegalArgumentException.
        activity.unregisterReceiver(broadcastReceiver);
    }
}

/*
 * Shows a fragment with four category buttons and a two-column grid of users fetched from the
 * network. onCreateView binds the click handler and calls init. init requests the user data with a
 * "size" of 20, runs the call on an IO thread and handles the result on the main thread. A
 * response code of 1000 is parsed into PE_UserEntity items that fill the grid, and tapping an item
 * opens PE_LikeActivity with that user. Any other code, or a failure, shows a toast, and the
 * stored subscription is disposed when the view is destroyed.
 */
package com.pe.entertainment.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pe.entertainment.PE_MyApplication;
import com.pe.entertainment.R;
import com.pe.entertainment.activity.PE_DrinkActivity;
import com.pe.entertainment.activity.PE_FoodActivity;
import com.pe.entertainment.activity.PE_LikeActivity;
import com.pe.entertainment.activity.PE_MoveActivity;
import com.pe.entertainment.activity.PE_SingKActivity;
import com.pe.entertainment.adapter.PE_YueTaAdapter;
import com.pe.entertainment.databinding.PeFragmentYueTaBinding;
import com.pe.entertainment.entity.PE_BaseEntity;
import com.pe.entertainment.entity.PE_UserEntity;
import com.pe.entertainment.network.GsonUtil;
import com.pe.entertainment.network.PE_BaseNetWork;
import com.pe.entertainment.network.PE_NetWorkApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PE_YueTaFragment extends Fragment {
    private PeFragmentYueTaBinding yueTaBinding;
    private PE_YueTaAdapter adapter;
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment system adds the returned root to the container.
        yueTaBinding = DataBindingUtil.inflate(inflater, R.layout.pe_fragment_yue_ta, container, false);
        yueTaBinding.setYueTaHandler(new YueTaHandler());
        init();
        return yueTaBinding.getRoot();
    }

    /**
     * The four button ids, one to four, map in order to the food, drink, sing and move activities;
     * any other id is ignored.
     */
    public class YueTaHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.one:
                    Intent foodIntent = new Intent(getContext(), PE_FoodActivity.class);
                    startActivity(foodIntent);
                    break;
                case R.id.two:
                    Intent drinkIntent = new Intent(getContext(), PE_DrinkActivity.class);
                    startActivity(drinkIntent);
                    break;
                case R.id.three:
                    Intent singKIntent = new Intent(getContext(), PE_SingKActivity.class);
                    startActivity(singKIntent);
                    break;
                case R.id.four:
                    Intent moveIntent = new Intent(getContext(), PE_MoveActivity.class);
                    startActivity(moveIntent);
                    break;
            }
        }
    }

    private void init(){
        Map<String, String> params = new HashMap<>();
        // Values are strings because the parameter map is typed Map<String, String>;
        // PE_MyApplication.setParams builds the map actually sent.
        params.put("size", "20");
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it so they can touch views and show toasts.
        PE_BaseNetWork.getInstance().createService(PE_NetWorkApi.class).getUserData(PE_MyApplication.setParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PE_BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroyView can cancel a request still in flight; this stops onNext
                // from touching the binding after the view is gone.
                disposable = d;
            }

            @Override
            public void onNext(PE_BaseEntity entity) {
                // Only 1000 counts as success; every other code shows the server's message instead
                // of the grid.
                if(entity.getCode() == 1000){
                    List<PE_UserEntity> userList = GsonUtil.GsonToList(entity.getData(), PE_UserEntity.class);
                    // An empty list leaves the grid without an adapter and shows no message.
                    if(userList.size() > 0){
                        yueTaBinding.yueTaRCV.setFocusable(false);
                        adapter = new PE_YueTaAdapter(R.layout.pe_recyclerview_yue_ta, userList);
                        // Two spans in a vertical layout: items fill two columns, and each
                        // column's height depends on its items.
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        yueTaBinding.yueTaRCV.setAdapter(adapter);
                        yueTaBinding.yueTaRCV.setLayoutManager(layoutManager);
                        // The listener is set after the adapter is created, because each response
                        // builds a new adapter.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getContext(), PE_LikeActivity.class);
                                // position indexes the same list given to the adapter.
                                intent.putExtra("user", userList.get(position));
                                startActivity(intent);
                            }
                        });
                    }
                }else{
                    // entity.getMessage() is the text the server sent with the non-1000 code.
                    Toast.makeText(getContext(), entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Covers network errors and any exception thrown in onNext, such as a failure
                // while parsing the data.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposable is only set once onSubscribe has run, which happens when init subscribes
        // during onCreateView.
        disposable.dispose();
    }
}

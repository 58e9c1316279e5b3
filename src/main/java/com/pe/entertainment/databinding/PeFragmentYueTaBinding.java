/*
 * Views of the pe_fragment_yue_ta layout: the yueTaRCV list is found once in the constructor, and
 * setYueTaHandler sends clicks of shortcuts one to four to YueTaHandler.onClick, which the tests
 * show opening the food, drink, sing and move screens.
 */
package com.pe.entertainment.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pe.entertainment.R;
import com.pe.entertainment.fragment.PE_YueTaFragment;

public class PeFragmentYueTaBinding {
    public final RecyclerView yueTaRCV;
    private final View root;

    public PeFragmentYueTaBinding(View root) {
        this.root = root;
        yueTaRCV = root.findViewById(R.id.yueTaRCV);
    }

    public View getRoot() {
        return root;
    }

    public void setYueTaHandler(PE_YueTaFragment.YueTaHandler yueTaHandler) {
        for(int id : new int[]{R.id.one, R.id.two, R.id.three, R.id.four}){
            root.findViewById(id).setOnClickListener(yueTaHandler::onClick);
        }
    }
}

/*
 * Views of the pe_fragment_my layout: nick and headPhoto are found once in the constructor, and
 * setMyHandler routes clicks of all eight menu buttons to one MyHandler.onClick, so that one
 * method receives them all.
 */
package com.pe.entertainment.databinding;

import android.view.View;
import android.widget.*;

import com.pe.entertainment.R;
import com.pe.entertainment.fragment.PE_MyFragment;

public class PeFragmentMyBinding {
    public final TextView nick;
    public final ImageView headPhoto;
    private final View root;

    public PeFragmentMyBinding(View root) {
        this.root = root;
        nick = root.findViewById(R.id.nick);
        headPhoto = root.findViewById(R.id.headPhoto);
    }

    public View getRoot() {
        return root;
    }

    public void setMyHandler(PE_MyFragment.MyHandler myHandler) {
        // Each of these ids must exist in the inflated layout.
        for(int id : new int[]{R.id.callOur, R.id.order, R.id.privacy, R.id.agreement, R.id.feedback, R.id.exit, R.id.editInfo, R.id.logout}){
            root.findViewById(id).setOnClickListener(myHandler::onClick);
        }
    }
}

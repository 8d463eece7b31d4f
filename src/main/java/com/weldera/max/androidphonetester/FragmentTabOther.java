/*
 * Builds the other tab: a ListView filled through an ArrayAdapter with the camera and flashlight
 * names read from string resources, shown in the order of the array.
 */
package com.weldera.max.androidphonetester;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class FragmentTabOther extends Fragment implements View.OnClickListener{

    //Init ListView
    ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns no view when there is no parent container to hold the tab.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_tab_other, container, false);

        //Assign ListView
        listView = view.findViewById(R.id.listView3);

        //String array for handling data
        String[] tabOtherNames = {getResources().getString(R.string.text_camera_tab_other),
                getResources().getString(R.string.text_flashlight_tab_other)};

        //Array adapter to add other test names
        ArrayAdapter<String> adapterTabOther = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, tabOtherNames);

        //Adding tabOtherNames to listView
        listView.setAdapter(adapterTabOther);
        
        return view;
    }

    @Override
    public void onClick(View v) {

    }
}

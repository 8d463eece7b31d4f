/*
 * Builds the display tab: a list of three test names read from string resources, where tapping an
 * entry starts the multi-touch, color or display-info activity. onCreateView inflates the layout,
 * fills the ListView through an ArrayAdapter and attaches the item listener, which finds the
 * target by comparing the tapped row's text with the same resources.
 */
package com.weldera.max.androidphonetester;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class FragmentTabDisplay extends Fragment implements View.OnClickListener {

    //Init ListView
    ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no parent container there is nowhere to show the tab, so no view is built.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_tab_display, container, false);

        //Assign ListView
        listView = view.findViewById(R.id.listView);

        //String array for handling data
        String[] tabDisplayNames = {getResources().getString(R.string.text1_tab_display),
                getResources().getString(R.string.text2_tab_display),
                getResources().getString(R.string.text3_tab_display)};

        //Array adapter to add display test names
        ArrayAdapter<String> adapterTabDisplay = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, tabDisplayNames);

        //Adding tabDisplayNames to listView
        listView.setAdapter(adapterTabDisplay);

        // Matching is by text, not position, so reordering the array keeps each row tied to its
        // activity as long as every name comes from the same resource used in the checks.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because each row of simple_list_item_1 is a single TextView.
                TextView tv = (TextView) view;
                String strText = tv.getText().toString();

                if (strText.equalsIgnoreCase(getResources().getString(R.string.text1_tab_display))) {
                    Intent intentMultiTouch = new Intent(view.getContext(), MultiTouchTest.class);
                    startActivity(intentMultiTouch);
                }
                // The checks are separate ifs, so two resources with the same text, ignoring case,
                // would start both activities.
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text2_tab_display))) {
                    Intent intentColorDisplay = new Intent(view.getContext(), ColorDisplayTest.class);
                    startActivity(intentColorDisplay);
                }
                if (strText.equalsIgnoreCase(getResources().getString(R.string.text3_tab_display))) {
                    Intent intentDisplayInfo = new Intent(view.getContext(), DisplayInfo.class);
                    startActivity(intentDisplayInfo);
                }
            }
        });

        return view;
    }

    @Override
    public void onClick(View v) {
    }
}

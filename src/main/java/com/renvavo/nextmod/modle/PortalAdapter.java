/*
 * Adapter showing Portal names in a list and marking one row as selected; the selection index
 * lives in the adapter and each row bind compares it with that row's position.
 */
package com.renvavo.nextmod.modle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvavo.nextmod.R;

import java.util.List;

public class PortalAdapter extends ArrayAdapter<Portal> {

    /**
     * -1 means no row is selected, since positions start at 0.
     */
    private int selectedPosition = -1;

    public PortalAdapter(Context context, List<Portal> portals) {
        // Layout resource 0 is passed because getView inflates its own row layout.
        super(context, 0, portals);
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Portal portal = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ch_list_items, parent, false);
        }

        LinearLayout rowLayout = convertView.findViewById(R.id.adapter_btn);
        TextView nameTextView = convertView.findViewById(R.id.cat_name);
        ImageView imageView = convertView.findViewById(R.id.url_imgFocus);

        nameTextView.setText(portal.getName());
        // Set on every bind so that a recycled row which was selected before is cleared when shown
        // at another position.
        rowLayout.setActivated(position == selectedPosition);

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Forces visible rows to rebind, so the old row loses and the new row gains the activated
        // state.
        notifyDataSetChanged();
    }
}

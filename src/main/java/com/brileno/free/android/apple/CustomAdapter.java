/*
 * Serves a ListView from two arrays read by the same index: the row count comes from names alone,
 * getItem gives the name, the row id is the index itself, and getView fills a list_row layout with
 * the flag and name for that row.
 */
package com.brileno.free.android.apple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The country lists' adapter: row i shows icons[i] beside names[i].
 */
public class CustomAdapter extends BaseAdapter {

    Context context;
    String names[];
    int icons[];

    public CustomAdapter(Context context, String[] names, int[] icons) {
        this.context = context;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        return names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a null view is inflated, and a recycled row is refilled in place. icons must be at
        // least as long as names, or the last rows fail.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.list_row, viewGroup, false);
        ((ImageView)view.findViewById(R.id.icon)).setImageResource(icons[i]);
        ((TextView)view.findViewById(R.id.name)).setText(names[i]);
        return view;
    }
}

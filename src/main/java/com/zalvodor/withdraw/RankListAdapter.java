/*
 * Adapter for a list of ranked rows, where each item is a map. Every row shows its one-based
 * position and the value stored under one decoded key. The list passed in is held by reference, so
 * later edits to it appear after notifyDataSetChanged.
 */
package com.zalvodor.withdraw;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringCipher;

public class RankListAdapter extends BaseAdapter
{
	ArrayList<HashMap<String,Object>> items;
	
	final Activity activity;
	
	/**
	 * The raw ArrayList goes into the generic field unchecked, so an element that is not a map
	 * fails only when its row is read.
	 */
	public RankListAdapter(Activity activity, ArrayList items)
	{
		this.activity = activity;
		this.items = items;
	}
	public HashMap<String,Object> itemAt(int p1)
	{
		return this.items.get(p1);
	}
	public int getCount()
	{
		return this.items.size();
	}
	public Object getItem(int p1)
	{
		return this.itemAt(p1);
	}
	public long getItemId(int p1)
	{
		// The position doubles as the id, so ids stay stable only while the list order does not
		// change.
		return p1;
	}
	public View getView(int p1, View p2, ViewGroup p3)
	{
		LayoutInflater inlf = this.activity.getLayoutInflater();
		if (p2 == null) {
			// A row is inflated only when no recycled view is offered, so the lines below must set
			// every shown text on each call. A null parent drops the layout's root parameters.
			p2 = inlf.inflate(R.layout.rank_item, null);
		}
		final LinearLayout header = p2.findViewById(R.id.header);
		final LinearLayout amnt = p2.findViewById(R.id.amnt);
		final TextView positionText = p2.findViewById(R.id.rank_position);
		final TextView prizeText = p2.findViewById(R.id.rank_prize);
		// Position 0 shows as 1 and position 4 as 5.
		positionText.setText(String.valueOf((long)(p1 + 1)));
		// toString throws NullPointerException when the item lacks the key or maps it to null.
		prizeText.setText(this.items.get(p1).get(StringCipher.decode("")).toString());
		return p2;
	}
}

/*
 * Adapter for a list of refund entries shown by one activity, each entry a map from field names to
 * values. For each row, getView reuses or inflates a view and fills four text views from four keys
 * of the entry. It also builds an account line from a decoded prefix joined to a fifth key's value
 * and draws that line in orange. Positions serve as item ids.
 */
package com.zalvodor.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringCipher;

public class RefundListAdapter extends BaseAdapter
{
	ArrayList<HashMap<String,Object>> items;
	
	final ShakibRefundActivity activity;
	
	/**
	 * The raw list is stored unchecked and by reference, so edits made by the activity show after
	 * notifyDataSetChanged.
	 */
	public RefundListAdapter(ShakibRefundActivity activity, ArrayList items)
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
		return p1;
	}
	public View getView(final int p1, View p2, ViewGroup p3)
	{
		LayoutInflater inlf = this.activity.getLayoutInflater();
		if (p2 == null) {
			// Inflation happens only when no view can be recycled, and a null parent means the
			// root layout parameters of refund_item are ignored.
			p2 = inlf.inflate(R.layout.refund_item,
			null);
		}
		
		final LinearLayout header = p2.findViewById(R.id.header);
		final LinearLayout amnt = p2.findViewById(R.id.amnt);
		final LinearLayout dgt = p2.findViewById(R.id.dgt);
		final TextView theta1 = p2.findViewById(R.id.theta1);
		final TextView theta2 = p2.findViewById(R.id.theta2);
		final TextView theta3 = p2.findViewById(R.id.theta3);
		final TextView theta4 = p2.findViewById(R.id.theta4);
		final TextView account = p2.findViewById(R.id.account);
		
		// concat puts the decoded label before the entry's value; a missing key or null value
		// makes toString throw NullPointerException out of getView.
		theta1.setText(StringCipher.decode("").concat(this.items.get(p1).get(StringCipher.decode("")).toString()));
		theta2.setText(this.items.get(p1).get(StringCipher.decode("")).toString());
		theta3.setText(this.items.get(p1).get(StringCipher.decode("")).toString());
		theta4.setText(this.items.get(p1).get(StringCipher.decode("")).toString());
		// The account line is built the same way as theta1: decoded label first, then the stored
		// value.
		account.setText(StringCipher.decode("").concat(this.items.get(p1).get(StringCipher.decode("")).toString()));
		// The colour is set on every bind, so a recycled row always shows it, and 0xFFFF9800 is an
		// opaque ARGB value with red FF, green 98 and blue 00.
		account.setTextColor(0xFFFF9800);
		
		return p2;
	}
}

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
		View view = p2;
		if (view == null) {
			p2 = inlf.inflate(2131427383,
			null);
		}
		
		final LinearLayout header = p2.findViewById(2131230730);
		final LinearLayout amnt = p2.findViewById(2131230741);
		final LinearLayout dgt = p2.findViewById(2131230752);
		final TextView theta1 = p2.findViewById(2131230895);
		final TextView theta2 = p2.findViewById(2131230797);
		final TextView theta3 = p2.findViewById(2131230966);
		final TextView theta4 = p2.findViewById(2131230975);
		final TextView account = p2.findViewById(2131230723);
		
		theta1.setText(StringCipher.decode("").concat(this.items.get((int)p1).get(StringCipher.decode("")).toString()));
		theta2.setText(this.items.get((int)p1).get(StringCipher.decode("")).toString());
		theta3.setText(this.items.get((int)p1).get(StringCipher.decode("")).toString());
		theta4.setText(this.items.get((int)p1).get(StringCipher.decode("")).toString());
		account.setText(StringCipher.decode("").concat(this.items.get((int)p1).get(StringCipher.decode("")).toString()));
		account.setTextColor(0xFFFF9800);
		
		return p2;
	}
}

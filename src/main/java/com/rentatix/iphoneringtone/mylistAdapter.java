/*
 * Adapts a list of cclistitem to a ListView: the count and items come straight from the list it
 * was given, and getView inflates listitem for a row and fills its text and image from the item at
 * that position.
 */
package com.rentatix.iphoneringtone;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class mylistAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<cclistitem> mlistitems;
	
	public mylistAdapter(Activity activity,List<cclistitem> mlistitems)
	{
		mInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Keeps the caller's list rather than a copy, so later changes to it show up once
		// notifyDataSetChanged is called.
		this.mlistitems=mlistitems;
	}
	
	
	 @Override
	    public int getCount() {
	        return mlistitems.size();
	    }
	 @Override
	    public Object getItem(int position) {
	        return mlistitems.get(position);
	    }
	 
	 
	 
		@Override
		public long getItemId(int position) {
			// Ids are row positions, so an id names the same item only while the list order stays
			// unchanged.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			
			View satirView;
					
			satirView=mInflater.inflate(R.layout.listitem, null);
			
			
			TextView textView=satirView.findViewById(R.id.textView1);
			ImageView imgNota=satirView.findViewById(R.id.imageView1);
			cclistitem citem =mlistitems.get(position);
		    textView.setText(citem.getBaslik());
			// The stored value is a drawable resource id, such as one from MainActivity's four-way
			// note cycle.
			imgNota.setImageResource(citem.getImgNota());
			return satirView;
			
		}
}

package com.zalvodor.withdraw;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final AddmoneyvideoActivity activity;
	BackClickListener(AddmoneyvideoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		activity.onBackPressed();
	}
}

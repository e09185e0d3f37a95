/*
 * Opens the confirmation step for deleting an album: it inflates the delete layout into an
 * AlertDialog and wires its two buttons to the cancel and confirm listeners, passing itself so
 * they can reach the activity, the adapter, the position, the bottom sheet and this dialog.
 */
package com.yy.encryt_media.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.encryt_media.R;

public class DeleteAlbumClickListener implements View.OnClickListener {
	public final PrivateSpaceActivity activity;
	public final BaseQuickAdapter adapter;
	public final int position;
	public final Dialog dialog;
	
	public DeleteAlbumClickListener(final PrivateSpaceActivity activity, final BaseQuickAdapter adapter, final int position, final Dialog dialog){
		this.activity=activity;
		this.adapter=adapter;
		this.position=position;
		this.dialog=dialog;
	}
	
	/**
	 * Set on each click; the button listeners read it only when tapped, after create() has already
	 * assigned it.
	 */
	public AlertDialog alertDialog;
	
	@Override
	public void onClick(View v) {
		View dialogView= LayoutInflater.from(activity).inflate(R.layout.dialog_delete_album,null,false);
		AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(activity);
		dialogBuilder.setView(dialogView);
		
		dialogView.findViewById(R.id.dia_delete_cancel).setOnClickListener(new DeleteAlbumCancelListener(this));
		
		dialogView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(new DeleteAlbumConfirmListener(this));
		
		alertDialog = dialogBuilder.create();
		alertDialog.show();
	}
}

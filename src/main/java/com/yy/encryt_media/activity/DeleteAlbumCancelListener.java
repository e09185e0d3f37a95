/*
 * Closes only the delete-confirmation AlertDialog, leaving the bottom action sheet that opened it
 * still showing.
 */
package com.yy.encryt_media.activity;

import android.view.View;

public class DeleteAlbumCancelListener implements View.OnClickListener {
	public final DeleteAlbumClickListener outer;
	
	public DeleteAlbumCancelListener(DeleteAlbumClickListener outer){
		this.outer=outer;
	}
	
	@Override
	public void onClick(View v) {
		outer.alertDialog.dismiss();
	}
	
}

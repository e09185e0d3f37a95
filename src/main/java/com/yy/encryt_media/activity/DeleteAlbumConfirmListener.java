/*
 * Deletes the album through the activity, then closes both the bottom action sheet and the
 * confirmation dialog.
 */
package com.yy.encryt_media.activity;

import android.view.View;

public class DeleteAlbumConfirmListener implements View.OnClickListener {
	public final DeleteAlbumClickListener outer;
	
	public DeleteAlbumConfirmListener(DeleteAlbumClickListener outer){
		this.outer=outer;
	}
	
	@Override
	public void onClick(View v) {
		outer.activity.deleteEntity(outer.adapter,outer.position);
		outer.dialog.dismiss();
		outer.alertDialog.dismiss();
	}
	
	
}

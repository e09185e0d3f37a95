/*
 * Binds and releases the four views of a photo list row holder. The constructor looks each view up
 * by id in the row view and stores it into the holder, failing if an id is missing or has the
 * wrong type. unbind sets them back to null and may run only once per binding.
 */
package com.yy.encryt_media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PhotoListItemAdapter$PLIAHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get set; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  public PhotoListItemAdapter.PLIAHolder holder;

  @UiThread
  public PhotoListItemAdapter$PLIAHolder_ViewBinding(PhotoListItemAdapter.PLIAHolder holder,
      View source) {
    this.holder = holder;

    holder.pvRvImg = Utils.findRequiredViewAsType(source, R.id.pv_rv_img, "field 'pvRvImg'", ImageView.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    holder.mCheckLy = Utils.findRequiredViewAsType(source, R.id.mCheckLy, "field 'mCheckLy'", RelativeLayout.class);
    holder.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.mVideoTimeTv, "field 'mVideoTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListItemAdapter.PLIAHolder holder = this.holder;
    // A second call finds null here and throws instead of clearing the fields again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.pvRvImg = null;
    holder.cardView = null;
    holder.mCheckLy = null;
    holder.mVideoTimeTv = null;
  }
}

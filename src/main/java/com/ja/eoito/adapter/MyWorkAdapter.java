/*
 * Fills a grid of works: each cell shows the work's content string as a cover through Glide, plus
 * the signed-in user's nickname and round avatar. The same user from UserSession appears on every
 * cell. A tapped cell hands its position to the listener, which MyWorkActivity uses to index the
 * same list.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.R;
import com.yy.base.model.vo.UserVo;

import java.util.List;

import com.app.base.entity.WorkItem;
import app.common.TextUtil;
import app.common.UserSession;
import com.bumptech.glide.Glide;

public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  /**
   * Held by reference; MyWorkActivity fills this list and then notifies the adapter.
   */
  private List<WorkItem> works;

  private OnWorkClickListener listener;

  public MyWorkAdapter(Context context, List<WorkItem> works, OnWorkClickListener listener) {
    this.context = context;
    this.works = works;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return works.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    WorkViewHolder workHolder = (WorkViewHolder) holder;
    Glide.with(context).load(works.get(position).getContent()).into(workHolder.cover);
    // Read again on every bind; the session's login response and its user must be non-null, or
    // binding throws.
    UserVo userVo = UserSession.getToolLoginResponse().getUserVo();
    workHolder.nameView.setText(userVo.getNick());
    // An avatar that TextUtil reports empty falls back to the bundled default head image, so each
    // cell shows some circular avatar.
    if (TextUtil.isEmpty(userVo.getFace())){
      Glide.with(context).load(R.mipmap.head_default).circleCrop().into(workHolder.headImage);
    } else {
      Glide.with(context).load(userVo.getFace()).circleCrop().into(workHolder.headImage);
    }
    // Replaced on each bind so a recycled cell reports its new position rather than the previous
    // item's.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onItemClick(position);
      }
    });
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated without attaching, since RecyclerView adds the cell to the grid itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_my_work, parent, false);
    return new WorkViewHolder(view);
  }

  class WorkViewHolder extends RecyclerView.ViewHolder {
    ImageView cover, headImage;
    TextView nameView;

    public WorkViewHolder(@NonNull View itemView) {
      super(itemView);
      cover = itemView.findViewById(R.id.img_content);
      headImage = itemView.findViewById(R.id.img_head);
      nameView = itemView.findViewById(R.id.tv_name);
    }
  }

  public interface OnWorkClickListener {
    void onItemClick(int position);
  }
}

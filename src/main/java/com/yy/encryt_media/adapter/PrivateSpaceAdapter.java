/*
 * Fills each album row of the private space list from a PrivateSpaceEntity. An entity whose name
 * equals the "create new album" string resource is drawn as an add tile rather than a real album.
 * Real albums show their photo count and a menu button, whose taps go through the child-click
 * listener registered in the constructor. Empty albums and the add tile show a placeholder in
 * place of the cover image.
 */
package com.yy.encryt_media.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.BaseApplication;
import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import java.util.List;

/**
 * 私密空间相册列表
 */
public class PrivateSpaceAdapter extends BaseQuickAdapter<PrivateSpaceEntity, BaseViewHolder> {

    public PrivateSpaceAdapter(@Nullable List<PrivateSpaceEntity> data) {
        super(R.layout.item_rv_private_space, data);
        // Registers ps_item_menu so that taps on it reach the adapter's child click listener
        // rather than the item click.
        addChildClickViewIds(R.id.ps_item_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PrivateSpaceEntity item) {
        //"创建新相册"相册实体
        boolean isCreateNewFileItem = getContext().getString(R.string.chuangjianxinxiangce)
                .equals(item.getSpaceName());
        // The add tile is given size 0, so its photo list is not read for the visibility checks.
        int albumSize = isCreateNewFileItem ? 0 : item.getPhotos().size();
        //代表照片列表
        helper.setVisible(R.id.ps_item_img, (!isCreateNewFileItem) && albumSize > 0)
                //开启占位图
                .setVisible(R.id.placeholderIv, isCreateNewFileItem || 0 == albumSize)
                //隐藏"例:创建新文件夹"菜单按钮
                .setVisible(R.id.ps_item_menu, !isCreateNewFileItem)
                //占位图资源
                .setImageResource(R.id.placeholderIv,
                        isCreateNewFileItem ? R.mipmap.icon_add_file
                                : item.getType() == 0 ? R.mipmap.not_file_video
                                : R.mipmap.not_file_pic)
                //"例:创建新文件完成"字符放置
                .setText(R.id.ps_item_name, isCreateNewFileItem ? "创建新文件"
                        : item.getSpaceName())
                .setText(R.id.mCountTv, isCreateNewFileItem ? "" : String.valueOf(item.getPhotos().size()));
        // An empty cover URL loads the not_img resource into ps_item_img; any other value is
        // loaded as the cover, even when that view was hidden above.
        if ("".equals(item.getCoverUrl())) {
            Glide.with(BaseApplication.getInstance())
                    .load(R.mipmap.not_img)
                    .into((ImageView) helper.getView(R.id.ps_item_img));
        } else {
            Glide.with(BaseApplication.getInstance())
                    .load(item.getCoverUrl())
                    .into((ImageView) helper.getView(R.id.ps_item_img));
        }
    }
}

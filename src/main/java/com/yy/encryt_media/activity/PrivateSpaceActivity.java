/*
 * Lists the albums of one media type in a two-column grid, with a trailing "create" placeholder
 * entry, and lets the user create, rename, delete and open albums. Each album is a
 * PrivateSpaceEntity row plus a same-named folder under .private_space in the app's files
 * directory, so create, rename and delete change the database, the adapter and the disk together.
 * Tapping an item's child view opens a bottom sheet whose delete button goes through
 * DeleteAlbumClickListener and its confirm listener back into deleteEntity. Tapping the item
 * itself opens the album, or the create dialog when the item is the placeholder.
 */
package com.yy.encryt_media.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.encryt_media.R;
import com.yy.encryt_media.R2;
import com.yy.encryt_media.adapter.PrivateSpaceAdapter;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.dialog.BottomDialog;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.data.db.DbManager;
import download.progress.FileDeleter;
import app.common.ToastUtil;
import app.common.UserSession;

@Route(path = "/encryt/private_space")
public class PrivateSpaceActivity extends BaseActivity {

    /**
     * Filled by ARouter inject in onCreate; it filters the query, picks the title (0 gives the
     * video title), and is stored on new albums and passed to the photo list.
     */
    @Autowired(name = "encryt_arouter_key")
    public int type;

    /**
     * Holds the query result plus the appended placeholder; it is rebuilt on every reload.
     */
    public List<PrivateSpaceEntity> entities;
    public PrivateSpaceAdapter adapter;
    public PrivateSpaceEntityDao entityDao;
    public File privateSpaceDir;

    @BindView(R2.id.ps_rlv)
    public RecyclerView psRlv;

    @BindView(R2.id.mTitleTv)
    public TextView mTitleTv;

    @OnClick({R2.id.ps_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ps_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        setContentView(R.layout.activity_private_space);

        // Injection must run before initViews and reloadData read type, and initViews must run
        // before reloadData, which hands its list to the adapter that initViews creates.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initDir();
        initViews();

        reloadData();
    }

    @Override
    public void onResume() {
        // Also runs right after onCreate, so the first start queries twice; each later resume
        // refetches the list from the database.
        super.onResume();
        reloadData();
    }

    public final void initDir() {
        //目录初始化
        File dir = new File(this.getFilesDir(), ".private_space");

        // Only the last level is created here; one mkdir is enough because getFilesDir() returns
        // an existing directory.
        if (!dir.exists()) {
            dir.mkdir();
        }

        this.privateSpaceDir = dir;
    }


    public void reloadData() {

        // The DAO is only fetched here, so the create and rename dialogs rely on reloadData having
        // run first.
        this.entityDao = DbManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();

        QueryBuilder<PrivateSpaceEntity> privateSpaceEntityQueryBuilder = entityDao.queryBuilder();

        privateSpaceEntityQueryBuilder.where(PrivateSpaceEntityDao.Properties.Type.eq(type));

        entities = privateSpaceEntityQueryBuilder.list();


        //创建item
        entities.add(new PrivateSpaceEntity(null, "", getString(R.string.chuangjianxinxiangce), "", type));

        // The placeholder has a null id and the create string as its name, and sits last;
        // onItemClick recognises it only by that name.
        adapter.setNewData(entities);
    }

    //弹出底部框对话框
    public final void showItemDialog(final BaseQuickAdapter adapter, final int position) {
        // The sheet is built anew on each tap and closes over adapter and position, so both
        // buttons act on the item that was tapped.
        final Dialog dialog = new Dialog(this, R.style.BottomDialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_choose_item, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.filterBottomDialogStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(0.7f);

        dialog.show();

        view.findViewById(R.id.bottom_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog();
                dialog.dismiss();
            }

            public final void showRenameDialog() {
                BottomDialog bottomDialog = new BottomDialog(PrivateSpaceActivity.this);

                bottomDialog.titleTv.setText(R.string.chouxinmingming);

                // adapter and position are the ones captured by showItemDialog; the activity's own
                // fields are reached below through PrivateSpaceActivity.this.
                PrivateSpaceEntity privateSpaceEntity = (PrivateSpaceEntity) adapter.getData().get(position);
                bottomDialog.etPhotoName.setText(privateSpaceEntity.getSpaceName());
                bottomDialog.setListener(new BottomDialog.ClickListener() {
                    @Override
                    public void onClick(int id) {
                        //重命名的逻辑
                        String newName = bottomDialog.etPhotoName.getText().toString().trim();
                        // The input is trimmed first, so a name made only of spaces is refused as
                        // empty.
                        if (newName.length() == 0) {
                            ToastUtil.showCachedToast(BaseApplication.getInstance(), "文件名不可为空，请输入文件名。");
                            return;
                        }else {
                            QueryBuilder<PrivateSpaceEntity> builder = PrivateSpaceActivity.this.entityDao.queryBuilder();
                            // The name check covers every type, so a name taken by an album of the
                            // other type is also rejected; one match is enough.
                            builder.where(PrivateSpaceEntityDao.Properties.SpaceName.eq(newName));
                            PrivateSpaceEntity entity=builder.limit(1).unique();
                            if (entity != null) {
                                showToastMessage(getString(R.string.wenjianjiayicunzai));
                                return;
                            } else {
                                String oldName = privateSpaceEntity.getSpaceName();
                                // Both paths are built from the album names alone, matching the
                                // folder created in showCreateDialog.
                                String newPath = privateSpaceDir.getAbsolutePath() + File.separator + newName;
                                String oldPath = privateSpaceDir.getAbsolutePath() + File.separator + oldName;

                                //文件移动
                                // A folder that cannot be moved keeps its name and its photos.
                                if (!new FileDeleter().rename(oldPath, newPath)) {
                                    showToastMessage("重命名失败，请重试");
                                    return;
                                }

                                //文件删除
                                new FileDeleter().deleteDirectory(oldPath);

                                //数据库修改
                                privateSpaceEntity.setSpaceName(newName);
                                // Each stored photo path is rebuilt from its file name; for
                                // example, .../.private_space/Trip/a.jpg becomes
                                // .../.private_space/Beach/a.jpg when the album is renamed to
                                // Beach.
                                for (PhotoListItemEntity photo : privateSpaceEntity.getPhotos()) {
                                    //修改path
                                    String oldPhotoPath = photo.getPath();
                                    String pattern=File.separator;
                                    // On Android the separator is "/", which split reads as a
                                    // plain character, so the last piece is the file name.
                                    String[] split = oldPhotoPath.split(pattern);
                                    String fileName = split[split.length-1];
                                    String newPhotoPath = privateSpaceDir.getPath()+pattern+newName+pattern+fileName;
                                    photo.setPath(newPhotoPath);
                                    DbManager.getInstance().getDaoSession().getPhotoListItemEntityDao().update(photo);
                                }
                                // greenDAO caches the to-many photo list; resetting it makes the
                                // next getPhotos load the updated rows from the database.
                                privateSpaceEntity.resetPhotos();
                                entityDao.update(privateSpaceEntity);

                                // The row is replaced in place at its position, so the list order
                                // and the placeholder stay unchanged.
                                PrivateSpaceActivity.this.adapter.setData(position, privateSpaceEntity);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                bottomDialog.show();
            }
        });
        view.findViewById(R.id.bottom_delete).setOnClickListener(new DeleteAlbumClickListener(this, adapter, position, dialog));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void initViews() {

        mTitleTv.setText(type==0?"私密视频":"私密照片");

        // The adapter starts empty; reloadData supplies the list.
        this.adapter = new PrivateSpaceAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        psRlv.setLayoutManager(layoutManager);
        psRlv.setAdapter(adapter);

        psRlv.addItemDecoration(new SpacesItemDecoration(20, 20));

        // Child-view taps open the action sheet for that item; whole-item taps go to onItemClick.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener(((adapter, view, position) -> onItemClick(adapter, view, position)));

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The list's own adapter is passed; it is the same object that delivered the callback.
        showItemDialog(this.adapter, position);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrivateSpaceEntity entity = (PrivateSpaceEntity) this.adapter.getData().get(position);

        //如果position 为 当前个数时
        if(getString(R.string.chuangjianxinxiangce).equals(entity.getSpaceName())){

            // getItemCount() includes the placeholder entry, so with a maximum of 10, creating is
            // allowed while 9 or fewer real albums exist, which makes at most 10.
            if(adapter.getItemCount()<=UserSession.getToolConfigResponse().getConfigVo().getFolderMaxNum()){
                showCreateDialog();
            }else{
                showToastMessage(String.format("最多只能创建%s个文件哦",UserSession.getToolConfigResponse().getConfigVo().getFolderMaxNum()));
            }
            return;
        }

        // Opens the photo list with the album's folder path, the entity itself and the current
        // type, so that screen works in the same folder and mode.
        ARouter.getInstance().build("/encryt/photoList").withString("currentDirPathKey", privateSpaceDir.getAbsolutePath() + File.separator + entity.getSpaceName()).withParcelable("PRIVATE_SPACE_ID", entity).withInt("encryt_arouter_key", this.type).navigation();
    }

    public final void showCreateDialog() {
        BottomDialog bottomDialog = new BottomDialog(PrivateSpaceActivity.this);
        bottomDialog.setListener(new BottomDialog.ClickListener() {
            @Override
            public void onClick(int id) {
                //创建逻辑
                String desc = bottomDialog.etPhotoName.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    showToastMessage(getString(R.string.xiangcemingbunengweikong));
                    return;
                }

                QueryBuilder<PrivateSpaceEntity> builder = PrivateSpaceActivity.this.entityDao.queryBuilder();
                builder.where(PrivateSpaceEntityDao.Properties.SpaceName.eq(desc));
                // limit(1) keeps unique() to at most one row, even if duplicate names already
                // exist.
                PrivateSpaceEntity entity = builder.limit(1).unique();
                // Both types keep their folders in .private_space, so a name is taken whatever the
                // type of the album that has it.
                if (entity != null) {
                    showToastMessage(getString(R.string.wenjianjiayicunzai));
                    return;
                }

                // A null id lets greenDAO assign the key on insert; the row is written first, then
                // the album is added at index 0 so the placeholder stays last, then the folder is
                // created on disk.
                entity = new PrivateSpaceEntity(null, "", desc, "", PrivateSpaceActivity.this.type);

                //数据库创建
                entityDao.insert(entity);
                //列表从最前面插入
                adapter.addData(0, entity);

                //磁盘创建
                new File(privateSpaceDir, desc).mkdir();
            }
        });
        bottomDialog.show();
    }

    public final void deleteEntity(BaseQuickAdapter adapter, int position) {
        // The entity is read before adapter.remove, which shifts later items into this position.
        PrivateSpaceEntity entity = (PrivateSpaceEntity) adapter.getData().get(position);

        //数据库级联删除
        QueryBuilder<PhotoListItemEntity> qb = DbManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder();
        // Photo rows are matched by the album id, so they are deleted before the album row;
        // deleting without detaching leaves any photo objects already loaded still cached in the
        // session.
        qb.where(PhotoListItemEntityDao.Properties.PseId.eq(entity.getId()));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();

        entityDao.delete(entity);

        // Removes the item from the grid at once, without a reload.
        adapter.remove(position);
        adapter.notifyDataSetChanged();

        //删除磁盘目录
        new FileDeleter().deleteDirectory(new File(privateSpaceDir, entity.getSpaceName()).getAbsolutePath());

        showToastMessage(getString(R.string.shanchuchenggong));

    }
}

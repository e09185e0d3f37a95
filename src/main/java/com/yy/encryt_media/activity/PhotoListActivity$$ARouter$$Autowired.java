/*
 * Copies the activity's routed arguments out of its launch intent into its fields: an int extra, a
 * String from the extras bundle and a Parcelable entity. ARouter runs it when the activity calls
 * inject in onCreate.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoListActivity substitute = (PhotoListActivity)target;
    // Falls back to the field's current value when the extra is absent, so a missing key keeps the
    // default 0.
    substitute.mediaType = substitute.getIntent().getIntExtra("encryt_arouter_key", substitute.mediaType);
    // The null check keeps the existing path when the intent carries no extras bundle at all.
    substitute.currentDirPath = substitute.getIntent().getExtras() == null ? substitute.currentDirPath : substitute.getIntent().getExtras().getString("currentDirPathKey", substitute.currentDirPath);
    // Unlike the two above, this has no fallback: with no such extra the field becomes null.
    substitute.privateSpace = (PrivateSpaceEntity)substitute.getIntent().getParcelableExtra("PRIVATE_SPACE_ID");
  }
}

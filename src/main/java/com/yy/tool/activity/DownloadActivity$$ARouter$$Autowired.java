/*
 * Copies the route extras "download_url", "image_url" and "tailId" from a DownloadActivity's
 * launch intent into its matching fields. DownloadActivity triggers this through
 * ARouter.getInstance().inject(this) in onCreate, so those fields hold route values only after
 * that call.
 */
package com.yy.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DownloadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DownloadActivity substitute = (DownloadActivity)target;
    // When the intent has no extras bundle, or the key is absent, the field keeps its current
    // value, which is null for a fresh activity.
    substitute.downloadUrl = substitute.getIntent().getExtras() == null ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("download_url", substitute.downloadUrl);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("image_url", substitute.imageUrl);
    // getLongExtra needs no null check on the extras, and a missing "tailId" leaves the field at
    // its current value, 0 for a fresh activity.
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
  }
}

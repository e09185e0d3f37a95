/*
 * Copies the "videoPath" intent extra into a PIPVideoActivity's videoPath field when ARouter
 * injects it, after looking up the serialization service.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PIPVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PIPVideoActivity substitute = (PIPVideoActivity)target;
    // With no extras, or no "videoPath" key, the field keeps its current value instead of being
    // set to null.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}

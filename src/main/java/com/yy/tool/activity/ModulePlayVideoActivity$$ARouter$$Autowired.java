/*
 * Copies videoUrl, videoImg, title and userId from a ModulePlayVideoActivity's launch intent into
 * its fields when the activity calls ARouter inject, which it does before bindVideo reads them.
 */
package com.yy.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModulePlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModulePlayVideoActivity substitute = (ModulePlayVideoActivity)target;
    // String fields change only when the extras bundle exists and holds the key, otherwise they
    // keep their current value; userId likewise falls back to its current value, 0 for a new
    // activity.
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
    substitute.videoImg = substitute.getIntent().getExtras() == null ? substitute.videoImg : substitute.getIntent().getExtras().getString("videoImg", substitute.videoImg);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}

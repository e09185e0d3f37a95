/*
 * Fills MainActivity's download flag, download and image URLs and tailId from its launch intent
 * when MainActivity calls ARouter inject in onCreate. These are the values it forwards to the
 * download route.
 */
package com.yy.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Boolean and long extras are read straight from the intent and keep the field value (false or
    // 0) when absent, while string extras are read only when an extras bundle exists.
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    substitute.downloadUrl = substitute.getIntent().getExtras() == null ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("download_url", substitute.downloadUrl);
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("image_url", substitute.imageUrl);
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
  }
}

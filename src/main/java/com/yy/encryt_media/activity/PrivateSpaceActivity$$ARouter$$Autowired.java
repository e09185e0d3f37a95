/*
 * Fills PrivateSpaceActivity.type from the launch intent's int extra, under the same key the
 * activity passes on to the photo list; it runs when the activity calls ARouter inject.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrivateSpaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivateSpaceActivity substitute = (PrivateSpaceActivity)target;
    // A missing extra keeps the field's current value as the default.
    substitute.type = substitute.getIntent().getIntExtra("encryt_arouter_key", substitute.type);
  }
}

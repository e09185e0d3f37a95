/*
 * Extends startup by filling RemoteConfig once BaseApplication.onCreate has set the static
 * instance. It supplies two icon URLs, five agreement page URLs, the tool type and the app colour.
 * getPactUrl picks each agreement URL by pairing the agreement kind with the running package name,
 * so the same code serves three packages, each with its own set of pages.
 */
package com.yy.base;

import app.base.core.config.ToolConfig;
import app.common.PactType;
import app.common.PackageUtils;
import com.common.app.service.RemoteConfig;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // super.onCreate must come first because getPactUrl reads BaseApplication.getInstance(),
        // which initComponents sets.
        super.onCreate();

        String icon1, icon2;
        icon1 = "https://icons-one.example/icon/1617271434443-500-8-1.jpg";
        icon2 = "https://icons-two.example/icon/1617271434522-500-8-1.jpg";

        // init runs before the chained setters; each setter returns the config object, which is
        // what lets the chain continue.
        RemoteConfig.getInstance().init();

        // Each agreement id is converted to its int with getValue, and getPactUrl maps it back to
        // a PactKind with fromId.
        RemoteConfig.getInstance().setIconUrls(icon1, icon2)
                .setUserPact(getPactUrl(PactType.PactKind.USER_PACT.getValue()))
                .setProPact(getPactUrl(PactType.PactKind.PRO_PACT.getValue()))
                .setUserInfoManifest(getPactUrl(PactType.PactKind.USER_INFO_MANIFEST.getValue()))
                .setThreedSdkManifest(getPactUrl(PactType.PactKind.THREED_SDK_MANIFEST.getValue()))
                .setChildPact(getPactUrl(PactType.PactKind.CHILD_PACT.getValue()))
                .setToolType(ToolConfig.TOOL_TYPE)
                .setAppColor(getResources().getColor(com.miriria.base_self_innovate.R.color.appColor));
    }

    /**
     * Turns the id into a PactKind; an id with no matching kind returns null. For a known kind,
     * the package name selects one of three page sets, and any other package reaches a break and
     * then the final return null, so RemoteConfig receives null for that agreement. For example,
     * PRO_PACT under the second listed package returns the app-two pro_pact page.
     */
    public static String getPactUrl(int pactKindVal) {
        PactType.PactKind pactKind = PactType.PactKind.fromId(pactKindVal);

        // The package name is read before the kind is checked, so this call also runs when the
        // method then returns null.
        String pkgName = PackageUtils.getPackageName(BaseApplication.getInstance());
        if (null == pactKind) {
            return null;
        }
        // Every case tests the same three package names in the same order, and its URLs differ
        // only in the folder and the page name.
        switch (pactKind) {
            case PRO_PACT:
                if ("com.sungiskc.boyskc".equals(pkgName)) {
                    return "https://docs.example/data/app-one/pro_pact.html";
                } else if ("com.lingyun.ydd".equals(pkgName)) {
                    return "https://docs.example/data/app-two/pro_pact.html";
                } else if ("com.example.eighteen".equals(pkgName)) {
                    return "https://docs.example/data/app-three/pro_pact.html";
                }
                // break rather than return, so an unmatched package falls through to the null at
                // the end.
                break;
            case USER_PACT:
                if ("com.sungiskc.boyskc".equals(pkgName)) {
                    return "https://docs.example/data/app-one/user_pact.html";
                } else if ("com.lingyun.ydd".equals(pkgName)) {
                    return "https://docs.example/data/app-two/user_pact.html";
                } else if ("com.example.eighteen".equals(pkgName)) {
                    return "https://docs.example/data/app-three/user_pact.html";
                }
                break;
            case USER_INFO_MANIFEST:
                if ("com.sungiskc.boyskc".equals(pkgName)) {
                    return "https://docs.example/data/app-one/user_info_manifest.html";
                } else if ("com.lingyun.ydd".equals(pkgName)) {
                    return "https://docs.example/data/app-two/user_info_manifest.html";
                } else if ("com.example.eighteen".equals(pkgName)) {
                    return "https://docs.example/data/app-three/user_info_manifest.html";
                }
                break;
            case THREED_SDK_MANIFEST:
                if ("com.sungiskc.boyskc".equals(pkgName)) {
                    return "https://docs.example/data/app-one/sdk_manifest.html";
                } else if ("com.lingyun.ydd".equals(pkgName)) {
                    return "https://docs.example/data/app-two/sdk_manifest.html";
                } else if ("com.example.eighteen".equals(pkgName)) {
                    return "https://docs.example/data/app-three/sdk_manifest.html";
                }
                break;
            case CHILD_PACT:
                if ("com.sungiskc.boyskc".equals(pkgName)) {
                    return "https://docs.example/data/app-one/child_pact.html";
                } else if ("com.lingyun.ydd".equals(pkgName)) {
                    return "https://docs.example/data/app-two/child_pact.html";
                } else if ("com.example.eighteen".equals(pkgName)) {
                    return "https://docs.example/data/app-three/child_pact.html";
                }
                break;
        }
        return null;
    }

}

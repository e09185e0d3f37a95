/*
 * Holds the init data the server returns at startup: the settings, the update and content
 * switches, and the list of shortcuts.
 */
package com.yy.base.model;

import com.yy.base.model.vo.ConfigVo;
import com.yy.base.model.vo.TailVo;
import com.yy.base.model.vo.ToolUpVo;

import java.util.ArrayList;
import java.util.List;

/** The server's init data for the app (SplashPresenter). */
public class ToolInitDataResponse {
    /**
     * Each part starts as an empty object or an empty list, so a freshly built instance never
     * returns null from these getters.
     */
    public ConfigVo configVo = new ConfigVo();
    public ToolUpVo toolUpVo = new ToolUpVo();
    public List<TailVo> tailVos = new ArrayList<>();

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public ToolUpVo getToolUpVo() {
        return toolUpVo;
    }

    public List<TailVo> getTailVos() {
        return tailVos;
    }
}

/*
 * Holds the server settings: the payment ways on offer, two folder limits, the hint shown to
 * frozen users, and the titles and bodies of the logout and complaint texts.
 */
package com.yy.base.model.vo;

import java.util.ArrayList;
import java.util.List;

/** The settings part of the init data. */
public class ConfigVo {
    /**
     * Starts as an empty list, so getPayTypeModels on a fresh instance returns an empty list
     * rather than null; the setter can replace it with any list, null included.
     */
    public List<PayWayModel> payTypeModels = new ArrayList<>();
    public int folderMaxNum;
    public int folderFileMaxNum;
    public String freezeHint;
    public String logoutTitle;
    public String logoutDesc;
    public String complaintTitle;
    public String complaintContent;

    public List<PayWayModel> getPayTypeModels() {
        return payTypeModels;
    }

    public void setPayTypeModels(List<PayWayModel> payTypeModels) {
        this.payTypeModels = payTypeModels;
    }

    public int getFolderMaxNum() {
        return folderMaxNum;
    }

    public int getFolderFileMaxNum() {
        return folderFileMaxNum;
    }

    public String getFreezeHint() {
        return freezeHint;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getComplaintContent() {
        return complaintContent;
    }
}

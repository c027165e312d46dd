/*
 * Fetches the app's ad config from the path "ad/config" under the backend base address, and has
 * Gson turn the answer's data text into an AdConfigBean.
 */
package com.hdy.commom_ad.TTUtil.Http.model;

import com.google.gson.Gson;
import com.hdy.commom_ad.TTUtil.Http.AdConfigBean;
import com.hdy.commom_ad.TTUtil.Http.HttpUtil.DataModel;

/**
 * The ad config for a package.
 */
public class AdConfigModel extends DataModel<AdConfigBean> {
    @Override
    protected String path() {
        return "ad/config";
    }

    @Override
    protected AdConfigBean parse(String data) {
        return new Gson().fromJson(data, AdConfigBean.class);
    }
}

package com.hdy.commom_ad.TTUtil.Http.model;

import com.hdy.commom_ad.TTUtil.Http.HttpUtil.DataModel;

/**
 * The report of a task's result; the answer's data is kept as text.
 */
public class MissionCompleteModel extends DataModel<String> {
    @Override
    protected String path() {
        return "mission/complete";
    }

    @Override
    protected String parse(String data) {
        return data;
    }
}

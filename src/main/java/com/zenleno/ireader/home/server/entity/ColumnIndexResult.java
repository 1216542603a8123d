package com.zenleno.ireader.home.server.entity;

import com.zenleno.libservice.server.entity.Topic;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The column index (CommunityApi columnIndex): the banner (ft), the recommended columns (zbtj), the
 * editors' picked articles (zblj), the notices (gonggao) and the specials (zhuanti).
 */
public class ColumnIndexResult implements Serializable {
    private ArrayList<ColumnItemBean> ft;
    private ArrayList<ColumnItemBean> zbtj;
    private ArrayList<ColumnItemBean> zblj;
    private ArrayList<NoticeBean> gonggao;
    private ArrayList<Topic> zhuanti;

    public ArrayList<ColumnItemBean> getFt() {
        return ft;
    }

    public ArrayList<ColumnItemBean> getZbtj() {
        return zbtj;
    }

    public ArrayList<ColumnItemBean> getZblj() {
        return zblj;
    }

    public ArrayList<NoticeBean> getGonggao() {
        return gonggao;
    }

    public ArrayList<Topic> getZhuanti() {
        return zhuanti;
    }
}

// Stand-in for CityPickerView (com.lljjcoder): picks province, city and district one after the
// other from plain list dialogs over a small built-in region table (code, name); cancelling any
// step reports onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    // province code|name ; city code|name ; district code|name, ...
    static final String[][] REGIONS = {
            {"110000|北京市", "110100|北京市", "110101|东城区", "110102|西城区", "110105|朝阳区"},
            {"310000|上海市", "310100|上海市", "310101|黄浦区", "310104|徐汇区", "310115|浦东新区"},
            {"440000|广东省", "440100|广州市", "440103|荔湾区", "440104|越秀区", "440106|天河区"},
            {"440000|广东省", "440300|深圳市", "440303|罗湖区", "440304|福田区", "440305|南山区"},
            {"330000|浙江省", "330100|杭州市", "330102|上城区", "330105|拱墅区", "330106|西湖区"},
    };

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is only stored: no dialog here reads it, whereas the library's picker styles its
     * wheels from it.
     */
    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each level is a separate list dialog and a tap picks at once, while the library shows one
     * popup of three wheels and a confirm button.
     */
    public void showCityPicker() {
        java.util.LinkedHashMap<String, String> provinces = new java.util.LinkedHashMap<>();
        for (String[] r : REGIONS) provinces.put(code(r[0]), name(r[0]));
        String[] codes = provinces.keySet().toArray(new String[0]);
        String[] names = provinces.values().toArray(new String[0]);
        choose(names, i -> pickCity(new ProvinceBean(codes[i], names[i])));
    }

    private void pickCity(ProvinceBean province) {
        java.util.List<String[]> rows = new java.util.ArrayList<>();
        for (String[] r : REGIONS) if (code(r[0]).equals(province.getId())) rows.add(r);
        String[] names = new String[rows.size()];
        for (int i = 0; i < names.length; i++) names[i] = name(rows.get(i)[1]);
        choose(names, i -> {
            String[] row = rows.get(i);
            CityBean city = new CityBean(code(row[1]), name(row[1]));
            String[] districts = new String[row.length - 2];
            for (int j = 2; j < row.length; j++) districts[j - 2] = name(row[j]);
            choose(districts, j -> {
                if (listener != null) {
                    listener.onSelected(province, city, new DistrictBean(code(row[j + 2]), name(row[j + 2])));
                }
            });
        });
    }

    private interface Pick {
        void on(int index);
    }

    private void choose(String[] items, Pick pick) {
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> pick.on(which))
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    private static String code(String entry) {
        return entry.substring(0, entry.indexOf('|'));
    }

    private static String name(String entry) {
        return entry.substring(entry.indexOf('|') + 1);
    }
}

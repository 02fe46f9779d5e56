/*
 * Shows a cascading province, city and district picker fed from a bundled JSON asset, and hands
 * the chosen names to a callback. loadAreas parses the top level into Area objects, and each Area
 * builds its children on demand from its raw c list. showSelectAddress keeps the selected index of
 * every column in a small array. Whenever a column changes, the lower columns reset to 0 and the
 * refresh runnable rebuilds the lists and reselects items by name.
 */
package com.garrenex.master.common.tool.utils;

import android.content.Context;

import com.garrenex.master.common.tool.interfaze.CommonInterfaceHelper;
import com.garrenex.master.common.view.selectpicker.CurrOptionPicker;
import com.google.gson.Gson;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 省、市、区滚轮选择。地区表在 assets/common_area.json：[{"n":省,"c":[{"n":市,"c":[区...]}]}]，
 * 是一份精简的表（各省的省会等少数城市与城区）。
 */
public class WheelsUtils {

    private static final String AREA_ASSET = "common_area.json";

    /** 地区表的一项 */
    static class Area implements OptionDataSet {
        String n;
        /**
         * Gson fills this list with plain strings for districts and with map objects for nested
         * cities, which getSubs tells apart.
         */
        List<Object> c;

        Area(String name) {
            n = name;
        }

        @Override
        public CharSequence getCharSequence() {
            return n;
        }

        @Override
        public List<Area> getSubs() {
            List<Area> subs = new ArrayList<>();
            if (c != null) {
                Gson gson = new Gson();
                for (Object o : c) {
                    // A new list and new Area objects are built on every call, with no caching.
                    // Map entries go through a JSON tree and back into an Area.
                    subs.add(o instanceof String ? new Area((String) o) : gson.fromJson(gson.toJsonTree(o), Area.class));
                }
            }
            return subs;
        }

        @Override
        public String getValue() {
            return n;
        }
    }

    static List<Area> loadAreas(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(AREA_ASSET), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(reader, Area[].class));
        } catch (IOException e) {
            // A missing or unreadable asset yields an empty list, which the refresh code below
            // treats as having no provinces.
            return Collections.emptyList();
        }
    }

    /**
     * 弹出选择框，确定后回调 helper.deliveryStringValue(省, 市, 区)；showArea 为 false 时只选省、市，区为 ""。
     */
    public static void showSelectAddress(Context context, CommonInterfaceHelper helper, boolean showArea) {
        List<Area> provinces = loadAreas(context);
        int columns = showArea ? 3 : 2;
        CurrOptionPicker picker = new CurrOptionPicker.Builder(context, columns, (p, options, positions) -> {
            String province = options[0] == null ? "" : options[0].getValue();
            String city = options[1] == null ? "" : options[1].getValue();
            // With showArea false the picker has only two columns, so options holds two entries.
            // The showArea check comes first, so options[2] is never read.
            String area = showArea && options[2] != null ? options[2].getValue() : "";
            helper.deliveryStringValue(province, city, area);
        }).create();
        final int[] selected = new int[3];
        Runnable refresh = () -> {
            List<Area> cities = provinces.isEmpty() ? Collections.emptyList() : provinces.get(selected[0]).getSubs();
            // Clamping to the last index keeps a stale selection in range when the new list is
            // shorter. For example, a selected index of 5 against 3 cities picks index 2.
            List<Area> areas = cities.isEmpty() ? Collections.emptyList() : cities.get(Math.min(selected[1], cities.size() - 1)).getSubs();
            picker.setData(provinces, cities, areas);
            picker.setSelectedWithValues(
                    provinces.isEmpty() ? "" : provinces.get(selected[0]).getValue(),
                    cities.isEmpty() ? "" : cities.get(Math.min(selected[1], cities.size() - 1)).getValue(),
                    areas.isEmpty() ? "" : areas.get(Math.min(selected[2], areas.size() - 1)).getValue());
        };
        picker.setSelectListener((column, position) -> {
            selected[column] = position;
            // 上一级换了，下级回到第一项
            for (int i = column + 1; i < selected.length; i++) {
                selected[i] = 0;
            }
            refresh.run();
        });
        refresh.run();
        picker.show();
    }
}

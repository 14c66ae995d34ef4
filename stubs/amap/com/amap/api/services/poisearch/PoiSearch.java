// Stand-in for AMap search (needs AMap servers): keyword search over places.tsv, limited to the query's city and page size.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning, always with 1000; AMap's search runs in the background and
     * answers later.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (String[] place : Places.all()) {
            boolean match = place[Places.NAME].contains(query.keyword) || place[Places.STREET].contains(query.keyword);
            if (match && place[Places.CITY].contains(query.city) && pois.size() < query.pageSize) {
                pois.add(new PoiItem(Places.point(place), place[Places.NAME]));
            }
        }
        listener.onPoiSearched(new PoiResult(pois), 1000);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;

        /**
         * The category is ignored here; AMap narrows the search to it.
         */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}

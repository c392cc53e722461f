package com.alvavia.solidwaste.module.selfUse.entity;

import java.util.List;

/**
 * History track of a vehicle, as the GPS server answers.
 */
public class RouterHistoryResponseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One track point: x longitude, y latitude, d direction in degrees, all as text.
     */
    public static class DataBean {
        private String x;
        private String y;
        private String d;
        private String time;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getD() {
            return d;
        }

        public String getTime() {
            return time;
        }
    }
}

package com.alvavia.solidwaste.module.orc.model.entity;

import java.util.List;

/**
 * Answer of the template recognition: the named fields found on the label.
 */
public class OrcSolutionRestult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RetBean> ret;

        public List<RetBean> getRet() {
            return ret;
        }

        /**
         * One field of the template: its name and the recognised text.
         */
        public static class RetBean {
            private String word_name;
            private String word;

            public String getWord_name() {
                return word_name;
            }

            public String getWord() {
                return word;
            }
        }
    }
}

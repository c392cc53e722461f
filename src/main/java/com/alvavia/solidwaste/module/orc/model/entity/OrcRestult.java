package com.alvavia.solidwaste.module.orc.model.entity;

import java.util.List;

/**
 * Answer of the general text recognition: one entry per recognised line.
 */
public class OrcRestult {
    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}

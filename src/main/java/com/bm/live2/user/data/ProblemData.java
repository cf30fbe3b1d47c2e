package com.bm.live2.user.data;

import java.util.List;

/**
 * A group of the help screen: its title and its questions with their answers.
 */
public class ProblemData {
    public final String title;
    public final List<ItemData> items;

    public ProblemData(String title, List<ItemData> items) {
        this.title = title;
        this.items = items;
    }

    public static class ItemData {
        public final String question;
        public final String answer;

        public ItemData(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }
    }
}

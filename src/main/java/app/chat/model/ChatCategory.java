/*
 * Lists the chat categories: a default, an other, and twelve numbered ones.
 */
package app.chat.model;

public enum ChatCategory {
    DEFAULT,
    OTHER,
    CATEGORY_1,
    CATEGORY_2,
    CATEGORY_3,
    CATEGORY_4,
    CATEGORY_5,
    CATEGORY_6,
    CATEGORY_7,
    CATEGORY_8,
    CATEGORY_9,
    CATEGORY_10,
    CATEGORY_11,
    CATEGORY_12
}

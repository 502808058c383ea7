/*
 * Exposes a single boolean flag, isRecorded, for implementing types.
 */
package app.chat.model;

public interface ReplyMeta {
    boolean isRecorded();
}

package com.ralretro.common.entity;

/**
 * One page of a cursor-paged list: cursorId is passed back to fetch the next page; last marks the
 * final page.
 */
public class PageResult<T> {
    private T content;
    private int cursorId;
    private boolean last;

    public T getContent() {
        return content;
    }

    public int getCursorId() {
        return cursorId;
    }

    public boolean isLast() {
        return last;
    }
}

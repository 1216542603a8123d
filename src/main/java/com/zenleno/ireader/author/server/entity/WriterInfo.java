/*
 * Response body of the pen-name request, carrying only the author id given to the user.
 */
package com.zenleno.ireader.author.server.entity;

public class WriterInfo {

    private int author_id;

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }
}

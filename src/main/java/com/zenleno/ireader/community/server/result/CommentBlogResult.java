/*
 * Holds the BlogComment returned in a blog-comment response, exposed as post through a getter and
 * setter.
 */
package com.zenleno.ireader.community.server.result;

import com.zenleno.ireader.community.server.entity.forum.BlogComment;

public class CommentBlogResult {
    private BlogComment post;

    public BlogComment getPost() {
        return post;
    }

    public void setPost(BlogComment post) {
        this.post = post;
    }
}
